package com.ralbeno.ui.navigator

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the image library; the chosen image comes back as the result intent's data uri.
 */
class LibraryNavigator(
    private val launcher: ActivityResultLauncher<Intent>
) : Navigator {

    override fun navigate() {
        // Android 13 and later use the system photo picker, older versions a content picker
        // limited to images, as in CameraOrLibraryNavigator.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.type = "image/*"
        launcher.launch(intent)
    }
}
