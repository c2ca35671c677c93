/*
 * Holds one delivery's display state for the deliveries screens, with derived flags for handovers
 * and sharing and hand-written Parcelable support for passing it between Android components.
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order. Enums
 * travel as their names and booleans as 0/1 ints. Events are written as a count followed by each
 * entry, and the intended receiver goes behind a presence flag. EMPTY, built from every default,
 * is the reference that isEmpty compares against.
 */
package com.ralbeno.ui.main.deliveries.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralbeno.api.ops.model.DeliveryType
import com.ralbeno.api.ops.model.ParcelExchangeType
import com.ralbeno.api.ops.model.PickedUpBy
import com.ralbeno.core.IconResource
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventViewModel

/**
 * Generated equals and copy cover only these constructor properties. The body properties are left
 * out, and the mutable imageCachePath and events still take part in equality.
 */
data class DeliveryViewModel(
    val id: String = "",
    val processId: String = "",
    val title: String = "",
    val detailTitle: String = "",
    val description: String = "",
    val status: String = "",
    val isPickedUp: Boolean = false,
    val pickedUpBy: PickedUpBy = PickedUpBy.None,
    val warning: String? = null,
    val time: String = "",
    val image: IconResource = IconResource.EMPTY,
    val location: String = "",
    val locationIcon: IconResource = IconResource.EMPTY,
    val pickupCode: String = "",
    val manualPickupCode: String = "",
    val isShared: Boolean = false,
    val type: DeliveryType = DeliveryType.Delivery,
    val isInitiated: Boolean = false,
    val isCurrentUserReceiver: Boolean = false,
    val imageUrl: String? = null,
    var imageCachePath: String? = null,
    var events: ArrayList<DeliveryEventViewModel> = arrayListOf(),
    val locationId: String? = null,
    val intendedReceiver: PartyViewModel? = null,
    val isDeposited: Boolean = false,
    val parcelExchangeType: ParcelExchangeType = ParcelExchangeType.Initial,
    val shouldParcelBeReturned: Boolean = false
) : Parcelable {

    /**
     * Computed once at construction; the two getters below recompute on every access.
     */
    val isHandover = type == DeliveryType.Handover

    val isHandoverNotPickedUp: Boolean
        get() = isHandover && !isPickedUp

    val isHandoverDeposited: Boolean
        get() = isHandover && isDeposited

    override fun describeContents() = 0

    /**
     * The field order here is the wire format; any field added or moved must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(processId)
        dest.writeString(title)
        dest.writeString(detailTitle)
        dest.writeString(description)
        dest.writeString(status)
        dest.writeInt(if (isPickedUp) 1 else 0)
        dest.writeString(pickedUpBy.name)
        // Nullable strings are written as-is; the reader takes them back without a non-null
        // assertion.
        dest.writeString(warning)
        dest.writeString(time)
        dest.writeParcelable(image, flags)
        dest.writeString(location)
        dest.writeParcelable(locationIcon, flags)
        dest.writeString(pickupCode)
        dest.writeString(manualPickupCode)
        dest.writeInt(if (isShared) 1 else 0)
        dest.writeString(type.name)
        dest.writeInt(if (isInitiated) 1 else 0)
        dest.writeInt(if (isCurrentUserReceiver) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(imageCachePath)
        // The count goes first so the reader knows how many events to read.
        dest.writeInt(events.size)
        events.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(locationId)
        // A 0/1 flag marks whether a receiver follows, since the reader cannot otherwise tell a
        // missing object apart.
        if (intendedReceiver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            intendedReceiver.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isDeposited) 1 else 0)
        dest.writeString(parcelExchangeType.name)
        dest.writeInt(if (shouldParcelBeReturned) 1 else 0)
    }

    class Creator : Parcelable.Creator<DeliveryViewModel> {
        /**
         * Each readString()!! throws if a null arrives, and valueOf throws
         * IllegalArgumentException for an enum name the current enum lacks.
         */
        override fun createFromParcel(source: Parcel) =
            DeliveryViewModel(
                id = source.readString()!!,
                processId = source.readString()!!,
                title = source.readString()!!,
                detailTitle = source.readString()!!,
                description = source.readString()!!,
                status = source.readString()!!,
                isPickedUp = source.readInt() != 0,
                pickedUpBy = PickedUpBy.valueOf(source.readString()!!),
                warning = source.readString(),
                time = source.readString()!!,
                image = source.readParcelable(DeliveryViewModel::class.java.classLoader)!!,
                location = source.readString()!!,
                locationIcon = source.readParcelable(DeliveryViewModel::class.java.classLoader)!!,
                pickupCode = source.readString()!!,
                manualPickupCode = source.readString()!!,
                isShared = source.readInt() != 0,
                type = DeliveryType.valueOf(source.readString()!!),
                isInitiated = source.readInt() != 0,
                isCurrentUserReceiver = source.readInt() != 0,
                imageUrl = source.readString(),
                imageCachePath = source.readString(),
                events = arrayListOf<DeliveryEventViewModel>().apply {
                    // Reads the count, then calls the event creator that many times; a count of 0
                    // yields an empty list.
                    repeat(source.readInt()) {
                        add(DeliveryEventViewModel.CREATOR.createFromParcel(source))
                    }
                },
                locationId = source.readString(),
                intendedReceiver = if (source.readInt() == 0) null else PartyViewModel.CREATOR.createFromParcel(source),
                isDeposited = source.readInt() != 0,
                parcelExchangeType = ParcelExchangeType.valueOf(source.readString()!!),
                shouldParcelBeReturned = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<DeliveryViewModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryViewModel> = Creator()

        val EMPTY = DeliveryViewModel()
    }

    /**
     * True only for a shared delivery that the current user does not receive.
     */
    val hasSharedIcon: Boolean
        get() = isShared && !isCurrentUserReceiver

    /**
     * Blanks the id before comparing, so a model that differs from the defaults only by id counts
     * as empty. For example, DeliveryViewModel(id = "42") becomes equal to EMPTY and returns true,
     * while any added event makes it false because lists compare by content.
     */
    fun isEmpty(): Boolean = copy(id = "") == EMPTY
}
