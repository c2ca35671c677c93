/*
 * Dagger component for the launcher activity scope: it draws shared bindings from AppGraph plus
 * the launcher, navigator, repository and user modules, and exposes only the launcher presenter.
 */
package com.ralbeno.ui.launcher

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.ui.launcher.presenter.LauncherPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class], modules = [
        LauncherModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        UserModule::class
    ]
)
interface LauncherComponent {
    fun launcherPresenter(): LauncherPresenter
}
