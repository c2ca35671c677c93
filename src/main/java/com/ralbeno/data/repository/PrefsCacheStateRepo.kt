/*
 * Tracks one cache's load and change times in SharedPreferences under keys built from a prefix, so
 * several subclasses can share one preferences file.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import android.os.SystemClock
import com.ralbeno.domain.CacheStateRepo

/**
 * All times are based on [SystemClock.elapsedRealtime]. The cache counts as
 * expired once it was invalidated after the last load.
 */
open class PrefsCacheStateRepo(key: String, private val preferences: SharedPreferences) : CacheStateRepo {

  private val loadTime = "$key.loadTime"
  private val changeTime = "$key.changeTime"

  override fun set() {
    val now = SystemClock.elapsedRealtime()
    preferences.edit().putLong(loadTime, now).putLong(changeTime, now).apply()
  }

  override fun clear() {
    preferences.edit().remove(loadTime).remove(changeTime).apply()
  }

  override fun invalidate() {
    // Forcing at least loadTime + 1 keeps changeTime above loadTime even within the same
    // millisecond or after a reboot resets the clock: with loadTime 90000 and now 200 this writes
    // 90001, so isExpired() turns true.
    val now = maxOf(SystemClock.elapsedRealtime(), preferences.getLong(loadTime, 0) + 1)
    preferences.edit().putLong(changeTime, now).apply()
  }

  override fun isSet() = preferences.contains(loadTime) && preferences.contains(changeTime)

  override fun isExpired() = isSet() && !isValid()

  private fun isValid(): Boolean =
    preferences.getLong(loadTime, 0) >= preferences.getLong(changeTime, 0)
}
