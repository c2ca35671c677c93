/*
 * Drives the main screen. On attach it picks the starting page and may show a snackbar. On resume
 * it clears visible notifications when no alarm is set. It also maps screen class names to
 * analytics events. The view, navigators, notification remover, alarm repo and logger all come in
 * through the constructor.
 */
package com.ralbeno.ui.main.presenter

import com.ralbeno.analytics.AnalyticsEvent
import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.notifications.visible.VisibleNotificationsRemover
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.connect.ConnectScreen
import com.ralbeno.ui.main.deliveries.DeliveriesScreen
import com.ralbeno.ui.main.home.view.HomeScreen
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.profile.view.ProfileScreen
import com.ralbeno.ui.main.start.StartScreen
import com.ralbeno.ui.main.view.MainView

class MainPresenterImpl(
    private val view: MainView,
    private val navigators: MainPresenter.Navigators,
    private val visibleNotificationsRemover: VisibleNotificationsRemover,
    private val alarmRepo: AlarmRepo,
    private val analyticsLogger: AnalyticsLogger
) : MainPresenter {

    override fun onViewAttached(pageName: MainNavigators.MainPageName) {
        when (pageName) {
            // When no page is requested, navigation goes to the Navigator from get(), called
            // without a page, and any named page is routed by navigate(pageName).
            MainNavigators.MainPageName.None -> navigators.get().navigate()
            else -> navigators.navigate(pageName)
        }
        // The snackbar check runs after navigation, whichever branch was taken.
        if (view.shouldShowSnackBar()) {
            view.showNotifySnackBar()
        }
    }

    override fun onPostResume() {
        if (alarmRepo.isSet().not()) {
            visibleNotificationsRemover.execute()
        }
    }

    override fun logMainScreenNavigation(screenName: String) {
        // Matches on each screen class's simple name, so callers must pass exactly that name, and
        // an unmatched name logs nothing.
        when (screenName) {
            StartScreen::class.simpleName -> analyticsLogger.log(AnalyticsEvent.start)
            HomeScreen::class.simpleName -> analyticsLogger.log(AnalyticsEvent.home)
            ProfileScreen::class.simpleName -> analyticsLogger.log(AnalyticsEvent.profile)
            DeliveriesScreen::class.simpleName -> analyticsLogger.log(AnalyticsEvent.deliveries)
            ConnectScreen::class.simpleName -> analyticsLogger.log(AnalyticsEvent.connect)
        }
    }
}
