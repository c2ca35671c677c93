/*
 * Dagger component scoped to one activity. It draws app-wide bindings from AppGraph plus the
 * listed modules, and exposes only the SplashPresenter, which SplashModule assembles.
 */
package com.ralbeno.ui.launcher.splash

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        SplashModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        NavigatorModule::class,
        UserModule::class,
        AlarmNotificationsModule::class
    ]
)
interface SplashComponent {
    fun presenter(): SplashPresenter
}
