/*
 * Delegates navigate() to an AuthResultNavigator set up for phone input.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput

class PhoneResultNavigator(
  private val activity: Activity
) : Navigator by AuthResultNavigator(activity, AuthInput.Type.Phone)
