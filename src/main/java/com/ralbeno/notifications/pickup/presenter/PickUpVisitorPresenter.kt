/*
 * Contract for handling a visitor pick-up, keyed by the visit's identifier.
 */
package com.ralbeno.notifications.pickup.presenter

interface PickUpVisitorPresenter {
    fun pickUpVisitor(visitId: String)
}
