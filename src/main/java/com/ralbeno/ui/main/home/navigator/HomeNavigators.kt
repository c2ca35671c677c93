/*
 * Supplies the home presenter with navigators bound to one activity. Each call builds a new
 * navigator object, and nothing is started until its navigate is invoked.
 */
package com.ralbeno.ui.main.home.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.home.forward.navigator.ForwardVisitorNavigator
import com.ralbeno.ui.main.home.photo.ImageViewerActivity
import com.ralbeno.ui.main.home.photo.ImageViewerModel
import com.ralbeno.ui.main.home.presenter.HomePresenter
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import com.ralbeno.ui.navigator.Navigator

class HomeNavigators(private val activity: Activity) : HomePresenter.Navigators {

    override fun forwardVisitorNavigator(visitId: String) : ForwardVisitorNavigator {
        return ForwardVisitorNavigator(activity, visitId)
    }

    override fun imageNavigator(imageViewerModel: ImageViewerModel) : Navigator {
        // The lambda runs only on navigate, packing the model as a parcelable extra under the key
        // the image viewer reads it back from.
        return Navigator {
            Intent(activity, ImageViewerActivity::class.java).apply {
                putExtra(ImageViewerActivity.imageExtraKey, imageViewerModel)
                activity.startActivity(this)
            }
        }
    }

    override fun qrCodeNavigator() : Navigator = QrKeyNavigator(activity)
}
