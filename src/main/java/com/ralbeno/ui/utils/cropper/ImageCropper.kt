/*
 * Builds uCrop requests that crop a picture into a new JPEG in the activity's cache directory.
 * Avatars get one fixed ratio and size limit, and parcels get another. cropForAvatar and
 * cropForParcel launch the crop screen from the injected activity, while getCropIntentForParcel
 * hands back the intent for the caller to launch. The result intent is then passed to getOutputUri
 * to get the cropped file's Uri. Every request is built in getUCrop, so styling and compression
 * are the same for both.
 */
package com.ralbeno.ui.utils.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.core.config.StringValues
import com.ralbeno.ui.utils.graphics.Size
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject

class ImageCropper @Inject constructor(private val activity: Activity) {

    private val imageFormat = ".jpg"

    private var avatarRatio = Size(1, 1)
    private var avatarSize = Size(512, 512)

    private var parcelRatio = DEFAULT_RATIO
    /**
     * Width is capped at 800, while Int.MAX_VALUE leaves height effectively unbounded, so only
     * images wider than 800 are scaled down.
     */
    private var parcelSize = Size(800, Int.MAX_VALUE)

    fun cropForAvatar(data: Uri) {
        startCropActivity(data, avatarRatio, avatarSize)
    }

    fun cropForParcel(data: Uri) {
        startCropActivity(data, parcelRatio, parcelSize)
    }

    fun getCropIntentForParcel(data: Uri): Intent {
        return getCropIntent(data, parcelRatio, parcelSize)
    }

    /**
     * Returns Uri.EMPTY when there is no result intent or the intent carries no output, so callers
     * compare against Uri.EMPTY rather than null.
     */
    fun getOutputUri(data: Intent?): Uri {
        return if (data != null) {
            UCrop.getOutput(data) ?: Uri.EMPTY
        } else Uri.EMPTY
    }

    private fun getCropIntent(imageUri: Uri, ratio: Size, dimensions: Size): Intent {
        return getUCrop(imageUri, ratio, dimensions).getIntent(activity)
    }

    private fun startCropActivity(imageUri: Uri, ratio: Size, dimensions: Size) {
        getUCrop(imageUri, ratio, dimensions).start(activity)
    }

    private fun getUCrop(imageUri: Uri, ratio: Size, dimensions: Size): UCrop {
        // The destination file name is the elapsed-realtime millisecond count plus .jpg, so each
        // request writes a new file in the cache directory.
        return UCrop.of(
            imageUri,
            Uri.fromFile(
                File(
                    activity.cacheDir,
                    "${SystemClock.elapsedRealtime()}$imageFormat"
                )
            )
        )
            .withAspectRatio(ratio)
            .withMaxResultSize(dimensions.width, dimensions.height)
            .withOptions(
                UCrop.Options().apply {
                    setHideBottomControls(true)
                    setToolbarTitle(StringValues.space)
                    setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                    setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.Grey_1))
                    setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    setCompressionQuality(50)
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                }
            )
    }

    // DEFAULT_RATIO keeps the source image's own aspect ratio
    private fun UCrop.withAspectRatio(ratio: Size): UCrop {
        return if (ratio == DEFAULT_RATIO) this.useSourceImageAspectRatio()
        else this.withAspectRatio(ratio.width.toFloat(), ratio.height.toFloat())
    }

    companion object {
        val DEFAULT_RATIO = Size(0, 0)
    }
}
