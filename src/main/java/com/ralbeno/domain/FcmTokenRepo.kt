/*
 * Write-only contract for the FCM token: set stores one, clear drops it, and nothing here reads it
 * back.
 */
package com.ralbeno.domain

interface FcmTokenRepo {

    fun set(token: String)

    fun clear()
}
