/*
 * A main-page navigator bound to the Start page; the activity and shared preferences arrive by
 * injection and pass straight to MainNavigator.
 */
package com.ralbeno.ui.main.start

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import javax.inject.Inject

class StartNavigator @Inject constructor(
    activity: Activity,
    sharedPreferences: SharedPreferences
) : MainNavigator(activity, sharedPreferences, MainNavigators.MainPageName.Start)
