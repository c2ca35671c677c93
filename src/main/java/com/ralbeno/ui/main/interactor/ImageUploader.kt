/*
 * Uploads a local image file to OpsApi as a multipart form, tagged with a folder name and a newly
 * generated id.
 */
package com.ralbeno.ui.main.interactor

import android.net.Uri
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.ImageUploadResultRepresentation
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.UUID
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploader @Inject constructor(private val opsApi: OpsApi) {

    fun upload(uri: Uri, folderName: String): Single<ImageUploadResultRepresentation> {
        // A Uri with no path becomes an empty path, which the check below treats the same as a
        // missing file.
        val file = File(uri.path ?: "")

        // When the file is missing, no request is made and the caller gets
        // ImageUploadResultRepresentation.EMPTY instead of an error.
        return if (file.path.isNotEmpty() && file.exists()) {
            val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // A new UUID is made on each call, so uploading the same file twice sends two
            // different imageId values.
            val imageId = UUID.randomUUID()

            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, requestFile)
                .addFormDataPart("folderName", folderName)
                .addFormDataPart("imageId", imageId.toString())
                .build()
            opsApi.uploadImage(requestBody)
        } else {
            Single.just(ImageUploadResultRepresentation.EMPTY)
        }
    }
}
