/*
 * Picks which of two injected navigators to use after authentication, based on whether the input
 * type is email or phone.
 */
package com.ralbeno.ui.onboarding.auth.result.navigator

import com.ralbeno.ui.navigator.EmailResultNavigator
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.PhoneResultNavigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import javax.inject.Inject

class AuthInputNavigatorFactory @Inject constructor(
    private val emailResultNavigator: EmailResultNavigator,
    private val phoneResultNavigator: PhoneResultNavigator
) {

    /**
     * Each call returns the same injected instance. Any type other than Email or Phone throws
     * IllegalArgumentException.
     */
    fun createNavigator(inputType: AuthInput.Type): Navigator =
        when (inputType) {
            AuthInput.Type.Email -> emailResultNavigator
            AuthInput.Type.Phone -> phoneResultNavigator
            else -> throw IllegalArgumentException()
        }

}
