/*
 * Starts a registration from a fresh credential: it resets the repo, requests a validation code
 * with a loading animation shown meanwhile, resolves errors through the error map and navigates by
 * credential type on success.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory
import com.ralbeno.ui.utils.progress.LoadingAnimation
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class StartRegistrationInteractor @Inject constructor(
    private val repo: RegistrationRepo,
    private val errorMap: ErrorMap,
    private val authInputNavigatorFactory: AuthInputNavigatorFactory,
    private val loadingAnimation: LoadingAnimation,
    private val getValidationCodeInteractor: GetValidationCodeInteractor
) {

    fun execute(authInput: AuthInput): Completable {
        // Clearing drops any earlier applicant id; both calls precede execute, which reads the
        // credential as soon as it is called.
        repo.clear()
        repo.setCredential(authInput)

        return getValidationCodeInteractor.execute()
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally { loadingAnimation.stop() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnComplete { authInputNavigatorFactory.createNavigator(authInput.type).navigate() }
    }
}
