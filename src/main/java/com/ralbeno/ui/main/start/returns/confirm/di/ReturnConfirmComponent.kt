/*
 * Dagger component, scoped with ActivityScope, that builds the return confirmation presenter from
 * AppGraph dependencies and the confirm, repository and navigator modules.
 */
package com.ralbeno.ui.main.start.returns.confirm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirm
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class], modules = [ReturnConfirmModule::class, RepositoryModule::class, NavigatorModule::class])
interface ReturnConfirmComponent {

    fun presenter(): ReturnConfirm.Presenter

}
