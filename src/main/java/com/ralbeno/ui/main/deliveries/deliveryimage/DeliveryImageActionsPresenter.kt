/*
 * Runs the capture-or-pick flow behind the delivery image sheet. Each path first asks
 * permissionsInteractor, then opens the camera or the image library, sends the image through a
 * crop screen, and hands a Base64 JPEG, the cropped URI and a small thumbnail to
 * DeliveryImage.DeliveryImagePresenter. All result launchers are registered while the presenter is
 * constructed. Their callbacks act only on RESULT_OK, so a cancelled camera, library or crop step
 * ends the flow without any call.
 */
package com.ralbeno.ui.main.deliveries.deliveryimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResult
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.main.deliveries.deliveryimage.di.DeliveryImage
import com.ralbeno.ui.navigator.CameraNavigator
import com.ralbeno.ui.navigator.LibraryNavigator
import com.ralbeno.ui.utils.cropper.ImageCropper
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt

class DeliveryImageActionsPresenter(
    private val deliveryImagePresenter: DeliveryImage.DeliveryImagePresenter,
    private val deliveryImageListener: DeliveryImage.DeliveryImageListener
) {

    companion object {
        const val IMAGE_FILENAME = "DELIVERY_IMAGE"
        private const val THUMB_W = 56
        private const val THUMB_H = 68

        /**
         * Decodes the file at full size, re-encodes it as JPEG at quality 70 and Base64-encodes
         * those bytes; the thumbnail comes from the same decoded bitmap, center-cropped to the
         * 56:68 shape and then scaled to 56x68 pixels.
         */
        fun getImageFromFile(file: File): Pair<String, Bitmap> {
            val bitmap = BitmapFactory.decodeFile(file.path)
            val baos = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
            val byteArray = baos.toByteArray()
            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)

            val thumbnailBmp = cropThumbnail(bitmap)
            val thumbnail =
                ThumbnailUtils.extractThumbnail(thumbnailBmp, THUMB_W, THUMB_H)

            return Pair(encoded, thumbnail)
        }


        /**
         * Cuts the largest centered region with the 56:68 thumbnail aspect (about 0.824). A
         * 1000x1000 image has aspect 1.0, so its width becomes round(1000*0.824)=824 and the crop
         * starts at x=88; a 600x1000 image keeps its width, its height becomes
         * round(600/0.824)=729, and the crop starts at y=round(135.5)=136. An image already at
         * that exact ratio is kept whole.
         */
        private fun cropThumbnail(originalBmp: Bitmap): Bitmap {
            val width = originalBmp.width
            val height = originalBmp.height

            val aspect = width.toDouble() / height.toDouble()
            val thumbAspect = THUMB_W.toDouble() / THUMB_H.toDouble()

            var newWidth = width
            var newHeight = height

            when {
                aspect > thumbAspect -> {
                    newWidth = (height * thumbAspect).roundToInt()
                }
                aspect < thumbAspect -> {
                    newHeight = (width / thumbAspect).roundToInt()
                }
            }

            val xOffset = (width - newWidth) / 2.0
            val yOffset = (height - newHeight) / 2.0

            val croppedBmp = Bitmap.createBitmap(
                originalBmp,
                xOffset.roundToInt(), yOffset.roundToInt(),
                newWidth, newHeight)

            return croppedBmp
        }


    }


    private val permissionsInteractor = deliveryImagePresenter.permissionsInteractor
    val activity = deliveryImagePresenter.getActivity()
    /**
     * Declared above cameraNavigator because properties initialize top to bottom; if the order
     * were swapped, the launcher would be registered with a callback that has not been assigned
     * yet.
     */
    private val cameraResultCallback: (ActivityResult) -> Unit = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onCameraImageTaken()
        }
    }
    private val cameraNavigator = CameraNavigator(
        deliveryImagePresenter.registerForResult(cameraResultCallback),
        deliveryImagePresenter.outputPhotoInteractor,
        IMAGE_FILENAME
    )

    /**
     * The picked image's URI comes from the result intent's data, and a result that has none is
     * dropped.
     */
    private val libraryResultCallback: (ActivityResult) -> Unit = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                onLibraryImageChosen(uri)
            }
        }
    }
    private val libraryNavigator = LibraryNavigator(
        deliveryImagePresenter.registerForResult(libraryResultCallback)
    )

    private val cropperCallback: (ActivityResult) -> Unit = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onCameraImageCropped(result.data)
        }
    }
    private val imageCropper = ImageCropper(activity)
    private val cropLauncher = deliveryImagePresenter.registerForResult(cropperCallback)

    /**
     * Assigned by DeliveryImageActions.create.
     */
    lateinit var view: DeliveryImageActions


    /**
     * Installs a new callback on the shared permissionsInteractor before the check, replacing any
     * callback chooseImage set, so this request's outcome leads to the camera; both kinds of
     * denial report the same camera denial to the listener.
     */
    fun takePicture() {
        permissionsInteractor.setCallback(object : PermissionsInteractor.Callback {
            override fun onPermissionsGranted() {
                cameraNavigator.navigate()
            }

            override fun onPermissionsPermanentlyDenied(response: RequestedPermissionsResponse) {
                deliveryImageListener.onCameraPermissionsDenied()
            }

            override fun onPermissionsDenied(response: RequestedPermissionsResponse) {
                deliveryImageListener.onCameraPermissionsDenied()
            }
        })

        val permissions = ArrayList<String>()
        permissions.add("android.permission.CAMERA")

        permissionsInteractor.checkPermissions(permissions)
    }


    /**
     * Same pattern as takePicture, except that a grant opens the library picker and any denial
     * goes to onLibraryPermissionsDenied.
     */
    fun chooseImage() {
        permissionsInteractor.setCallback(object : PermissionsInteractor.Callback {
            override fun onPermissionsGranted() {
                libraryNavigator.navigate()
            }

            override fun onPermissionsPermanentlyDenied(response: RequestedPermissionsResponse) {
                deliveryImageListener.onLibraryPermissionsDenied()
            }

            override fun onPermissionsDenied(response: RequestedPermissionsResponse) {
                deliveryImageListener.onLibraryPermissionsDenied()
            }
        })

        val permissions = ArrayList<String>()
        permissionsInteractor.checkPermissions(permissions)
    }


    /**
     * Reports removal by sending null for the encoded image, the URI and the thumbnail.
     */
    fun deleteImage() {
        deliveryImagePresenter.onImageResult(null, null, null)
    }


    /**
     * The camera writes to the file that outputPhotoInteractor maps to IMAGE_FILENAME, so the same
     * name recovers that file's URI for cropping.
     */
    private fun onCameraImageTaken() {
        val originalImageUri = deliveryImagePresenter.outputPhotoInteractor.getFileUri(IMAGE_FILENAME)
        val cropIntent = imageCropper.getCropIntentForParcel(originalImageUri)
        cropLauncher.launch(cropIntent)
    }


    private fun onLibraryImageChosen(originalImageUri: Uri) {
        val cropIntent = imageCropper.getCropIntentForParcel(originalImageUri)
        cropLauncher.launch(cropIntent)
    }


    /**
     * The crop result intent carries the output URI, and the URI's path is opened directly as a
     * local File to build the encoded image and thumbnail.
     */
    private fun onCameraImageCropped(data: Intent?) {
        val croppedImageUri = imageCropper.getOutputUri(data)
        val croppedImageFile = File(croppedImageUri.path!!)
        val (encodedBitmap, thumbnail) = getImageFromFile(croppedImageFile)
        deliveryImagePresenter.onImageResult(encodedBitmap, croppedImageUri, thumbnail)

        cleanup()
    }


    /**
     * Deletes the file at the IMAGE_FILENAME URI, which is the camera's output, after the cropped
     * result has been handed over; the exists check makes a missing file, as after a library pick
     * with no earlier photo, a no-op.
     */
    private fun cleanup() {
        val croppedImageUri = deliveryImagePresenter.outputPhotoInteractor.getFileUri(IMAGE_FILENAME)
        val croppedImageFile = File(croppedImageUri.path!!)
        if (croppedImageFile.exists()) {
            croppedImageFile.delete()
        }
    }

}
