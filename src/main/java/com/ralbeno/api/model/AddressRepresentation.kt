/*
 * Parcelable address whose first line and city may be null, while country and zip code default to
 * empty text. Its fields travel as four strings in one fixed order.
 */
package com.ralbeno.api.model

import android.os.Parcel
import android.os.Parcelable

data class AddressRepresentation(var addressLine1: String? = null,
                                 var city: String? = null,
                                 var country: String = "",
                                 var zipCode: String = "") : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressRepresentation> = Creator()
        val EMPTY = AddressRepresentation()
    }

    /**
     * This order must match the reads in createFromParcel, or values shift between fields.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = with(p) {
        writeString(addressLine1)
        writeString(city)
        writeString(country)
        writeString(zipCode)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AddressRepresentation> {
        /**
         * The first two reads stay nullable, while the last two fall back to empty text.
         */
        override fun createFromParcel(p: Parcel) = AddressRepresentation(
                p.readString(),
                p.readString(),
                p.readString() ?: "",
                p.readString() ?: "")

        override fun newArray(n: Int) = arrayOfNulls<AddressRepresentation?>(n)
    }
}
