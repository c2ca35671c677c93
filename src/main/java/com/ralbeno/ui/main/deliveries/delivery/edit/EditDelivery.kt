package com.ralbeno.ui.main.deliveries.delivery.edit

import android.graphics.Bitmap

/**
 * Callbacks the edit-delivery presenter uses to render the form, toggle save, refresh thumbnail,
 * show progress, finish.
 */
interface EditDelivery {
    interface View {
        fun render()

        fun toggleSaveAction(isOn: Boolean)

        fun finishWithSuccess()

        fun refreshThumbnail(bitmap: Bitmap?)

        fun showProgress()

        fun showForm()
    }
}
