/*
 * Models a postal address that Gson can deserialize and Android can pass through a Parcel.
 * writeToParcel writes four strings and then the nested Country, and Creator reads them back in
 * the same order.
 */
package com.ralbeno.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key addressLine1 onto streetAndNumber.
 */
data class Address(@SerializedName("addressLine1")
                   var streetAndNumber: String = "",
                   var city: String = "",
                   var id: String = "",
                   var postalCode: String = "",
                   var country: Country = Country()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
        val EMPTY = Address()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(streetAndNumber)
        writeString(city)
        writeString(id)
        writeString(postalCode)
        // Country's fields follow in the same parcel and are read back by Country.CREATOR.
        country.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Address> {
        /**
         * Null strings read back as empty text.
         */
        override fun createFromParcel(p: Parcel) = Address(
                p.readString() ?: "",
                p.readString() ?: "",
                p.readString() ?: "",
                p.readString() ?: "",
                Country.CREATOR.createFromParcel(p))

        override fun newArray(n: Int) = arrayOfNulls<Address?>(n)
    }
}
