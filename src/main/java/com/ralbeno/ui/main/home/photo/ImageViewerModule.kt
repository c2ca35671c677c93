/*
 * Dagger module holding the view and model given by the activity and building the presenter from
 * them.
 */
package com.ralbeno.ui.main.home.photo

import dagger.Module
import dagger.Provides

@Module
class ImageViewerModule (
    private val view: ImageViewer.View,
    private val imageViewerModel: ImageViewerModel
    ) {

    @Provides
    fun provideImageViewerPresenter () : ImageViewer.Presenter
        = ImageViewerPresenter(view, imageViewerModel)
}
