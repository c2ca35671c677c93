/*
 * Ties the shared main-screen navigation to the Connect page, passing the injected activity and
 * shared preferences to MainNavigator unchanged.
 */
package com.ralbeno.ui.main.connect.navigator

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import javax.inject.Inject

class ConnectNavigator @Inject constructor(
    activity: Activity,
    sharedPreferences: SharedPreferences
) : MainNavigator(
    activity = activity,
    preferences = sharedPreferences,
    mainPageName = MainNavigators.MainPageName.Connect
)
