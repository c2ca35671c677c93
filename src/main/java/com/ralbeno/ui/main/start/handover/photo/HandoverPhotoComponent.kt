/*
 * Dagger component for the handover photo screen that assembles HandoverPhotoPresenter from
 * AppGraph and the screen, repository, navigator and error modules, scoped to one activity.
 */
package com.ralbeno.ui.main.start.handover.photo

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        HandoverPhotoModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class
    ]
)
interface HandoverPhotoComponent {
    fun presenter(): HandoverPhotoPresenter
}
