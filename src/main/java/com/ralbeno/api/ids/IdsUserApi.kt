/*
 * Retrofit interface for per-user data: personal codes and tags. Every call is addressed by userId
 * in the path.
 */
package com.ralbeno.api.ids

import com.ralbeno.api.model.user.UserPersonalCodesRepresentation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IdsUserApi {
    @GET("/users/{userId}/personalcodes")
    fun getPersonalCodes(@Path("userId") userId: String): Single<UserPersonalCodesRepresentation>

    /**
     * Uses POST on the same path as getPersonalCodes and returns the same representation type.
     */
    @POST("/users/{userId}/personalcodes")
    fun renewPersonalCodes(@Path("userId") userId: String): Single<UserPersonalCodesRepresentation>

    @GET("/users/{userId}/tags")
    fun getUserTags(@Path("userId") userId: String): Single<List<String>>

    /**
     * Both the user and the tag id go in the path. Only success or error is reported.
     */
    @DELETE("/users/{userId}/tags/{tagId}")
    fun deleteUserTag(@Path("userId") userId: String, @Path("tagId") tagId: String): Completable
}
