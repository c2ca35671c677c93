/*
 * Delegates navigation to AuthResultNavigator with the Email onboarding type.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput

class EmailResultNavigator(
    private val activity: Activity
) : Navigator by AuthResultNavigator(activity, AuthInput.Type.Email)
