/*
 * Opens the in-app browser screen with the help title and help URL, both taken from string
 * resources.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.R

class BrowserHelpNavigator(
    activity: Activity
) : BrowserNavigator(
    title = activity.getString(R.string.profile_main_btn_help),
    url = activity.getString(R.string.help_url), activity
)
