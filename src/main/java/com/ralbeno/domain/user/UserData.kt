/*
 * Holds the logged-in user's profile, notification settings, access codes and tag id as one value.
 * It implements Parcelable by hand: fields are written in a fixed order and read back in that same
 * order by the nested Creator. The default arguments let EMPTY stand for "no user stored."
 */
package com.ralbeno.domain.user

import android.os.Parcel
import android.os.Parcelable
import com.ralbeno.api.model.NotificationSettingsRepresentation
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.user.UserPersonalCodesRepresentation
import kotlinx.parcelize.parcelableCreator

data class UserData(
    val user: UserRepresentation = UserRepresentation.EMPTY,
    val notificationSettings: NotificationSettingsRepresentation = NotificationSettingsRepresentation.NULL_OBJECT,
    val accessCodes: UserPersonalCodesRepresentation = UserPersonalCodesRepresentation.NULL,
    val tagId: String = "",
) : Parcelable {
    companion object {
        /**
         * Returned by UserPrefsRepo.get when the stored JSON is absent or unreadable.
         */
        val EMPTY = UserData()

        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, since a Parcel has no field names. If
     * you reorder or add a field on one side only, every value after that point is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
        notificationSettings.writeToParcel(out, flags)
        accessCodes.writeToParcel(out, flags)
        out.writeString(tagId)
    }

    class Creator : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(
                UserRepresentation.CREATOR.createFromParcel(parcel),
                NotificationSettingsRepresentation.CREATOR.createFromParcel(parcel),
                parcelableCreator<UserPersonalCodesRepresentation>().createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }


}
