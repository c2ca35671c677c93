/*
 * Immutable display model for one delivery event that Android can pass through a Parcel.
 * writeToParcel writes two strings and then three flags as ints, and CREATOR reads them back in
 * that exact order, so any change to one must be mirrored in the other.
 */
package com.ralbeno.ui.main.deliveries.delivery.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class DeliveryEventViewModel(
    val type: String = "",
    val time: String = "",
    val isFinal: Boolean = false,
    val isFirstEvent: Boolean = false,
    val isLastEvent: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<DeliveryEventViewModel> =
            object : Parcelable.Creator<DeliveryEventViewModel> {
                // Any non-zero int reads back as true, matching the 1 or 0 that writeToParcel
                // writes for each flag.
                override fun createFromParcel(parcel: Parcel): DeliveryEventViewModel {
                    return DeliveryEventViewModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DeliveryEventViewModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Shared instance holding the constructor defaults: two empty strings and three false
         * flags.
         */
        val EMPTY = DeliveryEventViewModel()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(time)
        parcel.writeInt(if (isFinal) 1 else 0)
        parcel.writeInt(if (isFirstEvent) 1 else 0)
        parcel.writeInt(if (isLastEvent) 1 else 0)
    }
}
