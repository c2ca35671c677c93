/*
 * Operations the photo presenter uses to read and update the handover photo screen.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.net.Uri

interface HandoverPhotoView {
    val photo: Uri
    val message: String
    fun setPhoto(photoUri: Uri)
    fun setRecipientName(name: String)
    fun removePhoto()
    fun enableContinueButton()
    fun disableContinueButton()
}
