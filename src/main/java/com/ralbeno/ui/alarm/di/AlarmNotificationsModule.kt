/*
 * Binds the alarm queue and the push receiver interfaces to their concrete classes.
 */
package com.ralbeno.ui.alarm.di

import com.ralbeno.data.repository.AlarmPrefsRepo
import com.ralbeno.notifications.receivers.FcmReceiverData
import com.ralbeno.notifications.receivers.FcmReceiverUI
import com.ralbeno.notifications.receivers.NotificationReceiver
import com.ralbeno.notifications.receivers.SilentNotification
import com.ralbeno.ui.alarm.AlarmRepo
import dagger.Module
import dagger.Provides

@Module
class AlarmNotificationsModule {

    /**
     * Unscoped, so each request gets a new AlarmRepo, but all of them read and write the same
     * AlarmPrefsRepo storage.
     */
    @Provides
    fun provideAlarmRepo(alarmPrefsRepo: AlarmPrefsRepo) = AlarmRepo(alarmPrefsRepo)

    /**
     * Exposes NotificationReceiver as the FcmReceiverUI binding.
     */
    @Provides
    fun provideFcmReceiverUIBackground(implementation: NotificationReceiver): FcmReceiverUI = implementation

    @Provides
    fun provideFcmReceiverData(implementation: SilentNotification): FcmReceiverData = implementation
}
