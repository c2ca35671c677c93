/*
 * Runs an image-saving callback and turns any Exception into an Error carrying its message.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import android.graphics.Bitmap
import java.io.File

fun trySaveImage(input: Bitmap, onSave: (Bitmap) -> File): File {
    return try {
        onSave(input)
    } catch (e: Exception) {
        throw Error("Error while saving image: ${e.message}")
    }
}
