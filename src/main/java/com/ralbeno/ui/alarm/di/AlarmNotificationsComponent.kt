/*
 * Dagger graph used outside the alarm screen, for push handling and for stopping the alarm; Dagger
 * generates a getter for each declared property.
 */
package com.ralbeno.ui.alarm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.notifications.receivers.FcmReceiverData
import com.ralbeno.notifications.receivers.FcmReceiverUI
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.StopAlarmInteractor
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class], modules = [AlarmNotificationsModule::class])
interface AlarmNotificationsComponent {
    val alarmNavigator: AlarmNavigator
    val stopAlarmInteractor: StopAlarmInteractor
    val fcmReceiverUI: FcmReceiverUI
    val fcmReceiverData: FcmReceiverData
}
