package com.ralbeno.ui.main.connect.navigator

import android.app.Activity
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.navigator.BoxDetailsNavigator
import com.ralbeno.ui.navigator.Navigator

/**
 * Keeps the activity, so the Connect presenter only supplies the clicked box.
 */
class BoxDetailsNavigatorFactory(private val activity: Activity) {
    fun create(boxViewModel: BoxViewModel): Navigator {
        return BoxDetailsNavigator(activity, boxViewModel)
    }
}
