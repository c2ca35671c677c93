/*
 * Cache load and change times under the BoxCacheStateRepo key prefix.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import javax.inject.Inject

class BoxCacheStateRepo @Inject constructor(prefs: SharedPreferences) : PrefsCacheStateRepo("BoxCacheStateRepo", prefs)
