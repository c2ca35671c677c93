/*
 * Encodes text as a square QR code bitmap, sizeInPixels on each side, and delivers it through a
 * Single.
 */
package com.ralbeno.ui.main.profile.interactor

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.rxjava3.core.Single

class QrCodeGenerator constructor(
    private val writer: Writer,
    private val encoder: BarcodeEncoder,
    private val sizeInPixels: Int
) {

    fun generate(text: String): Single<Bitmap> {
        return if (text.isNotEmpty()) {
            // Encoding waits until subscription, and any exception from the writer or encoder
            // reaches the subscriber as an error.
            Single.fromCallable {
                encoder.createBitmap(writer.encode(text, BarcodeFormat.QR_CODE, sizeInPixels, sizeInPixels))
            }
        } else {
            // Empty text fails at once, without calling the writer.
            Single.error(IllegalArgumentException())
        }
    }

}
