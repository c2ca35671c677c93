/*
 * Dagger component that builds the return-box presenter within activity scope. It combines its own
 * module with the navigation, repository, error and user modules, and takes the remaining bindings
 * from the app graph.
 */
package com.ralbeno.ui.main.start.returns.box

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(modules = [ReturnBoxModule::class, NavigatorModule::class, RepositoryModule::class, ErrorModule::class, UserModule::class],
		dependencies = [AppGraph::class])
interface ReturnBoxComponent {

	fun presenter(): ReturnBoxPresenter
}
