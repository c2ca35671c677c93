package com.ralbeno.ui.main.start.returns.confirm

import android.app.Activity
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

/**
 * Builds a ReturnConfirmNavigator for the chosen box on each call and opens the confirm screen.
 */
class ReturnConfirmNavigators(private val activity: Activity) {

    fun navigate(box: BoxViewModel) {
        ReturnConfirmNavigator(activity, box).navigate()
    }
}
