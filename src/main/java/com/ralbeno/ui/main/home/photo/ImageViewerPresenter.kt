/*
 * Copies each model field into the matching view setter once the view is attached, and keeps no
 * other state.
 */
package com.ralbeno.ui.main.home.photo

class ImageViewerPresenter (
    private val view: ImageViewer.View,
    private val model: ImageViewerModel
) : ImageViewer.Presenter {
    override fun onViewAttached() {
        view.setIcon(model.iconUrl)
        view.setName(model.userName)
        view.setPhoto(model.photoUrl)
        view.setTimestamp(model.timestamp)
    }
}
