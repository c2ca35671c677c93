/*
 * Exchanges a magic-link code for an access token over AuthService and also extends existing
 * sessions. Both paths pass the response through processToken, which stores the access and refresh
 * tokens in TokenRepo and then decodes the access token. An empty or undecodable token ends the
 * returned Single with an error.
 */
package com.ralbeno.ui.launcher.magiclink.interactor

import com.ralbeno.api.AuthService
import com.ralbeno.api.model.TokenResponse
import com.ralbeno.domain.TokenRepo
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.utils.jwt.TokenDecoder
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchTokenInteractor @Inject constructor(
    private val restApi: AuthService,
    private val authInputInteractor: AuthInputInteractor,
    private val tokenRepo: TokenRepo,
    private val tokenDecoder: TokenDecoder
) {

    fun execute(request: FetchTokenRequest): Single<String> {
        // This clientId comes from the stored auth input and is separate from request.clientId. If
        // getValidInput throws UnsupportedOperationException, the literal string "null" is sent in
        // its place.
        val clientId = try {
            authInputInteractor.getValidInput().value
        } catch (e: UnsupportedOperationException) {
            "null"
        }
        val typeSource = try {
            authInputInteractor.getValidInput().type
        } catch (e: UnsupportedOperationException) {
            AuthInput.Type.None
        }

        // Only Phone selects the phone endpoint. None, the fallback, and every other type go to
        // the email endpoint.
        return when (typeSource) {
            AuthInput.Type.Phone -> restApi.fetchTokenPhone(
                "phone",
                request.clientId,
                request.clientSecret,
                request.code,
                clientId
            ).flatMap { processToken(it) }
            else -> restApi.fetchTokenEmail(
                "email",
                request.clientId,
                request.clientSecret,
                request.code,
                clientId
            ).flatMap { processToken(it) }
        }
    }

    fun extendSession(request: RefreshTokenRequest): Single<String> {
        return restApi.extendSession(
            grantType = request.grantType,
            clientId = request.clientId,
            clientSecret = request.clientSecret,
            refreshToken = request.refreshToken
        ).flatMap {
            // The response is cached and checked, but the result here is the raw access token, not
            // the decoded value.
            processToken(it)
            Single.just(it.accessToken)
        }
    }

    private fun cacheToken(token: TokenResponse) {
        // Exceptions thrown inside flatMap become errors of the returned Single. A blank token
        // stores nothing.
        if (token.accessToken.isBlank()) throw Exception("Empty access token")
        tokenRepo.set(token.accessToken)
        tokenRepo.setRefreshToken(token.refreshToken)
    }

    private fun processToken(token: TokenResponse): Single<String> {
        cacheToken(token)
        val decodedToken = tokenDecoder.decode(token.accessToken)
        if (decodedToken.isNullOrBlank()) throw Exception("Cannot decode access token")
        return Single.just(decodedToken)
    }
}
