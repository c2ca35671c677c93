/*
 * Sets a single compound drawable at a relative side of a TextView, where start and end follow
 * layout direction, and 0 means no drawable, so each setter clears the other three sides; it also
 * grows padding.
 */
package com.ralbeno.extensions

import android.widget.TextView
import androidx.core.widget.TextViewCompat

fun TextView.setDrawableEnd(res: Int) = TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
    this,
    0, 0, res, 0
)

fun TextView.setDrawableStart(res: Int) = TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
    this,
    res, 0, 0, 0
)

fun TextView.setDrawableTop(res: Int) = TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
    this,
    0, res, 0, 0
)

fun TextView.setDrawableBottom(res: Int) = TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
    this,
    0, 0, 0, res
)

fun TextView.resetDrawables() = TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
    this,
    0, 0, 0, 0
)

/**
 * Adds to the current padding, so negative values shrink it; left and right stay absolute rather
 * than start and end.
 */
fun TextView.increasePadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): Unit = with(this) {
    setPadding(
        this.paddingLeft + left,
        this.paddingTop + top,
        this.paddingRight + right,
        this.paddingBottom + bottom
    )
}
