/*
 * Classifies a throwable as a no-internet, authorization, not-found or empty-body error, by its
 * exception type or, for a Retrofit HttpException, its HTTP status code.
 */
package com.ralbeno.error

import com.ralbeno.core.Resources
import java.io.EOFException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

class ApiErrorParser(private val error: Throwable) {

    private lateinit var resources: Resources

    @Inject
    constructor(resources: Resources): this(Throwable("Error")) {
        this.resources = resources
    }

    fun isNoInternetError(throwable: Throwable) = throwable is UnknownHostException

    fun isAuthorizationError(throwable: Throwable) = getStatusCode(throwable) == 401

    fun isNotFoundError(throwable: Throwable) = getStatusCode(throwable) == 404

    fun is200WithEmptyContentError(throwable: Throwable) = throwable is EOFException

    /**
     * A throwable that is not an HttpException yields 0, so it never matches 401 or 404.
     */
    private fun getStatusCode(throwable: Throwable) = (throwable as? HttpException)?.code() ?: 0
}
