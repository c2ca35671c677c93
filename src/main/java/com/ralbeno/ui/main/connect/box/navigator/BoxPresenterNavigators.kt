/*
 * Supplies the box screen's navigation by building, on each call, a navigator bound to the held
 * Activity for requesting box access or for opening a map at given coordinates.
 */
package com.ralbeno.ui.main.connect.box.navigator

import android.app.Activity
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.navigator.BoxAccessNavigator
import com.ralbeno.ui.main.connect.box.ConnectBox
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.ui.navigator.GoogleMapsNavigator

class BoxPresenterNavigators(private val activity: Activity) : ConnectBox.Navigators {

    /**
     * Only builds the navigator; the presenter starts it by calling navigate() on the result.
     */
    override fun requestAccess(boxAccessModel: BoxAccessModel) = BoxAccessNavigator(activity, boxAccessModel)

    override fun openGoogleMaps(coordinates: LatLng, label: String) = GoogleMapsNavigator(coordinates, label, activity)
}
