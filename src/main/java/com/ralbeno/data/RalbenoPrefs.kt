/*
 * SecurePreferences-backed preferences store, built with the app's package name and the file
 * encrypted-prefs.xml.
 */
package com.ralbeno.data

import android.content.Context
import com.securepreferences.SecurePreferences

class RalbenoPrefs(context: Context) : SecurePreferences(context, context.packageName, "encrypted-prefs.xml")
