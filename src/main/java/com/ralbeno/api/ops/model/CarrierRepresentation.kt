/*
 * Parcelable carrier reference with a UUID id, name and resource path, passable between Android
 * components.
 */
package com.ralbeno.api.ops.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class CarrierRepresentation(
        val Id: UUID,
        val name: String,
        val resourcePath: String) : Parcelable
