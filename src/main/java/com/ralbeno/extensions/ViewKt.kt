/*
 * View helpers for visibility, the soft keyboard, fades, equal child heights and a status bar
 * offset. The fades animate alpha, and fadeOut also ends at GONE. The height and margin helpers
 * change layout params and act on sizes as they stand when called.
 */
@file:JvmName("ViewKt")

package com.ralbeno.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/**
 * False always sets GONE, never INVISIBLE.
 */
fun View.setVisibilityBinding(value: Boolean) {
        when (value) {
            true -> visibility = View.VISIBLE
            false -> visibility = View.GONE
        }
    }

fun View.showKeyboard() {
    // The keyboard is asked for only when the view actually took focus.
    if (requestFocus()) {
        context.getInputManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    context.getInputManager().hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Only alpha changes, so a view left GONE by fadeOut stays hidden until its visibility is set
 * again.
 */
fun View.fadeIn(durationInMillis: Int = 1_000) {
    animate()
        .alpha(1f)
        .setDuration(durationInMillis.toLong())
        .start()
}

fun View.fadeOut(durationInMillis: Int = 1_000) {
    animate()
        .alpha(0.0f)
        .setDuration(durationInMillis.toLong())
        .withEndAction { visibility = View.GONE }
        .start()
}

fun ViewGroup.setChildViewsHeightEqual() {
    // A group with two or fewer children is left unchanged.
    if (childCount > 2) {
        val childrenViews = (0 until childCount).map {
            getChildAt(it)
        }
        val maxHeightValue = childrenViews.maxByOrNull {
            it.height
        }?.height ?: 0
        childrenViews.forEach {
            // Each child gets the tallest current height in pixels, so heights 40, 60 and 50 all
            // become 60.
            it.layoutParams.height = maxHeightValue
            it.requestLayout()
        }
    }
}

fun View.addTopInsets() {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
        when {
            // An id of 0 means the resource was not found, and the margin then stays the same.
            id > 0 -> resources.getDimensionPixelSize(id)
            else -> 0
        }
    }
    layoutParams
        .let {
            it as ViewGroup.MarginLayoutParams
        }
        .apply {
            // The height adds to the existing margin, so a second call shifts the view down again;
            // params that are not MarginLayoutParams make the cast above throw.
            topMargin += statusBarHeight
        }
}
