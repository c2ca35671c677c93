/*
 * Retrofit declarations for the token endpoint. Each call posts a form-encoded body to
 * /connect/token and emits one TokenResponse.
 */
package com.ralbeno.api

import com.ralbeno.api.model.TokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The token endpoint. The email and phone grants exchange a one-time code for tokens; the last
 * field carries the user's email or phone.
 */
interface AuthService {
    /**
     * fetchTokenEmail and fetchTokenPhone send identical fields; only the grantType value the
     * caller passes tells the server which grant applies.
     */
    @FormUrlEncoded
    @POST("/connect/token")
    fun fetchTokenEmail(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("username") username: String
    ): Single<TokenResponse>

    @FormUrlEncoded
    @POST("/connect/token")
    fun fetchTokenPhone(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("username") username: String
    ): Single<TokenResponse>

    /**
     * Trades a refresh token for a new TokenResponse; no code or username is sent.
     */
    @FormUrlEncoded
    @POST("/connect/token")
    fun extendSession(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String
    ): Single<TokenResponse>
}
