/*
 * Carries an AuthInput.Type from the calling screen to AuthResultActivity. The navigator and
 * getOnboardingType both go through the private Intent.onboardingType property, so writing and
 * reading use one key.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.result.view.AuthResultActivity

/**
 * Opens AuthResultActivity with the onboarding type in the intent. The activity reads it back
 * through getOnboardingType below.
 */
class AuthResultNavigator(
    private val activity: Activity,
    private val onboardingType: AuthInput.Type
) : Navigator {

    override fun navigate() {
        activity.run {
            Intent(activity, AuthResultActivity::class.java).apply {
                // This assignment writes through the Intent extension property, and the qualified
                // this supplies the navigator's own field as the value.
                onboardingType = this@AuthResultNavigator.onboardingType
            }.also(::startActivity)
        }
    }

    companion object {
        const val EXTRA_ONBOARDING_TYPE = "EXTRA_ONBOARDING_TYPE"
    }
}

fun getOnboardingType(activity: AuthResultActivity): AuthInput.Type =
    activity.intent.onboardingType

/**
 * A missing extra, or a value that is not an AuthInput.Type, reads as AuthInput.Type.None, so the
 * result screen always gets a type.
 */
private var Intent.onboardingType: AuthInput.Type
    get() = getSerializableExtra(AuthResultNavigator.EXTRA_ONBOARDING_TYPE) as? AuthInput.Type
        ?: AuthInput.Type.None
    set(value) {
        putExtra(AuthResultNavigator.EXTRA_ONBOARDING_TYPE, value)
    }
