/*
 * Contract for a view that shows the name of a reserved box.
 */
package com.ralbeno.ui.main.start.view.reservation

interface ReservationConfirmView {
    fun setBoxName(name: String)
}
