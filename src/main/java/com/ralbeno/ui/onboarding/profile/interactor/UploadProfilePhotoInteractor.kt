/*
 * Uploads a chosen profile photo and returns the refreshed user profile, or the given profile
 * unchanged when the Uri is empty. The photo file is sent as a multipart JPEG part through
 * putProfilePicture, and only then is the profile fetched again through GetUserProfileInteractor.
 */
package com.ralbeno.ui.onboarding.profile.interactor

import android.net.Uri

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadProfilePhotoInteractor @Inject constructor(
    private val opsApi: OpsApi,
    private val userProfileInteractor: GetUserProfileInteractor
) {
    fun execute(userProfile: UserRepresentation, photoUri: Uri): Single<UserRepresentation> {
        return if (photoUri == Uri.EMPTY) {
            Single.just(userProfile)
        } else {
            val photoFile = File(photoUri.path)
            val requestFile: RequestBody =
                photoFile.asRequestBody("image/jpg".toMediaTypeOrNull())

            val body = MultipartBody.Part.createFormData("File", photoFile.name, requestFile)
            // andThen subscribes to the profile fetch only after the upload completes, so a failed
            // upload ends the Single with that error and no fetch runs.
            opsApi.putProfilePicture(userProfile.id, body)
                .andThen(userProfileInteractor.execute(userProfile.id))
        }
    }

}
