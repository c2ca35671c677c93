/*
 * Retrofit interface with one version-check call that yields a single boolean.
 */
package com.ralbeno.api.func

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FuncApi {
    /**
     * Because encoded is true, Retrofit inserts the code value into the query without URL-encoding
     * it.
     */
    @GET("/api/systemversions/{appVersion}")
    fun checkVersion(
        @Path("appVersion") systemVersion: Int,
        @Query("code", encoded = true) code: String
    ): Single<Boolean>
}
