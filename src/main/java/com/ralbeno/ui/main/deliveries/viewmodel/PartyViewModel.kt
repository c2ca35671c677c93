/*
 * Parcelable holder for a party's id, name and icon, so it can travel in Android bundles;
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.ralbeno.ui.main.deliveries.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class PartyViewModel(
    val id: String? = null,
    val name: String? = null,
    val icon: String  = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyViewModel> {
            // Reads the three strings in the order writeToParcel writes them; icon is asserted
            // non-null, matching its non-null property.
            override fun createFromParcel(parcel: Parcel) = PartyViewModel(
                parcel.readString(), parcel.readString(),parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PartyViewModel>(size)
        }
        val EMPTY = PartyViewModel()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
        writeString(icon)
    }
}
