/*
 * Finishes a signup by submitting personal details for the stored registration id and turning the
 * returned value into a token. It then loads the profile with retries and uploads the avatar.
 * Finally it clears local registration and photo state and hands the result to the success
 * navigation. The work runs on the io scheduler, and the final side effects run on the UI
 * scheduler.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import android.net.Uri
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.ids.model.RegisterApplicantPersonalDetailsSpecification
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenRequest
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor
import com.ralbeno.ui.utils.OutputPhotoInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class CompleteRegistrationInteractor @Inject constructor(
    private val repo: RegistrationRepo,
    private val fetchTokenInteractor: FetchTokenInteractor,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val uploadProfilePhotoInteractor: UploadProfilePhotoInteractor,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val idsApi: IdsApi,
    internal val executionThreads: ExecutionThreads,
    private val authSuccessResolution: AuthSuccessResolution
) {

    fun execute(completeRegistrationRequest: RegisterApplicantPersonalDetailsSpecification, avatarUri: Uri): Completable {
        // repo.get() is read when execute is called, not on subscribe, so the stored registration
        // must already exist at that point.
        return idsApi.completeRegistration(repo.get().id.toString(), completeRegistrationRequest)
            .flatMap { fetchTokenInteractor.execute(FetchTokenRequest(it)) }
            .flatMap { retryWithDelay(getUserProfileInteractor.execute(it), 5) }
            .flatMap { uploadProfilePhotoInteractor.execute(it, avatarUri) }
            .delay(1, TimeUnit.SECONDS, executionThreads.computation())
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSuccess {
                // Cleanup and navigation happen only on success; on failure the stored
                // registration and photo stay in place.
                repo.clear()
                outputPhotoInteractor.clear()
                authSuccessResolution.execute(it)
            }
            .ignoreElement()
    }

    /**
     * Retries with a 1 second interval for the given amount of retry limit
     */
    private fun retryWithDelay(single: Single<UserRepresentation>, retryLimit: Long): Single<UserRepresentation> {
        // A new counter is made for each call to retryWithDelay, so each execute starts counting
        // afresh, while resubscriptions within one chain share it.
        val count = AtomicLong(1)
        return single.retryWhen { error ->
            error.flatMap { e ->
                if (count.getAndIncrement() < retryLimit) Flowable.timer(1, TimeUnit.SECONDS, executionThreads.computation())
                else Flowable.error<Long>(e)
            }
        }
    }

}
