/*
 * Holds an integer snooze period for postponing a visitor pickup.
 */
package com.ralbeno.api.vms.model

data class SnoozeVisitorPickupSpecification(val snoozePeriod: Int)
