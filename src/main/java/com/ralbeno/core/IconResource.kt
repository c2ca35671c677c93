/*
 * Says where an icon comes from (a remote URL, a bundled resource id, or none) and can travel in a
 * Parcel.
 */
package com.ralbeno.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IconResource : Parcelable {
    @Parcelize data class CloudResource(val url: String) : IconResource()
    @Parcelize data class EmbeddedResource(val resourceId: Int) : IconResource()
    @Parcelize object EMPTY : IconResource()
}
