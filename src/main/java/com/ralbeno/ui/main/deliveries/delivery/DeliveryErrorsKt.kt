/*
 * Delegates to DeliveryErrors.addTo so an ErrorMap can register delivery errors itself.
 */
@file:JvmName("DeliveryErrorsKt")

package com.ralbeno.ui.main.deliveries.delivery

import com.ralbeno.error.ErrorMap

fun ErrorMap.addDeliveryErrors(deliveryErrors: DeliveryErrors) {
    deliveryErrors.addTo(this)
}
