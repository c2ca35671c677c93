/*
 * Cache load and change times under the MessagesCacheStateRepo key prefix.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import javax.inject.Inject

class MessagesCacheStateRepo @Inject constructor(prefs: SharedPreferences) : PrefsCacheStateRepo("MessagesCacheStateRepo", prefs)
