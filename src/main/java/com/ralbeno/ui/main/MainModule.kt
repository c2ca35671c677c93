/*
 * Dagger module that wires the main screen's navigators and presenter from the view and bottom bar
 * passed in by whoever builds it. Bindings from other modules, such as the alarm repo, alarm
 * navigator, shared preferences, notification remover and analytics logger, are combined with
 * these two instance values.
 */
package com.ralbeno.ui.main

import android.content.SharedPreferences

import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.notifications.visible.VisibleNotificationsRemover
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.presenter.MainPresenter
import com.ralbeno.ui.main.presenter.MainPresenterImpl
import com.ralbeno.ui.main.view.MainView
import com.roughike.bottombar.BottomBar

import dagger.Module
import dagger.Provides

@Module
class MainModule(
    private val view: MainView,
    private val bottomBar: BottomBar) {

    /**
     * Unscoped, so each request for MainNavigators builds a new instance around the same bottom
     * bar.
     */
    @Provides
    fun provideNavigators(
        alarmRepo: AlarmRepo,
        alarmNavigator: AlarmNavigator,
        sharedPreferences: SharedPreferences
    ): MainNavigators =
        MainNavigators(bottomBar, alarmRepo, alarmNavigator, sharedPreferences)

    /**
     * Dagger supplies provideNavigators' result as navigators, so the presenter and its navigators
     * act on the same view and bottom bar given to this module.
     */
    @Provides
    fun providePresenter(
        navigators: MainNavigators,
        visibleNotificationsRemover: VisibleNotificationsRemover,
        alarmRepo: AlarmRepo,
        analyticsLogger: AnalyticsLogger
    ): MainPresenter =
        MainPresenterImpl(view, navigators, visibleNotificationsRemover, alarmRepo, analyticsLogger)
}
