/*
 * A Dagger component that builds the profile presenter from AppGraph's exposed bindings plus the
 * listed modules.
 */
package com.ralbeno.ui.main.profile

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.notifications.di.FcmModule
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        ProfileModule::class,
        FcmModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface ProfileComponent {
    fun presenter(): ProfilePresenter
}
