/*
 * Builds the share navigator from the generated image files, always putting the pickup code image
 * first in the list.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import android.app.Activity
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.PickupCodeShareNavigator
import javax.inject.Inject

class PickupCodeShareNavigatorFactory @Inject constructor(
    private val activity: Activity
) : SharePickupCode.NavigatorFactory {

    override fun create(imageFiles: SharePickupCode.ImageFiles): Navigator {
        val files = arrayListOf(imageFiles.pickupCode)
        // The delivery image is optional, so when it is null the navigator receives a one-element
        // list.
        imageFiles.delivery?.let { files.add(it) }
        return PickupCodeShareNavigator(activity, files)
    }
}
