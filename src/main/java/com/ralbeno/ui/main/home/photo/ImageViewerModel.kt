/*
 * Parcelable carrier for the data shown by the image viewer. Fields are written to a parcel in a
 * fixed order and read back in that same order, with the timestamp passed as a serializable value.
 */
package com.ralbeno.ui.main.home.photo

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class ImageViewerModel(
    val photoUrl: String = "",
    val iconUrl: String = "",
    val userName: String = "",
    val timestamp: LocalDateTime = LocalDateTime.now(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading in Creator must mirror this order: three strings, then the timestamp.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(photoUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(userName)
        parcel.writeSerializable(timestamp)
    }

    class Creator : Parcelable.Creator<ImageViewerModel> {
        override fun createFromParcel(parcel: Parcel): ImageViewerModel {
            return ImageViewerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime
                )
        }

        override fun newArray(size: Int): Array<ImageViewerModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds the creator through this CREATOR field, and each call delegates to a new
     * Creator instance.
     */
    companion object CREATOR : Parcelable.Creator<ImageViewerModel> {
        override fun createFromParcel(parcel: Parcel): ImageViewerModel {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ImageViewerModel?> {
            return Creator().newArray(size)
        }
    }
}
