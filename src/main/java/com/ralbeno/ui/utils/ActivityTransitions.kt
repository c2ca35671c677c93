/*
 * Sets a slide animation as an activity's enter and return window transition.
 */
package com.ralbeno.ui.utils

import android.transition.Slide

import com.ralbeno.ui.BaseActivity

class ActivityTransitions(private val activity: BaseActivity) {
    fun slide() {
        activity.supportPostponeEnterTransition()
        // The status bar background is excluded so it stays put while content slides.
        val slide = Slide().apply { excludeTarget(android.R.id.statusBarBackground, true) }
        activity.window.apply {
            enterTransition = slide
            returnTransition = slide
        }
    }
}
