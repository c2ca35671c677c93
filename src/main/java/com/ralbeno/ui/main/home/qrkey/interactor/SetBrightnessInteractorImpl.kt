package com.ralbeno.ui.main.home.qrkey.interactor

import android.app.Activity

/**
 * Sets the brightness of the activity's window only, from 0 (darkest) to 1 (brightest); the
 * system setting stays as it is.
 */
class SetBrightnessInteractorImpl(private val activity: Activity) : SetBrightnessInteractor {

    override fun execute(value: Float) {
        activity.window.attributes = activity.window.attributes.apply {
            screenBrightness = value
        }
    }
}
