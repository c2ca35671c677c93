package com.ralbeno.api.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents short and long personal code pair.
 */
@Parcelize
data class UserPersonalCodesRepresentation(
   val personalCode: String = "",
   val shortPersonalCode: String = ""
) : Parcelable {
   companion object {
      /**
       * Defaults leave both codes empty, and data class equality makes any default instance equal
       * NULL.
       */
      val NULL = UserPersonalCodesRepresentation()
   }
}
