package com.ralbeno.domain

/**
 * Tracks when cached data was loaded and whether it was invalidated since.
 */
interface CacheStateRepo {

    fun set()

    fun clear()

    fun invalidate()

    fun isSet(): Boolean

    fun isExpired(): Boolean
}
