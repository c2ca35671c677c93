/*
 * Activity-scoped Dagger component that exposes the auth result presenter. It takes app-wide
 * bindings from AppGraph and the rest from AuthResultModule and the listed modules.
 */
package com.ralbeno.ui.onboarding.auth.result

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [AuthResultModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class,
        AlarmNotificationsModule::class
    ]
)
interface AuthResultComponent {
    /**
     * providePresenter has no scope annotation, so each call builds a new presenter.
     */
    fun presenter(): AuthResultPresenter
}
