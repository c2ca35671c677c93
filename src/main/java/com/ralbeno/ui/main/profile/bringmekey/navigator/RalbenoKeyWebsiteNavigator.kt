/*
 * WebsiteNavigator preset with the URL from the activity's ralbeno_key_url string resource.
 */
package com.ralbeno.ui.main.profile.bringmekey.navigator

import android.app.Activity

import com.ralbeno.R
import com.ralbeno.ui.navigator.WebsiteNavigator

class RalbenoKeyWebsiteNavigator(activity: Activity) : WebsiteNavigator(activity, activity.getString(R.string.ralbeno_key_url))
