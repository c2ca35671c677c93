/*
 * Builds the Retrofit instance for authenticated endpoints. Its OkHttp client runs the supplied
 * interceptor on every network request. When a response asks for authentication, OkHttp calls the
 * supplied authenticator to obtain a request to retry. Bodies are converted with the given Gson,
 * and calls are adapted to RxJava 3 types.
 */
package com.ralbeno.api

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilderAuthenticated(
    private val baseUrl: String,
    private val gson: Gson,
    private val authenticator: Authenticator,
    private val tokenInterceptor: Interceptor,
) {

    fun build(): Retrofit {
        val client = OkHttpClient.Builder()
        // Connect, read and write each fail after 15 seconds, counted separately.
        client.connectTimeout(15, TimeUnit.SECONDS)
        client.readTimeout(15, TimeUnit.SECONDS)
        client.writeTimeout(15, TimeUnit.SECONDS)
        client.authenticator(authenticator)
        // A network interceptor runs for each attempt, including a retry returned by the
        // authenticator, so that retry passes through it again.
        client.addNetworkInterceptor(tokenInterceptor)

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .validateEagerly(true)
            .client(client.build())
            .build()

        return retrofit
    }
}
