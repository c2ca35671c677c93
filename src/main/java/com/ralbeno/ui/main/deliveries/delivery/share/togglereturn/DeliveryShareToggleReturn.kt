/*
 * Declares the view contract that the presenter drives on the return-toggle sharing screen.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

interface DeliveryShareToggleReturn {

    interface View {

        val returnToggle: Boolean

        fun render()
        fun finishSuccessful()
        fun finish()
    }
}
