/*
 * Lists the screen updates the QR key presenter can push to its view.
 */
package com.ralbeno.ui.main.home.qrkey.view

import android.graphics.Bitmap

interface QrKeyView {

    fun setQrCodeImage(bitmap: Bitmap)

    fun clearQrCodeImage()

    fun setAlphanumericCode(code: String)

    fun startLoading()

    fun stopLoading()
}
