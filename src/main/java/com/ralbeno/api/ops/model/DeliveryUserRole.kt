/*
 * Lists the two roles the user can hold in a delivery.
 */
package com.ralbeno.api.ops.model

enum class DeliveryUserRole {
    Receiver, Depositor
}
