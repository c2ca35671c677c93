/*
 * Parcelable holder of the box id, name and email passed between screens; EMPTY holds the
 * all-default instance.
 */
package com.ralbeno.ui.main.connect.access

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxAccessModel(
    val boxId: String = "",
    val boxName: String = "",
    val emailAddress: String = ""
) : Parcelable {
    companion object {
        val EMPTY = BoxAccessModel()
    }
}
