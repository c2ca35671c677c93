/*
 * Presents the handover photo step, reading and writing the package image and sender message in
 * HandoverRepo. The flow runs from a camera permission check through camera or library, to
 * cropping, to storing the cropped URI and showing it. Continue is allowed whenever there is a
 * photo or a non-blank message; continue stores the trimmed message, skip clears both, and either
 * moves to the next screen.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.ralbeno.core.config.StringValues
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.OutputPhotoInteractor
import com.ralbeno.ui.utils.cropper.ImageCropper

class HandoverPhotoPresenterImpl(
    private val view: HandoverPhotoView,
    private val navigator: Navigator,
    private val permissionsInteractor: PermissionsInteractor,
    private val cameraPermissionsCallback: PermissionsInteractor.Callback,
    private val imageCropper: ImageCropper,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val repo: HandoverRepo,
    private val errorMap: ErrorMap
) : HandoverPhotoPresenter {

    /**
     * A blank stored image shows the placeholder and disables continue, even if a message was
     * typed earlier.
     */
    override fun onViewAttached() {
        view.setRecipientName(repo.get().receiverName)
        repo.get().packageImage.run {
            if (isBlank()) {
                view.removePhoto()
                view.disableContinueButton()
            } else {
                view.setPhoto(Uri.parse(this))
                view.enableContinueButton()
            }
        }
    }

    override fun onTakePhotoClicked() {
        // The callback is set before the check so the camera callback, not a stale one, handles
        // the grant or denial.
        permissionsInteractor.setCallback(cameraPermissionsCallback)
        ArrayList<String>().apply {
            add(Manifest.permission.CAMERA)
        }.run { permissionsInteractor.checkPermissions(this) }
    }

    override fun onMessageChanged(message: String) {
        // Continue stays enabled if either a photo or text is present; a message of only spaces
        // with no photo disables it.
        if (message.isBlank() && view.photo == Uri.EMPTY)
            view.disableContinueButton()
        else
            view.enableContinueButton()
    }

    /**
     * Uses the returned URI when there is one, otherwise the camera output file; if both are null
     * the !! throws, which the activity routes to onError.
     */
    override fun onPhotoSelected(data: Intent?) {
        // no data means the camera wrote the photo to the output file
        imageCropper.cropForParcel((data?.data ?: outputPhotoInteractor.getFileUri())!!)
    }

    override fun onPhotoCropped(data: Intent?) {
        imageCropper.getOutputUri(data).let {
            view.setPhoto(it)
            // Storing the cropped URI lets onViewAttached show the photo again when the screen
            // restarts.
            repo.setPackageImage(it.toString())

            view.enableContinueButton()
        }
    }

    override fun onDeleteClicked() {
        view.removePhoto()
        repo.setPackageImage(Uri.EMPTY.toString())

        // Deleting never enables continue; it only disables it when no message remains.
        if (view.message.isBlank())
            view.disableContinueButton()
    }

    override fun onContinueClicked() {
        // Saves the message without surrounding whitespace; the photo was already stored when
        // cropping finished.
        repo.setSenderMessage(view.message.trim())
        navigator.navigate()
    }

    override fun onSkipClicked() {
        // Skip discards any photo and message already stored before moving on.
        repo.setPackageImage(Uri.EMPTY.toString())
        repo.setSenderMessage(StringValues.empty)

        navigator.navigate()
    }

    override fun onError(throwable: Throwable) {
        // The error map picks a resolution for the throwable, which is run immediately.
        errorMap.getResolution(throwable).execute()
    }
}
