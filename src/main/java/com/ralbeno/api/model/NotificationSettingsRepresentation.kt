/*
 * Holds whether email and push notifications are allowed and makes the pair parcelable, with
 * NULL_OBJECT as an all-false value.
 */
package com.ralbeno.api.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettingsRepresentation(
    val isEmailAllowed: Boolean = false,
    val isPushNotificationAllowed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Booleans go out as ints, 1 for true and 0 for false, email first and then push.
            writeInt(if (isEmailAllowed) 1 else 0)
            writeInt(if (isPushNotificationAllowed) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NotificationSettingsRepresentation> {

        override fun createFromParcel(parcel: Parcel): NotificationSettingsRepresentation =
            parcel.run {
                // Arguments are evaluated left to right, so the first readInt is email; any
                // nonzero value reads as true.
                NotificationSettingsRepresentation(readInt() != 0, readInt() != 0)
            }

        override fun newArray(size: Int): Array<NotificationSettingsRepresentation?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSettingsRepresentation> = Creator()

        val NULL_OBJECT = NotificationSettingsRepresentation(false, false)
    }
}
