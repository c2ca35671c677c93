/*
 * Gives a list item a string id; CollapsedMessageItem returns the id passed to its constructor.
 */
package com.ralbeno.ui.main.home.message

interface ItemWithId {

    fun getItemId(): String
}
