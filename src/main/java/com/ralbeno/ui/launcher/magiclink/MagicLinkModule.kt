/*
 * Wires the magic-link screen for Dagger, binding everything to the activity passed in: the link
 * data read from that activity, navigators that also use shared preferences, and the presenter.
 * While building the presenter it also registers one expired-link resolution for four error specs
 * in the injected ErrorMap. Those errors are then handled by that resolution instead of the map's
 * other entries.
 */
package com.ralbeno.ui.launcher.magiclink

import android.content.SharedPreferences
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.ExpiredLinkErrorResolution
import com.ralbeno.ui.launcher.magiclink.navigator.MagicLinkNavigators
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenterImpl
import com.ralbeno.ui.launcher.magiclink.view.MagicLinkActivity
import com.ralbeno.ui.navigator.getMagicLinkData
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import dagger.Module
import dagger.Provides

@Module
class MagicLinkModule(private val activity: MagicLinkActivity) {

    /**
     * The method is unscoped, so the activity's link data is read again each time this binding is
     * injected.
     */
    @Provides
    fun provideMagicLinkData(): MagicLinkData = activity.getMagicLinkData()

    @Provides
    fun provideNavigators(sharedPreferences: SharedPreferences): MagicLinkPresenter.Navigators {
        return MagicLinkNavigators(activity, sharedPreferences)
    }

    @Provides
    fun providePresenter(
        navigators: MagicLinkPresenter.Navigators,
        authSuccessResolution: AuthSuccessResolution,
        authBySecretInteractor: AuthBySecretInteractor,
        magicLinkData: MagicLinkData,
        registrationRepo: RegistrationRepo,
        confirmRegistrationInteractor: ConfirmRegistrationInteractor,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap,
        expiredLinkErrorResolution: ExpiredLinkErrorResolution
    ): MagicLinkPresenter {
        // The presenter receives the same errorMap object that is filled just below.
        val presenter = MagicLinkPresenterImpl(
            navigators,
            authSuccessResolution,
            authBySecretInteractor,
            magicLinkData,
            registrationRepo,
            confirmRegistrationInteractor,
            executionThreads,
            errorMap
        )
        // All four link-related specs, from an invalid auth code to an already confirmed
        // applicant, share one resolution instance. These puts run on every presenter creation,
        // just before it is returned.
        errorMap.run {
            put(ErrorSpec.AuthInvalidCode, expiredLinkErrorResolution)
            put(ErrorSpec.ApplicantCodeExpired, expiredLinkErrorResolution)
            put(ErrorSpec.ApplicantCodeInvalid, expiredLinkErrorResolution)
            put(ErrorSpec.ApplicantConfirmed, expiredLinkErrorResolution)
        }
        return presenter
    }
}
