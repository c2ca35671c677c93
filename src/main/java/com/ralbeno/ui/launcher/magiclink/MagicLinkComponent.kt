/*
 * Dagger component scoped to the magic-link activity: on top of AppGraph it combines the
 * magic-link, repository, error, navigator, user and alarm-notification modules, and exposes the
 * magic-link presenter as its single entry point.
 */
package com.ralbeno.ui.launcher.magiclink

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        MagicLinkModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        NavigatorModule::class,
        UserModule::class,
        AlarmNotificationsModule::class
    ]
)
interface MagicLinkComponent {
    fun presenter(): MagicLinkPresenter
}
