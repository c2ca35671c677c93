/*
 * Adds a bearer Authorization header, taken from the token repository, to each request that passes
 * through while a token is set. Without a token the request goes on unchanged.
 */
package com.ralbeno.api

import com.ralbeno.domain.TokenRepo
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(
    private val repo: TokenRepo
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        val requestBuilder = request.newBuilder()

        if(repo.isSet()) {
            // header replaces an Authorization header that a retried request still carries.
            requestBuilder.header("Authorization", "Bearer ${repo.get()}")
        }

        // A rebuilt request is produced even when no header was added.
        request = requestBuilder.build()
        return chain.proceed(request)
    }
}
