/*
 * Lists the status values a delivery can take, from Initiated to Returned.
 */
package com.ralbeno.api.ops.model

enum class DeliveryStatus {
    Initiated, Reserved, DepositOngoing, Deposited, PickedUp, Returned
}
