/*
 * Dagger component for the box search screen, scoped to one activity; it builds BoxSearchPresenter
 * from the listed modules plus what AppGraph exposes.
 */
package com.ralbeno.ui.main.connect.search

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    modules = [
        BoxSearchModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ],
    dependencies = [AppGraph::class]
)
/**
 * BoxSearchModule takes constructor arguments, so an instance of it must be supplied when this
 * component is built.
 */
interface BoxSearchComponent {
    fun presenter(): BoxSearchPresenter
}
