package com.ralbeno.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.ui.navigator.SettingsNavigator
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a popup to the user to let him open settings and allow permission needed for [resourceId]
 *
 * @param view needed for the snackbar to attach to
 * @param resourceId resId of the required feature
 */
fun Activity.showPermissionDeniedSnackbar(
    view: View,
    @StringRes resourceId: Int
) {
    // Snackbar.make needs a view attached to a window so it can find a parent to show in.
    Snackbar.make(view, resourceId, Snackbar.LENGTH_LONG)
        .setAction(R.string.btn_settings) {
            // The action opens the system settings so the user can grant the denied permission.
            SettingsNavigator(this).navigate()
        }
        .setActionTextColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        .show()
}
