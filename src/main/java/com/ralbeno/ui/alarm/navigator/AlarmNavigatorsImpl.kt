/*
 * Supplies the alarm screen's navigators: it returns the injected MainNavigator unchanged and
 * builds a new ForwardVisitorNavigator for each visit id, bound to the injected activity.
 */
package com.ralbeno.ui.alarm.navigator

import android.app.Activity
import com.ralbeno.ui.alarm.Alarm
import com.ralbeno.ui.main.home.forward.navigator.ForwardVisitorNavigator
import com.ralbeno.ui.main.navigator.MainNavigator
import javax.inject.Inject

class AlarmNavigatorsImpl @Inject constructor(
    val activity: Activity,
    val mainNavigator: MainNavigator
) : Alarm.Navigators {

    override fun mainNavigator(): MainNavigator = mainNavigator

    override fun forwardVisitorNavigator(visitId: String): ForwardVisitorNavigator =
        ForwardVisitorNavigator(activity, visitId)
}
