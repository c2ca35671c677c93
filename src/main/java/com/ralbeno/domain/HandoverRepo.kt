/*
 * Every mutator returns Unit, so each change is fire-and-forget for the caller.
 */
package com.ralbeno.domain

import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.data.model.HandoverData

/**
 * Holds the handover being prepared across the handover screens.
 */
interface HandoverRepo {

    fun set(data: HandoverData)

    /**
     * The return type is non-null, so isSet is the only way this contract offers to ask whether a
     * handover exists.
     */
    fun get(): HandoverData

    fun clear()

    fun isSet(): Boolean

    fun setAvailableCompartmentSizes(compartmentSizes: List<CompartmentSize>)

    fun setReceiverId(id: String)

    fun setReceiverName(name: String)

    fun setReceiverIcon(icon: String)

    fun setReceiverEmail(email: String)

    fun setPackageImage(image: String)

    fun setSenderMessage(message: String)

    fun setCompartment(compartmentSize: CompartmentSize)
}
