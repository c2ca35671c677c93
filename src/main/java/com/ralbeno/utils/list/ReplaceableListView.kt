/*
 * Extends ListView so the caller can swap the shown items for a new list.
 */
package com.ralbeno.utils.list

interface ReplaceableListView<V> : ListView {

    fun replaceItems(items: List<V>)
}
