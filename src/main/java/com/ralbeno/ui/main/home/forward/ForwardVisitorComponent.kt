/*
 * Dagger component that assembles the forward-visitor presenter within one activity scope. It
 * draws shared bindings from AppGraph and the listed modules, while ForwardVisitorModule supplies
 * the screen-specific view, visit id and search view.
 */
package com.ralbeno.ui.main.home.forward

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.main.home.forward.presenter.ForwardVisitorPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        ForwardVisitorModule::class,
        RepositoryModule::class,
        UserModule::class,
        NavigatorModule::class,
        AlarmNotificationsModule::class
    ]
)
interface ForwardVisitorComponent {
    fun presenter(): ForwardVisitorPresenter
}
