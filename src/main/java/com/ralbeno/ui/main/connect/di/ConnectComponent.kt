/*
 * Activity-scoped Dagger component that builds the Connect presenter from the app graph plus the
 * connect, repository, navigator, error and user modules.
 */
package com.ralbeno.ui.main.connect.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.connect.Connect
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        ConnectModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface ConnectComponent {
    fun presenter(): Connect.Presenter
}
