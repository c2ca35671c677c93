/*
 * Parcelable host record, readable from JSON through Gson annotations, whose optional email is
 * exposed as a non-null string.
 */
package com.ralbeno.api.vms.model

import android.os.Parcel
import android.os.Parcelable
import com.ralbeno.api.model.UserRepresentation
import com.google.gson.annotations.SerializedName

data class HostRepresentation(
    val id: String = "",
    val name: String = "",
    @SerializedName("email")
    private val _email: String? = null,
    val resourcePath: String = ""
) :
    Parcelable {
    /**
     * If the email is absent or null, this returns an empty string, so callers never handle null.
     */
    val email: String get() = _email ?: ""
    override fun describeContents(): Int = 0

    /**
     * Fields are read back by position, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(_email)
        out.writeString(resourcePath)
    }

    companion object {
        val EMPTY = HostRepresentation()

        @JvmField
        val CREATOR: Parcelable.Creator<HostRepresentation> = Creator()
    }

    class Creator : Parcelable.Creator<HostRepresentation> {
        /**
         * The !! on id, name and resourcePath throws if any was written as null, but the email may
         * be null.
         */
        override fun createFromParcel(parcel: Parcel): HostRepresentation =
            HostRepresentation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<HostRepresentation?> = arrayOfNulls(size)
    }
}
