/*
 * Dagger component, in activity scope, that exposes the profile settings presenter built from
 * AppGraph dependencies and the settings, repository, error and user modules.
 */
package com.ralbeno.ui.main.profile.settings.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.profile.settings.ProfileSettings
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppGraph::class],
        modules = [ProfileSettingsModule::class, RepositoryModule::class, ErrorModule::class, UserModule::class]
)
interface ProfileSettingsComponent {
    fun presenter(): ProfileSettings.Presenter
}
