/*
 * Contracts for choosing a delivery image. A listener receives the choose-image click and the
 * library or camera permission denials. A presenter registers activity-result launchers, receives
 * the chosen image as Base64, Uri and thumbnail, and exposes the permission and photo-output
 * interactors. String constants supply an action key and a directory name and file-name prefix.
 */
package com.ralbeno.ui.main.deliveries.deliveryimage.di

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.utils.OutputPhotoInteractor

interface DeliveryImage {

    interface View

    interface DeliveryImageListener {
        fun onChooseImageClick()
        fun onLibraryPermissionsDenied()
        fun onCameraPermissionsDenied()
    }

    interface DeliveryImagePresenter {
        /**
         * The caller supplies the handler for each ActivityResult, and the returned launcher is
         * what starts the Intent.
         */
        fun registerForResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent>
        /**
         * All three values are null when the image is removed.
         */
        fun onImageResult(imageAsBase64: String?, imageUri: Uri?, thumbnail: Bitmap?)
        fun getActivity(): FragmentActivity
        val permissionsInteractor: PermissionsInteractor
        val outputPhotoInteractor: OutputPhotoInteractor
    }

    object Actions {
        const val RequestImage = "RequestImage"
    }

    companion object {
        const val imageDir = "deliveryimages"
        const val imagePrefix = "deliveryimage"
    }
}
