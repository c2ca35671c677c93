/*
 * Binds MainNavigator to the Deliveries main page, passing the injected activity and shared
 * preferences through unchanged.
 */
package com.ralbeno.ui.main.deliveries.navigator

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import javax.inject.Inject

class DeliveriesNavigator @Inject constructor(
        activity: Activity,
        sharedPreferences: SharedPreferences
) : MainNavigator(activity, sharedPreferences, MainNavigators.MainPageName.Deliveries)
