/*
 * Dagger component for the handover confirmation screen that builds its HandoverConfirm.Presenter
 * from AppGraph plus the screen, repository and navigator modules, scoped to one activity.
 */
package com.ralbeno.ui.main.start.handover.confirm.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirm
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        HandoverConfirmModule::class,
        RepositoryModule::class,
        NavigatorModule::class
    ]
)
interface HandoverConfirmComponent {
    fun presenter(): HandoverConfirm.Presenter
}
