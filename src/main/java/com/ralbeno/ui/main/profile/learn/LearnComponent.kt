/*
 * Activity-scoped Dagger component for the learn screen. It takes shared bindings from AppGraph
 * and five modules, and exposes only the presenter.
 */
package com.ralbeno.ui.main.profile.learn

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        LearnModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface LearnComponent {

    /**
     * LearnModule scopes the presenter, so each component returns the same instance.
     */
    fun presenter(): Learn.Presenter

}
