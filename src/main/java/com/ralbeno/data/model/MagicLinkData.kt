package com.ralbeno.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MagicLinkData(
    val userId: String = "",
    val secret: String = ""
) : Parcelable {
    companion object {
        val EMPTY = MagicLinkData()
    }
    /**
     * Computed once at construction and not parcelled; an empty userId or secret counts as empty.
     */
    @IgnoredOnParcel
    val isEmpty = userId.isEmpty() || secret.isEmpty()
}
