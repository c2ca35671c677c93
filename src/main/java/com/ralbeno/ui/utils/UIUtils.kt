/*
 * Small display helpers for pixel conversion and reading a drawable's color.
 */
package com.ralbeno.ui.utils

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import kotlin.jvm.JvmStatic

object UIUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Uses the system density and truncates, so 10 dp at density 2.75 gives 27 px.
        val dpToPx = dp * Resources.getSystem().displayMetrics.density
        return dpToPx.toInt()
    }

    @ColorInt
    @JvmStatic
    fun getColorOfDrawable(drawable: Drawable): Int {
        // Anything other than a ColorDrawable falls back to black.
        return (drawable as? ColorDrawable)?.color ?: Color.BLACK
    }
}
