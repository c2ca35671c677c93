/*
 * Lists the kinds of delivery a DeliveryResult's type field can hold.
 */
package com.ralbeno.api.ops.model

enum class DeliveryType {
    ManualDelivery, Delivery, LocalExchange, Collect, Handover
}
