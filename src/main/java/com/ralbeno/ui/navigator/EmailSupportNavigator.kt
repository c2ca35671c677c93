/*
 * Opens a chooser of email apps addressed to the support address. ACTION_SENDTO with a mailto URI
 * limits the choices to apps that handle email.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ralbeno.R

class EmailSupportNavigator(
    val activity: Activity
) : Navigator {

    val SUPPORT_EMAIL = "support@company.example"

    override fun navigate() {
        val emailIntentUri = Uri.parse("mailto:$SUPPORT_EMAIL")
        val emailIntent = Intent(Intent.ACTION_SENDTO, emailIntentUri)

        val titleString = activity.getString(R.string.onboarding_auth_input_support_chooser)
        val emailChooser = Intent.createChooser(emailIntent, titleString)
        activity.startActivity(emailChooser)
    }
}
