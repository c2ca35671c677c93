/*
 * Opens the coordinates as a maps URL through ACTION_VIEW. For example, if lat is 1.5, lng is 2.0
 * and the label is Home, the query becomes q=1.5,2.0(Home).
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ralbeno.ui.main.connect.interactor.LatLng

class GoogleMapsNavigator(
    private val coordinates: LatLng,
    private val label: String,
    private val activity: Activity
): Navigator {

    override fun navigate() {
        val uri = "http://maps.google.co.in/maps?q=" + coordinates.lat +
                "," + coordinates.lng + "(" + label + ")"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        activity.startActivity(intent)
    }
}
