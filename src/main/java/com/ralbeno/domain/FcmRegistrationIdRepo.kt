package com.ralbeno.domain

/**
 * Holds the registration id the server gave for this device; get is null when none is stored.
 */
interface FcmRegistrationIdRepo {

    fun get(): String?

    fun set(registrationId: String)

    fun isSet(): Boolean

    fun clear()
}
