/*
 * Holds the image link, description, pickup codes and process id for a handover summary, and
 * writes them into an Android Parcel so the model can move between components. A parcel is read
 * back by position, so writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.ralbeno.ui.main.start.handoveranyone.summary

import android.os.Parcel
import android.os.Parcelable

class HandoverToAnyoneModel @JvmOverloads constructor(val imageUrl: String? = null,
                                               val description: String = "",
                                               val pickupCode: String = "",
                                               val manualPickupCode: String = "",
                                               val processId: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(description)
        out.writeString(pickupCode)
        out.writeString(manualPickupCode)
        out.writeString(processId)
    }

    class Creator : Parcelable.Creator<HandoverToAnyoneModel> {
        override fun createFromParcel(parcel: Parcel): HandoverToAnyoneModel {
            // A null read back for any field except imageUrl becomes an empty string, which
            // matches the constructor defaults; imageUrl stays nullable.
            return HandoverToAnyoneModel(parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<HandoverToAnyoneModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val EMPTY = HandoverToAnyoneModel()

        @JvmField
        val CREATOR: Parcelable.Creator<HandoverToAnyoneModel> = Creator()
    }
}
