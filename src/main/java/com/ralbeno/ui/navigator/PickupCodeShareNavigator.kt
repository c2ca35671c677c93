/*
 * Shares image files through the system chooser. navigate() turns each File into a FileProvider
 * content URI and sends them all in one ACTION_SEND_MULTIPLE intent. It grants read access on each
 * URI to every app the chooser resolves to, then starts the chooser for a result. With the default
 * empty list, navigate() throws.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.ralbeno.R
import java.io.File

class PickupCodeShareNavigator(
  private val activity: Activity,
  private var files: ArrayList<File> = arrayListOf()
) : Navigator {

  companion object {
    /**
     * Request code that the activity's onActivityResult receives when the chooser returns.
     */
    const val REQUEST_CODE = 1338
  }

  override fun navigate() {
    // Error is not an Exception, so catch (e: Exception) will not intercept this.
    if (files.isEmpty()) throw Error("No file provided")
    val mediaFiles = ArrayList<Uri>(files.map { it.toUri() })
    val title = activity.getString(R.string.share_choose_title)

    val intent: Intent? = Intent().apply {
      action = Intent.ACTION_SEND_MULTIPLE
      type = "image/jpeg"
      putParcelableArrayListExtra(Intent.EXTRA_STREAM, mediaFiles)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(intent, title)

    // Grant read permission on each file to every app that can handle the chooser.
    mediaFiles.forEach { uri ->
      val resInfoList = activity.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
      resInfoList.forEach { resInfo ->
        val packageName = resInfo.activityInfo.packageName
        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }
    }

    activity.startActivityForResult(chooser, REQUEST_CODE)
  }

  private fun File?.toUri() : Uri {
    if (this == null) throw Error("File should not be null")

    // The authority must match a FileProvider declared in the manifest, or this call throws.
    val uri = FileProvider.getUriForFile(
      activity,
      "com.ralbeno.fileprovider",
      this
    )
    uri ?: throw Error("Cannot find file uri")

    return uri
  }
}
