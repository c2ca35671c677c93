/*
 * Checks the configured API version through the func API and prompts for an update when the check
 * returns false. The request runs on the io scheduler and its result is handled on the ui
 * scheduler, so the dialog is built on the main thread. The dialog's update button opens the store
 * listing, and its other button only dismisses it.
 */
package com.ralbeno.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.func.FuncApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.core.config.ConfigValues
import com.ralbeno.extensions.subscribeEmpty

class UpdateAppUi {
    val funcApi: FuncApi = App.container.funcApi()
    val executionThreads: ExecutionThreads = App.container.executionThreads()

    fun show(activity: Activity) {
        funcApi.checkVersion(ConfigValues.API_VERSION, activity.resources.getString(R.string.systemversions_func_id))
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSuccess {
                // Only a successful result of false shows the dialog; a result of true, or a
                // failed request, shows nothing here.
                if (!it) notifyUserOfNewVersion(activity)
            }.subscribeEmpty()
    }

    private fun openStore(activity: Activity) {
        // Tries the store app first and falls back to the web store page when no activity handles
        // the market URI.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralbeno")))
        } catch (ignored: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.ralbeno")
                )
            )
        }
    }

    private fun notifyUserOfNewVersion(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.update_title))
        builder.setMessage(activity.getString(R.string.update_body))
        builder.setPositiveButton(activity.getString(R.string.btn_update)) { _, _ -> openStore(activity) }
        builder.setNegativeButton(activity.getString(R.string.btn_not_now)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }
}
