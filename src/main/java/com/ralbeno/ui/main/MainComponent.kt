/*
 * Dagger component for the main screen, scoped with ActivityScope and depending on AppGraph for
 * app-wide bindings. Its six modules together supply the main and navbar presenters and the FCM
 * registrar it exposes, and any ActivityScope bindings are shared within one component instance.
 */
package com.ralbeno.ui.main

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.notifications.di.FcmModule
import com.ralbeno.notifications.registrar.IFcmRegistrar
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.main.navbar.NavbarModule
import com.ralbeno.ui.main.navbar.presenter.NavbarPresenter
import com.ralbeno.ui.main.presenter.MainPresenter

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [MainModule::class, FcmModule::class, NavbarModule::class,
        RepositoryModule::class, UserModule::class, AlarmNotificationsModule::class]
)
interface MainComponent {

    fun presenter(): MainPresenter

    fun navbarPresenter(): NavbarPresenter

    fun fcmRegistrationInteractor(): IFcmRegistrar
}
