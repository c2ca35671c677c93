/*
 * Wraps one indeterminate, non-cancelable progress dialog, built once when the object is created
 * and showing a string-resource message. It is shown only while the context is an Activity that is
 * not finishing.
 */
package com.ralbeno.ui.utils.progress

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.StringRes
import com.ralbeno.R

class ProgressDialogAnimation @JvmOverloads constructor(
    private val context: Context,
    @StringRes message: Int = R.string.onboarding_auth_input_loading_animation
): LoadingAnimation {

    private var dialog: Dialog = ProgressDialog(context, R.style.RalbenoProgressDialog).apply {
        setMessage(context.getString(message))
        isIndeterminate = true
        setCancelable(false)
    }

    /**
     * A non-Activity context never counts as active, since start never shows the dialog for it.
     */
    override fun isActive(): Boolean = context is Activity && !context.isFinishing && dialog.isShowing

    override fun start() {
        if (context is Activity && !context.isFinishing) dialog.show()
    }

    override fun stop() {
        // The guard makes stop a no-op when the dialog was never shown or is already dismissed.
        if (dialog.isShowing) dialog.dismiss()
    }
}
