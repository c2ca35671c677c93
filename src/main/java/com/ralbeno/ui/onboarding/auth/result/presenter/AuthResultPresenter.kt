/*
 * Declares the contract between the code-entry result screen and its presenter. It covers view
 * lifecycle and user-event callbacks, plus two holder types that group the interactors and
 * navigators the implementation depends on.
 */
package com.ralbeno.ui.onboarding.auth.result.presenter

import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigators

interface AuthResultPresenter {

    fun onViewAttached()

    fun onViewDetached()

    fun onSendAgainClicked()

    fun onCodeEntered()

    fun onNoAccessClicked()

    fun onBackPressed()

    /**
     * Groups the five interactors into one constructor argument. As a data class it gets equality
     * and copy from these properties.
     */
    data class Interactors(
        val auth: AuthInteractor,
        val authInput: AuthInputInteractor,
        val authBySecret: AuthBySecretInteractor,
        val getValidationCode: GetValidationCodeInteractor,
        val confirmRegistration: ConfirmRegistrationInteractor
    )

    /**
     * Extends the shared auth navigators with three screen-specific routes, which ResultNavigators
     * implements.
     */
    interface Navigators : AuthNavigators {

        fun back(): Navigator

        fun authBackup(): Navigator

        fun support(): Navigator

    }
}
