/*
 * Dagger component that takes app-wide dependencies from AppGraph and exposes only the image
 * viewer presenter from ImageViewerModule.
 */
package com.ralbeno.ui.main.home.photo

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        ImageViewerModule::class
    ]
)
interface ImageViewerComponent {

    fun presenter(): ImageViewer.Presenter
}
