/*
 * Contract for storing a push token, registering the device and undoing the registration.
 */
package com.ralbeno.notifications.registrar

import io.reactivex.rxjava3.core.Completable

interface IFcmRegistrar {
    fun onTokenReceive(token: String)
    fun clear(): Completable
    fun register()
}
