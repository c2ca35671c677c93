/*
 * Dagger component for the profile registration screen: it takes shared bindings from AppGraph,
 * builds the rest from the listed modules in activity scope, and exposes only the assembled
 * presenter.
 */
package com.ralbeno.ui.onboarding.profile

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        ProfileRegisterModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class,
        AlarmNotificationsModule::class
    ]
)

interface ProfileRegisterComponent {

    /**
     * Dagger generates the whole object graph behind this single accessor.
     */
    fun presenter(): ProfileRegisterPresenter
}
