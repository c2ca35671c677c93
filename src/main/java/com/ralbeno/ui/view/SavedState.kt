/*
 * Parcelable state that holds a parent state and two strings. The fields are written and read in
 * the same order: parent, text, then error. Changing that order on only one side would swap the
 * values.
 */
package com.ralbeno.ui.view

import android.os.Parcel
import android.os.Parcelable

private data class SavedState(
    val parent: Parcelable?,
    val text: String,
    val error: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(parent, flags)
            writeString(text)
            writeString(error)
        }
    }

    companion object CREATOR : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState {
            return SavedState(
                parcel.readParcelable(SavedState::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
