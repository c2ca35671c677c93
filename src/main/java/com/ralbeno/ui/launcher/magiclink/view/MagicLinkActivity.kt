/*
 * Screen that opens for a magic link. It sets its layout, builds the presenter through the Dagger
 * component with this activity passed into each module, and leaves the whole flow to the
 * presenter, detaching it on destroy.
 */
package com.ralbeno.ui.launcher.magiclink.view

import android.os.Bundle

import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.launcher.magiclink.DaggerMagicLinkComponent
import com.ralbeno.ui.launcher.magiclink.MagicLinkModule
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter
import com.ralbeno.ui.navigator.NavigatorModule

class MagicLinkActivity : BaseActivity(), MagicLinkView {

    private lateinit var presenter: MagicLinkPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_launch_magiclink)


        presenter = DaggerMagicLinkComponent.builder()
                .appGraph(App.container)
                .magicLinkModule(MagicLinkModule(this))
                .errorModule(ErrorModule(this))
                .navigatorModule(NavigatorModule(this))
                .build()
                .presenter()

        // Attaching in onCreate starts the confirmation or sign-in as soon as the screen is
        // created.
        presenter.onViewAttached()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy cancels the running request and the delayed onboarding
        // navigation.
        presenter.onViewDetached()
        super.onDestroy()
    }
}
