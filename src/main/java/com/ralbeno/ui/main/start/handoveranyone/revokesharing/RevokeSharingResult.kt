/*
 * Pairs a pickup code with a manual pickup code as a plain value.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

data class RevokeSharingResult(
    val pickupCode: String,
    val manualPickupCode: String
)
