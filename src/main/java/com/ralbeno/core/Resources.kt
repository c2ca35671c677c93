/*
 * Reads string, integer and layout resources by id through the injected Context, so callers don't
 * need to hold a Context themselves.
 */
package com.ralbeno.core

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import javax.inject.Inject

class Resources @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getInt(@IntegerRes resId: Int): Int = context.resources.getInteger(resId)

    /**
     * Returns a parser over the compiled layout XML, not an inflated view.
     */
    fun getLayout(@LayoutRes resId: Int): XmlResourceParser = context.resources.getLayout(resId)
}
