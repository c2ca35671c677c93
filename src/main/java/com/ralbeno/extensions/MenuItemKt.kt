/*
 * Tints a menu item's icon with a color resource.
 */
package com.ralbeno.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun MenuItem.setIconTint(context: Context, @ColorRes id: Int) {
    // The item must already have an icon, since a null icon throws here; the unwrapped drawable is
    // tinted and set back.
    val drawable: Drawable = DrawableCompat.unwrap(icon!!)
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, id))
    icon = drawable
}
