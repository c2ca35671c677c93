/*
 * What the summary presenter can do to its screen: set the handover, user and compartment data,
 * open and close the selector and dialogs, and fade in after a delay. The compartment-unavailable
 * error resolution reads compartmentName through a property reference.
 */
package com.ralbeno.ui.main.start.handover.summary

import com.ralbeno.api.model.box.CompartmentSize

interface HandoverSummaryView {

    fun setCoverImage(imageUrl: String)

    fun setUserAvatar(avatar: String)

    fun setUserName(fullName: String)

    fun setUserBoxName(userBoxName: String?)

    fun setRecipientAvatar(recipientAvatar: String?)

    fun setRecipientName(recipientName: String?)

    fun setAvailableCompartmentSizes(sizes: List<CompartmentSize>)

    fun setSelectedCompartment(item: CompartmentSize)

    fun setCompartmentInfo(item: CompartmentSize)

    fun hideCompartmentSelectView()

    fun openCompartmentFullDialog(item: CompartmentSize)

    fun openServiceUnavailableDialog()

    fun fadeIn(delayInMillis: Int)

    val compartmentName: String
}
