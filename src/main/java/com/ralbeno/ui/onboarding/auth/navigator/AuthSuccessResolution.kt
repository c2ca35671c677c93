/*
 * Handles a successful sign-in: applies the profile's language, hands the profile to the user data
 * task, then picks and opens the first screen. Only the main screen is resolved asynchronously
 * from the user id; every other target is an injected navigator.
 */
package com.ralbeno.ui.onboarding.auth.navigator

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.fullName
import com.ralbeno.ui.main.interactor.FetchAndCacheUserDataTask
import com.ralbeno.ui.main.navigator.MainNavigatorResolver
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.OnboardingTermsNavigator
import com.ralbeno.ui.navigator.ProfileRegisterNavigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.onboarding.verify.VerifyNavigator
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AuthSuccessResolution @Inject constructor(
    private val changeLanguageInteractor: ChangeLanguageInteractor,
    private val inputInteractor: AuthInputInteractor,
    private val fetchAndCacheUserDataTask: FetchAndCacheUserDataTask,
    private val profileRegisterNavigator: ProfileRegisterNavigator,
    private val onboardingTermsNavigator: OnboardingTermsNavigator,
    private val verifyNavigator: VerifyNavigator,
    private val mainNavigatorResolver: MainNavigatorResolver
) {

    fun execute(userProfile: UserRepresentation) {
        changeLanguageInteractor.execute(userProfile.language)
        fetchAndCacheUserDataTask.executeAsyncForUser(userProfile)
        // Navigation runs whenever the chosen Single emits; the subscription is not kept.
        getNavigator(userProfile).subscribe { it.navigate() }
    }

    /**
     * Checks run in order and the first match wins: for example, a profile with accepted terms but
     * a blank email opens profile registration even when isAfterAuthBackup would return true.
     */
    private fun getNavigator(userProfile: UserRepresentation): Single<Navigator> = when {
        !userProfile.hasAcceptedTermsAndConditions -> Single.just(onboardingTermsNavigator)
        userProfile.email.isBlank() || userProfile.fullName.isBlank() -> Single.just(profileRegisterNavigator)
        inputInteractor.isAfterAuthBackup() -> Single.just(verifyNavigator)
        else -> mainNavigatorResolver.resolve(userProfile.id)
    }
}
