/*
 * Contract pairing the confirm screen's two button actions with its message display.
 */
package com.ralbeno.ui.main.connect.access.confirm

interface BoxAccessConfirm {

    interface Presenter {
        fun onOkClicked()
        fun onSendAgainClicked()
    }

    interface View {
        fun displayMessage(message: Int)
    }
}
