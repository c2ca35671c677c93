/*
 * Describes which process type applies, whether send and return via collect are supported, and the
 * carrier data. It is parcelable, so it can be passed between Android components.
 */
package com.ralbeno.api.model

import android.os.Parcelable

import com.ralbeno.api.ops.model.CarrierRepresentation

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportedProcessRepresentation(
    val processType: ProcessType = ProcessType.None,
    val isSendViaCollectSupported: Boolean? = false,
    val isReturnViaCollectSupported: Boolean? = false,
    val carrierId: String? = "",
    var carriers: List<CarrierRepresentation>? = null,
) : Parcelable {
    companion object {
        /**
         * Shared instance built entirely from defaults: type None, both flags false, empty carrier
         * id, no carriers.
         */
        val EMPTY = SupportedProcessRepresentation()
    }

    enum class ProcessType {
        LocalExchange,
        Collect,
        None
    }
}
