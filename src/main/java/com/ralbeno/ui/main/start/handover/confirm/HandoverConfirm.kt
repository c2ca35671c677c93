/*
 * Contracts for the handover confirmation screen, whose view reuses the reservation confirm view.
 */
package com.ralbeno.ui.main.start.handover.confirm

import com.ralbeno.ui.main.start.view.reservation.ReservationConfirmView

interface HandoverConfirm {

    interface View : ReservationConfirmView

    interface Presenter {
        fun onBackPressed()
        fun onOkClicked()
        fun onViewAttached()
        fun onViewDetached()
    }
}
