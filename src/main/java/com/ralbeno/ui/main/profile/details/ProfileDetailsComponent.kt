/*
 * Activity-scoped Dagger component that yields the profile-details presenter; the parameters of
 * providePresenter come from AppGraph and the listed modules.
 */
package com.ralbeno.ui.main.profile.details

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [ProfileDetailsModule::class, NavigatorModule::class, RepositoryModule::class, UserModule::class, ErrorModule::class]
)
interface ProfileDetailsComponent {
    /**
     * Built by ProfileDetailsModule.providePresenter, which is unscoped, so each call returns a
     * new instance.
     */
    fun presenter(): ProfileDetailsPresenter
}
