/*
 * Lets ErrorMap callers register the sharing screen's errors by delegating to
 * SharePickupCodeErrors.addTo.
 */
@file:JvmName("SharePickupCodeErrorsKt")

package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import com.ralbeno.error.ErrorMap

fun ErrorMap.addSharePickupCodeErrors(sharePickupCodeErrors: SharePickupCodeErrors) {
    sharePickupCodeErrors.addTo(this)
}
