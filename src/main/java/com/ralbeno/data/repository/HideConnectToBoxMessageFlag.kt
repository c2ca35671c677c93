/*
 * Flag kept as cache timestamps under the HideConnectToBoxMessageFlag key prefix.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import javax.inject.Inject

class HideConnectToBoxMessageFlag @Inject constructor(prefs: SharedPreferences) : PrefsCacheStateRepo("HideConnectToBoxMessageFlag", prefs)
