/*
 * Carries a country's id, description and ISO code and lets Android pass it through a Parcel,
 * writing and reading the three strings in the same order.
 */
package com.ralbeno.api.model

import android.os.Parcel
import android.os.Parcelable

data class Country constructor(
    var id: String = "",
    var description: String = "",
    var isoCode: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(description)
            writeString(isoCode)
        }
    }

    class Creator : Parcelable.Creator<Country> {

        override fun createFromParcel(parcel: Parcel): Country = parcel.run {
            // Reads must follow the write order id, description, isoCode; a null string in the
            // parcel throws here.
            Country(
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
