/*
 * Starts one chooser that offers image pickers plus a camera capture entry, with the result
 * delivered to the activity under REQUEST_CODE_URI. Which gallery intent is used depends on the
 * API level, and OutputPhotoInteractor prepares where the camera writes. If the chooser cannot be
 * started, a plain gallery chooser is used instead.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import com.ralbeno.R
import com.ralbeno.core.Resources
import com.ralbeno.ui.utils.OutputPhotoInteractor

class CameraOrLibraryNavigator(
    private val activity: Activity,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val resources: Resources
) : Navigator {

    override fun navigate() {
        // Android 13 and later use the system photo picker. Older versions fall back to
        // ACTION_GET_CONTENT filtered to images.
        val galleryIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
        }
        val pickIntent = Intent.createChooser(
            galleryIntent,
            resources.getString(R.string.photo_title_select)
        )
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var outputFileUri = outputPhotoInteractor.getFileUri()
        // On Q and later, any earlier image is deleted first, and a freshly inserted content URI
        // replaces the file URI for the capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            outputPhotoInteractor.deleteExistingImageIfExistsInPixel()
            outputFileUri = outputPhotoInteractor.getContentUriForInsertPixel()
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
        try {
            activity.startActivityForResult(pickIntent, REQUEST_CODE_URI)
        } catch (ex: ActivityNotFoundException) {
            // This fallback chooser has no camera entry, so only image picking is offered.
            val pickVisibleImageIntent = Intent.createChooser(
                galleryIntent,
                resources.getString(R.string.photo_title_select)
            )
            activity.startActivityForResult(pickVisibleImageIntent, REQUEST_CODE_URI)
        }
    }

    companion object {
        const val REQUEST_CODE_URI = 1001
        const val DEFAULT_FILENAME = "IMG_RALBENO"
    }
}
