/*
 * Body of a refresh-token request: Gson writes each field under its snake_case key, and only the
 * refresh token lacks a default.
 */
package com.ralbeno.ui.launcher.magiclink.interactor

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("grant_type")
        val grantType: String = "refresh_token",
        @SerializedName("client_id")
        val clientId: String = "bme.android",
        @SerializedName("client_secret")
        val clientSecret: String = "no_secret"
)
