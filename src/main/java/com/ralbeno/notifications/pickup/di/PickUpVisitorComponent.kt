/*
 * Dagger component, scoped to one activity, that builds a PickUpVisitorPresenter from its four
 * modules plus bindings exposed by AppGraph; the PickUpVisitorModule instance has to be passed in
 * when the component is built.
 */
package com.ralbeno.notifications.pickup.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenter
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [PickUpVisitorModule::class, RepositoryModule::class, UserModule::class, AlarmNotificationsModule::class]
)
interface PickUpVisitorComponent {
    fun getPresenter(): PickUpVisitorPresenter
}
