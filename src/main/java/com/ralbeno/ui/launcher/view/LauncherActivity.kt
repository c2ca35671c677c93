/*
 * Launch entry point that builds its presenter from the Dagger launcher component and hands it the
 * intent's data Uri each time the activity starts.
 */
package com.ralbeno.ui.launcher.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ralbeno.App
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.launcher.DaggerLauncherComponent
import com.ralbeno.ui.launcher.LauncherModule
import com.ralbeno.ui.launcher.presenter.LauncherPresenter
import com.ralbeno.ui.navigator.NavigatorModule

class LauncherActivity : BaseActivity(), LauncherView {

    private lateinit var presenter: LauncherPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = DaggerLauncherComponent.builder()
            .appGraph(App.container)
            .launcherModule(LauncherModule())
            .navigatorModule(NavigatorModule(this))
            .build()
            .launcherPresenter()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the next onStart read the new intent's Uri instead of
        // the one the activity was created with.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A missing intent or missing data becomes Uri.EMPTY, so the presenter always receives a
        // non-null Uri.
        val data = intent?.data ?: Uri.EMPTY
        presenter.onViewAttached(data)
    }
}
