/*
 * Answers OkHttp authentication challenges by extending the session with the stored refresh token
 * and replaying the failed request. The refresh blocks the OkHttp thread and runs through the
 * retry helper with a count of 3 and a range of 0 to 2000. When it fails, the error goes to
 * AuthErrorResolution and null is returned, so OkHttp stops retrying and delivers the failed
 * response.
 */
package com.ralbeno.api

import com.ralbeno.domain.TokenRepo
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor
import com.ralbeno.ui.launcher.magiclink.interactor.RefreshTokenRequest
import com.ralbeno.utils.retry
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class ExtendSessionAuthenticator(
        private val authErrorResolution: AuthErrorResolution,
        private val fetchTokenInteractor: FetchTokenInteractor,
        private val tokenRepo: TokenRepo) : Authenticator {

    override fun authenticate(route: Route?, response: Response) : Request? {
        return try {
            retry(
                3,
                0L..2000L
            ) {
                fetchTokenInteractor.extendSession(RefreshTokenRequest(tokenRepo.refreshToken)).blockingGet()
                    // The replay is an unchanged copy of the failed request, so any new token must
                    // be added when it is sent.
                    response.request.newBuilder().build()
            }
        } catch (e: HttpException) {
            // A 400 from the refresh call also triggers executeBadRequest before the general
            // handling.
            if (e.code() == 400) {
                authErrorResolution.executeBadRequest(e)
            }
            authErrorResolution.execute(e)
            null
        } catch (e: Throwable) {
            authErrorResolution.execute(e)
            null
        }
    }
}
