/*
 * Events the photo screen forwards to its presenter: lifecycle start, taps, text edits, camera and
 * crop results and errors.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.content.Intent

interface HandoverPhotoPresenter {
    fun onViewAttached()
    fun onTakePhotoClicked()
    fun onMessageChanged(message: String)
    fun onPhotoSelected(data: Intent?)
    fun onPhotoCropped(data: Intent?)
    fun onDeleteClicked()
    fun onContinueClicked()
    fun onSkipClicked()
    fun onError(throwable: Throwable)
}
