package com.ralbeno.ui.main.profile.bringmekey.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKey
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        RalbenoKeyModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
/**
 * Activity-scoped graph that exposes only the presenter. The view and activity come from
 * RalbenoKeyModule, with the rest from AppGraph.
 */
interface RalbenoKeyComponent {
    fun presenter(): RalbenoKey.Presenter
}
