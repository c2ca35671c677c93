/*
 * Dagger component scoped to one activity that combines the summary, repository, navigator, error
 * and user modules with AppGraph to build the presenter.
 */
package com.ralbeno.ui.main.start.handover.summary

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    modules = [
        HandoverSummaryModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ],
    dependencies = [(AppGraph::class)]
)
interface HandoverSummaryComponent {
    fun presenter(): HandoverSummaryPresenter
}
