/*
 * Sets resultCode and then finishes the activity; setting it before finishing is what lets the
 * caller receive it.
 */
package com.ralbeno.ui.navigator

import android.app.Activity

open class BackWithRequestCodeNavigator(
    private val activity: Activity,
    private val resultCode: Int
): Navigator {

    override fun navigate() = activity.run {
        setResult(resultCode)
        finish()
    }
}
