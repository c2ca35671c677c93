/*
 * Copies the app's version text to the system clipboard as plain text and confirms it with a long
 * toast.
 */
package com.ralbeno.ui.main.profile.interactor

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.ralbeno.core.config.ConfigValues

class CopyVersionAction constructor(
    private val activity: Activity
) {

    fun execute() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "Example App Version",
            ConfigValues.version().replace('\n', ' ')
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Version Info Copied", Toast.LENGTH_LONG).show()
    }

}
