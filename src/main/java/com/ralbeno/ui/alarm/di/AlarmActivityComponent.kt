/*
 * Dagger graph for the alarm screen, built on AppGraph; it includes AlarmNotificationsModule so
 * AlarmRepo can be provided to the presenter.
 */
package com.ralbeno.ui.alarm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.ui.alarm.AlarmPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
        modules = [
            AlarmActivityModule::class,
            RepositoryModule::class,
            UserModule::class,
            NavigatorModule::class,
            AlarmNotificationsModule::class
        ],
        dependencies = [AppGraph::class]
)
interface AlarmActivityComponent {
    /**
     * Only entry point, so the screen gets its whole graph through the presenter.
     */
    fun presenter(): AlarmPresenter
}
