/*
 * Supplies the alarm screen's presenter, with the view passed in when the module is built by the
 * screen.
 */
package com.ralbeno.ui.alarm.di

import android.app.Activity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.ui.alarm.Alarm
import com.ralbeno.ui.alarm.AlarmPresenter
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.alarm.StopAlarmInteractor
import com.ralbeno.ui.alarm.navigator.AlarmNavigatorsImpl
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor
import com.ralbeno.ui.main.navigator.MainNavigator
import dagger.Module
import dagger.Provides

@Module
class AlarmActivityModule(private val view: Alarm.View) {

    @Provides
    @ActivityScope
    fun providePresenter(
            alarmRepo: AlarmRepo,
            pickUpVisitorInteractor: PickUpVisitorInteractor,
            snoozeVisitorInteractor: SnoozeVisitorInteractor,
            executionThreads: ExecutionThreads,
            stopAlarmInteractor: StopAlarmInteractor,
            activity: Activity,
            mainNavigator: MainNavigator
    ) = AlarmPresenter(
            alarmRepo,
            view,
            pickUpVisitorInteractor,
            snoozeVisitorInteractor,
            executionThreads,
            stopAlarmInteractor,
            AlarmNavigatorsImpl(activity, mainNavigator)
    )
}
