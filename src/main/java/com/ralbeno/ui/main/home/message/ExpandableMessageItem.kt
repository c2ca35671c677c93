/*
 * The contract ExpandItem relies on: a count to display, plus expand and collapse operations.
 */
package com.ralbeno.ui.main.home.message

interface ExpandableMessageItem {

    fun count(): Int

    fun expand()

    fun collapse()
}
