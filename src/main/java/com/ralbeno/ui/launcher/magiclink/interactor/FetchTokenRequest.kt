/*
 * Token-exchange request with Gson keys code, client_id and client_secret; only code can be
 * reassigned after construction.
 */
package com.ralbeno.ui.launcher.magiclink.interactor

import com.google.gson.annotations.SerializedName

data class FetchTokenRequest @JvmOverloads constructor(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("client_id")
    val clientId: String = "your_client_id",
    @SerializedName("client_secret")
    val clientSecret: String = "no_secret"
)
