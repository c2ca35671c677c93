package com.ralbeno.ui.main.home.navigator

import android.content.Intent
import com.ralbeno.ui.main.view.MainActivity

/**
 * Whether to show a snack bar when [MainActivity] is opened
 */
fun MainActivity.getShowSnackBar(): Boolean = this.intent.getShowSnackBar()

/**
 * Only removes the flag from the intent; a true value leaves the intent unchanged.
 */
fun MainActivity.setShowSnackBar(value: Boolean) {
    // remove key when is false
    if (!value) {
        (this.intent.removeExtra(BackWithSnackbarNavigator.EXTRA_SHOW_SNACK_BAR))
    }
}

/**
 * Get the resource id of the message
 */
fun MainActivity.getMessageResourceId(): Int =
    this.intent.getMessageResourceId()

// Private key-value fields
private fun Intent.getShowSnackBar(): Boolean {
    // Defaults to false when the extra is absent, so intents from other callers show no snackbar.
    return this.getBooleanExtra(BackWithSnackbarNavigator.EXTRA_SHOW_SNACK_BAR, false)
}

internal fun Intent.setShowSnackBar(value: Boolean) {
    this.putExtra(BackWithSnackbarNavigator.EXTRA_SHOW_SNACK_BAR, value)
}

private fun Intent.getMessageResourceId(): Int {
    // Returns 0 when no message id was put in the intent.
    return this.getIntExtra(BackWithSnackbarNavigator.EXTRA_MESSAGE_RESOURCE_ID, 0)
}

internal fun Intent.setMessageResourceId(value: Int) {
    this.putExtra(BackWithSnackbarNavigator.EXTRA_MESSAGE_RESOURCE_ID, value)
}
