/*
 * Exchanges a secret for a token, then loads the user profile with that token, all as one chained
 * Single.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenRequest
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AuthBySecretInteractor @Inject constructor(
    private val fetchTokenInteractor: FetchTokenInteractor,
    private val getUserProfileInteractor: GetUserProfileInteractor
) {

    /**
     * The profile lookup starts only after the token request succeeds; an error from either step
     * ends the Single with that error.
     */
    fun execute(secret: String): Single<UserRepresentation> {
        return fetchTokenInteractor.execute(FetchTokenRequest(secret))
            .flatMap {
                getUserProfileInteractor.execute(it)
            }
    }

}
