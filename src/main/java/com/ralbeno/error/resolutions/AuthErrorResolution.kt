/*
 * Force-logs-out the user on an authentication failure: logs an analytics event, runs the logout
 * interactor, navigates to onboarding and shows a session-expired toast. Callers with a Throwable
 * use execute(throwable); the Command entry point wraps a synthetic Throwable so the analytics
 * event still has one.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ralbeno.R
import com.ralbeno.analytics.AnalyticsEvent
import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.core.Command
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import javax.inject.Inject
import retrofit2.HttpException

class AuthErrorResolution @Inject constructor(
    private val context: Context,
    private val logoutInteractor: LogoutInteractor,
    private val analyticsLogger: AnalyticsLogger,
    private val startScreenNavigator: OnboardingNavigator
) : Command {

    /**
     * Synthetic throwable keeps the analytics event distinguishable when no real cause exists.
     */
    override fun execute() {
        execute(Throwable("AuthErrorResolution executed via command"))
    }

    fun execute(throwable: Throwable) {
        // Logged first, before logout clears session state.
        analyticsLogger.log(AnalyticsEvent.forceLogoutThrowable(throwable))
        logoutInteractor.execute()
        startScreenNavigator.navigate()
        // Posted to the main thread: ExtendSessionAuthenticator runs this on an OkHttp thread, which
        // has no looper to show a toast from.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, R.string.error_session_expired, Toast.LENGTH_SHORT).show() }
    }

    fun executeBadRequest(exception: HttpException) {
        // This logs forceLogout, then execute(exception) also logs the throwable event, so a bad
        // request records two analytics events.
        analyticsLogger.log(AnalyticsEvent.forceLogout)
        execute(exception)
    }
}
