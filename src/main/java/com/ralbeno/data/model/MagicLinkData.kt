package com.ralbeno.data.model

import android.os.Parcelable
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
     * An empty userId or secret counts as empty.
     */
    fun isEmpty() = userId.isEmpty() || secret.isEmpty()
}
