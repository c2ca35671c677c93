/*
 * Drives editing of a delivery's handover text and image: init loads a view model, onChange and
 * onImageResult record edits, and onSave turns two pending flags into interactor calls. One flag
 * asks for deleting the stored image, the other for sending the description and new image;
 * hasUnsavedChanges reads the same pair. saveState and restoreState carry the image, thumbnail and
 * flags across recreation through a Bundle.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.deliveryimage.di.DeliveryImage
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.utils.OutputPhotoInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.io.ByteArrayOutputStream

import javax.inject.Inject

class EditDeliveryPresenter @Inject constructor(
    override val permissionsInteractor: PermissionsInteractor,
    override val outputPhotoInteractor: OutputPhotoInteractor,
    private val backNavigator: BackNavigator,
    private val errorMap: ErrorMap,
    private val view: EditDelivery.View,
    private val interactor: Deliveries.Interactor
) : DeliveryImage.DeliveryImagePresenter {
    private var imageAsBase64: String? = null
    private var imageUri: Uri? = null
    /**
     * Set by onImageResult when the view model has an imageUrl and the new image is null; makes
     * onSave call the delete first.
     */
    private var shouldCallDeleteImageOnSave: Boolean = false
    /**
     * Set by any text change and by most image results; when false onSave skips updateHandover.
     */
    private var shouldUpdateHandoverOnSave: Boolean = false
    private var thumbnailBytes: ByteArray? = null
    private var disposable: Disposable = Disposable.disposed()
    var viewModel = DeliveryViewModel.EMPTY

    fun init(viewModel: DeliveryViewModel) {
        this.viewModel = viewModel
        // A cached image path is parsed into imageUri so the existing image is known before any
        // new pick.
        viewModel.imageCachePath?.let { imageUri = Uri.parse(it) }
        view.render()
    }

    fun onChange(message: String) {
        // Identical text returns early, so it neither marks the form dirty nor toggles the save
        // action.
        if (message == viewModel.description) {
            return
        }
        viewModel = viewModel.copy(description = message)
        shouldUpdateHandoverOnSave = true
        view.toggleSaveAction(isValidMessage(viewModel.description))
    }

    fun onSave() {
        if (!isValidMessage(viewModel.description)) {
            return
        }

        // The delete runs first and the update only after it completes, so a failed delete skips
        // the update. Either failure returns the view to the form and runs the mapped error
        // resolution. The disposable is kept so dispose can cancel a running save.
        disposable = deleteImageIfNeeded()
            .doOnSubscribe { view.showProgress() }
            .flatMapCompletable { if (shouldUpdateHandoverOnSave) updateHandover() else Completable.complete() }
            .doOnComplete { view.finishWithSuccess() }
            .doOnError {
                view.showForm()
                errorMap.getResolution(it).execute()
            }
            .subscribeEmpty()
    }

    override fun getActivity(): FragmentActivity {
        return view as FragmentActivity
    }

    /**
     * AndroidX requires this registration before the activity reaches STARTED; registering later
     * throws IllegalStateException.
     */
    override fun registerForResult(callback: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return getActivity().registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            callback(it)
        }
    }

    override fun onImageResult(imageAsBase64: String?, imageUri: Uri?, thumbnail: Bitmap?) {
        // Example: with an imageUrl and no new image, delete becomes true and the update flag
        // stays as it was. A new image gives delete false and update true. With no imageUrl and no
        // image, update is also set, sending a null image.
        shouldCallDeleteImageOnSave = viewModel.imageUrl != null && imageAsBase64 == null
        shouldUpdateHandoverOnSave = shouldUpdateHandoverOnSave || !shouldCallDeleteImageOnSave
        this.imageAsBase64 = imageAsBase64
        this.imageUri = imageUri
        // The thumbnail is kept as JPEG bytes at quality 100 so it fits in the state Bundle.
        thumbnailBytes = thumbnail?.let { bitmap ->
            ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.toByteArray()
            }
        }
        view.refreshThumbnail(thumbnail)
        view.toggleSaveAction(isValidMessage(viewModel.description))
    }

    fun onBack() {
        backNavigator.navigate()
    }

    fun dispose() {
        viewModel = DeliveryViewModel.EMPTY
        disposable.dispose()
    }

    /**
     * True after any text edit or image result, even if the text was later typed back to its
     * original value.
     */
    fun hasUnsavedChanges(): Boolean =
        shouldUpdateHandoverOnSave || shouldCallDeleteImageOnSave

    fun saveState(state: Bundle) {
        state.putString(STATE_IMAGE_BASE64, imageAsBase64)
        state.putParcelable(STATE_IMAGE_URI, imageUri)
        state.putByteArray(STATE_THUMBNAIL_BYTES, thumbnailBytes)
        state.putBoolean(STATE_SHOULD_UPDATE_HANDOVER, shouldUpdateHandoverOnSave)
        state.putBoolean(STATE_SHOULD_DELETE_IMAGE, shouldCallDeleteImageOnSave)
    }

    fun restoreState(state: Bundle) {
        imageAsBase64 = state.getString(STATE_IMAGE_BASE64)
        imageUri = state.getParcelable(STATE_IMAGE_URI)
        thumbnailBytes = state.getByteArray(STATE_THUMBNAIL_BYTES)
        // The saved thumbnail is decoded and shown again; without one the view keeps its current
        // thumbnail.
        thumbnailBytes?.let { view.refreshThumbnail(BitmapFactory.decodeByteArray(it, 0, it.size)) }
        // This flag is stored in the bundle, so a removal made before recreation is kept and an
        // untouched image stays untouched.
        shouldCallDeleteImageOnSave = state.getBoolean(STATE_SHOULD_DELETE_IMAGE)
        shouldUpdateHandoverOnSave = state.getBoolean(STATE_SHOULD_UPDATE_HANDOVER)
    }

    private fun deleteImageIfNeeded(): Single<Boolean> =
        if (shouldCallDeleteImageOnSave)
            interactor.deleteHandoverToAnyoneImage(viewModel.processId)
                .andThen(Single.just(true))
        else Single.just(false)

    private fun updateHandover(): Completable =
        interactor.updateHandoverToAnyone(viewModel.processId, viewModel.description, imageAsBase64)

    /**
     * Only the exact empty string is rejected; whitespace-only text counts as valid.
     */
    private fun isValidMessage(message: String) = message != ""

    companion object {
        const val STATE_IMAGE_BASE64 = "STATE_IMAGE_BASE64"
        const val STATE_IMAGE_URI = "STATE_IMAGE_URI"
        const val STATE_THUMBNAIL_BYTES = "STATE_THUMBNAIL_BYTES"
        const val STATE_SHOULD_UPDATE_HANDOVER = "STATE_SHOULD_UPDATE_HANDOVER"
        const val STATE_SHOULD_DELETE_IMAGE = "STATE_SHOULD_DELETE_IMAGE"
    }
}
