/*
 * Looks up strings by resource id through the injected Context, giving one shared instance per
 * Singleton scope.
 */
package com.ralbeno.core

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Localizable @Inject constructor(private val context: Context) {
    fun get(@StringRes stringResourceId: Int): String {
        return context.resources.getString(stringResourceId)
    }
}
