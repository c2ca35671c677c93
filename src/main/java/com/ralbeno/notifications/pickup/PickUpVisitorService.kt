/*
 * Callback used to report that a visitor pick-up request has completed.
 */
package com.ralbeno.notifications.pickup

interface PickUpVisitorService {
    fun visitorPickedUp()
}
