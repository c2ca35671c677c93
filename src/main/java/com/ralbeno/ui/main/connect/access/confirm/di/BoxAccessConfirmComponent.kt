/*
 * Dagger graph for the confirm screen, scoped per activity: it takes app-level bindings from
 * AppGraph and exposes only the presenter, which BoxAccessConfirmModule builds.
 */
package com.ralbeno.ui.main.connect.access.confirm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [NavigatorModule::class, BoxAccessConfirmModule::class, RepositoryModule::class, ErrorModule::class, UserModule::class]
)
interface BoxAccessConfirmComponent {

    fun presenter(): BoxAccessConfirmPresenter
}
