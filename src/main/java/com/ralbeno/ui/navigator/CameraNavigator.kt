/*
 * Launches the system camera through an ActivityResultLauncher and asks it to write the photo to a
 * content URI that OutputPhotoInteractor prepares for fileName. The result arrives in the
 * launcher's callback.
 */
package com.ralbeno.ui.navigator

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import com.ralbeno.ui.utils.OutputPhotoInteractor

class CameraNavigator(
    private val launcher: ActivityResultLauncher<Intent>,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val fileName: String
): Navigator {

    override fun navigate() {
        val fileUri = outputPhotoInteractor.getContentUriToFile(fileName)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUri
        } else {
            // Below Android Q, read and write grants on the output URI are added as intent flags,
            // so the camera app can write to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                .or(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            fileUri
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        launcher.launch(intent)
    }
}
