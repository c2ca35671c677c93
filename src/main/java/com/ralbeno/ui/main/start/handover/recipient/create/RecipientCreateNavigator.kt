/*
 * Opens the recipient-creation screen and carries the recipient name in an intent extra, which the
 * activity reads back with getRecipientName.
 */
package com.ralbeno.ui.main.start.handover.recipient.create

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator

class RecipientCreateNavigator(private val activity: Activity, private val recipientName: String) : Navigator {

    companion object {
        const val EXTRA_RECIPIENT_NAME = "EXTRA_RECIPIENT_NAME"
    }

    override fun navigate() {
        val intent = Intent(activity, RecipientCreateActivity::class.java).apply { setRecipientName(recipientName) }
        activity.startActivity(intent)
    }

}

fun RecipientCreateActivity.getRecipientName(): String = intent.getRecipientName()
/**
 * Falls back to an empty string when the extra is missing, so onViewAttached always receives a
 * non-null name.
 */
private fun Intent.getRecipientName(): String =
    getStringExtra(RecipientCreateNavigator.EXTRA_RECIPIENT_NAME) ?: ""

private fun Intent.setRecipientName(value: String) {
    putExtra(RecipientCreateNavigator.EXTRA_RECIPIENT_NAME, value)
}
