/*
 * Runs the update check once each time the app comes to the foreground. The singleton registers
 * itself with the process lifecycle on first use, and each ON_START sets the flag. The first
 * activity shown after that which is neither the splash nor the launcher runs the check and clears
 * the flag.
 */
package com.ralbeno.update

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity

object ForceUpdateManager : LifecycleObserver {

    var isStarted = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        isStarted = true
    }

    fun showIfNeeded(activity: Activity) {
        if (isStarted && activity !is SplashActivity && activity !is LauncherActivity) {
            //show update dialog
            UpdateAppUi().show(activity)
            isStarted = false
        }
    }
}
