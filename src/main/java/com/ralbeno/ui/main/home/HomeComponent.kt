/*
 * Dagger component that builds the home screen's HomePresenter at activity scope, taking app-wide
 * bindings from AppGraph and the rest from the home, repository, navigator, error and user
 * modules.
 */
package com.ralbeno.ui.main.home

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.home.presenter.HomePresenter
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [HomeModule::class, RepositoryModule::class, NavigatorModule::class, ErrorModule::class, UserModule::class]
)
interface HomeComponent {
    fun presenter(): HomePresenter
}
