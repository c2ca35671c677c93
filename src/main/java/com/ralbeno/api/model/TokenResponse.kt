/*
 * Holds a token reply, with Gson mapping the snake_case JSON keys onto these camelCase fields.
 */
package com.ralbeno.api.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
