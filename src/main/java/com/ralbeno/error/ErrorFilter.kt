/*
 * Turns any throwable into an ErrorSpec. An HTTP failure is matched by its status code, its
 * request URL and a reason read from its error body. Any other throwable is matched by code 900
 * and its simple class name.
 */
package com.ralbeno.error

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException

object ErrorFilter {
    @JvmStatic
    fun parse(throwable: Throwable): ErrorSpec {
        return if (throwable is HttpException)
            ErrorSpec.parse(throwable.code(), getRequestUrl(throwable), getReason(throwable))
        else
            ErrorSpec.parse(ErrorSpec.Codes.client, throwable.javaClass.simpleName)
    }

    private fun getRequestUrl(exception: HttpException) = exception.response()?.raw()?.request?.url.toString()

    private fun getReason(exception: HttpException): String {
        val body = exception.response()?.errorBody()?.string() ?: ""
        val parsed: Any? = try {
            Gson().fromJson(body, ErrorResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: ErrorResponse.NULL
        // Data-class equality applies here: a body that parses to all default values equals NULL,
        // so it also falls through to the raw body.
        if (parsed != ErrorResponse.NULL) {
            val response = parsed as? ErrorResponse
            if (response?.reason != null && !response.reason.isNullOrBlank()) return response.reason
            return response?.message ?: ""
        }
        // Body was not a parsable error response, so the raw body is the reason
        return body
    }
}
