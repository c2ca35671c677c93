/*
 * Activity-scoped Dagger component whose only output is the presenter. It takes app-wide bindings
 * from AppGraph and combines them with the screen, navigator, repository, error and user modules.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirm
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [ProfileDeleteConfirmModule::class, NavigatorModule::class, RepositoryModule::class, ErrorModule::class,
        UserModule::class])
interface ProfileDeleteConfirmComponent {
    fun presenter(): ProfileDeleteConfirm.Presenter
}
