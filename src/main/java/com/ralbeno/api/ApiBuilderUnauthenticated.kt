/*
 * Builds a Retrofit instance with the same 15-second timeouts, Gson conversion and RxJava 3
 * adapter as the authenticated builder. It has no authenticator and no interceptor, so this client
 * adds no Authorization header and never retries on an authentication challenge.
 */
package com.ralbeno.api

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilderUnauthenticated(
    private val baseUrl: String,
    private val gson: Gson,
) {

    fun build(): Retrofit {
        val client = OkHttpClient.Builder()
        client.connectTimeout(15, TimeUnit.SECONDS)
        client.readTimeout(15, TimeUnit.SECONDS)
        client.writeTimeout(15, TimeUnit.SECONDS)

        // With validateEagerly, a malformed service method fails at create() rather than at its
        // first call.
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
