/*
 * Holds a user's profile as an immutable value that Gson can fill from JSON and that Android can
 * pass between components as a Parcelable. Email and phone are stored in nullable private fields
 * under the JSON keys "email" and "phone" and are exposed through getters that never return null.
 * writeToParcel and Creator.createFromParcel must stay in step, because the creator reads the
 * fields back in exactly the order they are written. Any field that is added, removed or reordered
 * must change in both places.
 */
package com.ralbeno.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class UserRepresentation(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    @SerializedName("email") private val _email: String? = null,
    val resourcePath: String = "",
    val birthDate: LocalDate? = null,
    @SerializedName("phone") private val _phone: String? = null,
    val language: String = "",
    val hasHybridCompartments: Boolean = false,
    val allowsParcelDeliveriesInHybridCompartments: Boolean = true,
    val hasAcceptedTermsAndConditions: Boolean = false,
    val gender: String = ""
) : Parcelable {
    companion object {
        /**
         * An instance with all defaults, where strings are empty, birthDate is null and only
         * allowsParcelDeliveriesInHybridCompartments is true.
         */
        val EMPTY = UserRepresentation()

        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the creator of a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserRepresentation> = Creator()
    }

    class Creator : Parcelable.Creator<UserRepresentation> {
        override fun createFromParcel(parcel: Parcel): UserRepresentation {
            // The arguments are positional and follow the write order. The !! on the non-null
            // strings holds because writeToParcel never writes null for them; only the email and
            // phone slots may come back null.
            return UserRepresentation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserRepresentation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps a missing email to "", so callers never have to handle null.
     */
    val email: String
        get() = _email.orEmpty()

    val phone: String
        get() = _phone.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(_email)
        parcel.writeString(resourcePath)
        parcel.writeSerializable(birthDate)
        parcel.writeString(_phone)
        parcel.writeString(language)
        // Booleans are written as 1 or 0, and the creator turns them back with != 0.
        parcel.writeInt(if (hasHybridCompartments) 1 else 0)
        parcel.writeInt(if (allowsParcelDeliveriesInHybridCompartments) 1 else 0)
        parcel.writeInt(if (hasAcceptedTermsAndConditions) 1 else 0)
        parcel.writeString(gender)
    }
}
