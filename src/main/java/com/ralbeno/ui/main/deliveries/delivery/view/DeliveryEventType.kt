/*
 * Enumerates the kinds of event that can appear in a delivery's history.
 */
package com.ralbeno.ui.main.deliveries.delivery.view

enum class DeliveryEventType {
    ReservationCreationEvent,
    ReservationExpirationEvent,
    DepositEvent,
    PickupEvent,
    ReturnEvent,
    InspectionEvent,
    NoDepositEvent,
    HandoverInitiationEvent,
    WaitingForPickupEvent,
    PartialPickupEvent,
}
