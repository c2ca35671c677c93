/*
 * Hosts the splash screen: it inflates its layout with view binding, then builds a Dagger splash
 * component from the app graph and per-activity modules to obtain the presenter. The presenter is
 * attached in onResume and detached in onPause, so the profile request and its delayed fallback
 * navigation run only while the activity is in the foreground.
 */
package com.ralbeno.ui.launcher.splash.view

import android.os.Bundle

import com.ralbeno.App
import com.ralbeno.databinding.ActivityLaunchSplashBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.launcher.splash.DaggerSplashComponent
import com.ralbeno.ui.launcher.splash.SplashModule
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter
import com.ralbeno.ui.navigator.NavigatorModule

class SplashActivity : BaseActivity(), SplashView {

    private lateinit var binding: ActivityLaunchSplashBinding

    private lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new component is built on every onCreate, so a recreated activity gets a fresh
        // presenter whose modules hold the new activity instance.
        presenter = DaggerSplashComponent.builder()
            .appGraph(App.container)
            .splashModule(SplashModule(this))
            .errorModule(ErrorModule(this))
            .alarmNotificationsModule(AlarmNotificationsModule())
            .navigatorModule(NavigatorModule(this))
            .build()
            .presenter()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to the screen starts the token check and profile
        // request again.
        presenter.onViewAttached()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewDetached()
    }

}
