/*
 * Retrofit declarations for a host's actions on a visit, and every call sits under
 * /apps/v1/users/{id}/visits/{id}. The four actions only report completion, while users emits one
 * page of hosts to choose a forward target from.
 */
package com.ralbeno.api.vms

import com.ralbeno.api.vms.model.ForwardVisitSpecification
import com.ralbeno.api.vms.model.HostPagedListRepresentation
import com.ralbeno.api.vms.model.SnoozeVisitorPickupSpecification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Visitor management: what a host does with a visit announced in the home feed.
 */
interface VmsApi {
    /**
     * Takes the visit id in the path slot where signOutVisitor puts the feed action's id.
     */
    @POST("/apps/v1/users/{userId}/visits/{visitId}/pickup")
    fun pickUpVisitor(@Path("userId") userId: String, @Path("visitId") visitId: String): Completable

    /**
     * actionId is the correlation id of the feed action.
     */
    @POST("/apps/v1/users/{userId}/visits/{actionId}/signout")
    fun signOutVisitor(@Path("userId") userId: String, @Path("actionId") actionId: String): Completable

    /**
     * The snooze details go in the body; the path carries only the user and visit ids.
     */
    @POST("/apps/v1/users/{userId}/visits/{visitId}/snooze")
    fun snoozeVisitor(
        @Path("userId") userId: String,
        @Path("visitId") visitId: String,
        @Body snoozeVisitorSpecification: SnoozeVisitorPickupSpecification
    ): Completable

    /**
     * Path and body together describe the forward; the candidate hosts come from users.
     */
    @POST("/apps/v1/users/{userId}/visits/{visitId}/forward")
    fun forwardVisitor(
        @Path("userId") userId: String,
        @Path("visitId") visitId: String,
        @Body forwardVisit: ForwardVisitSpecification
    ): Completable

    /**
     * Hosts the visit can be forwarded to, 1-based pages.
     */
    @GET("/apps/v1/users/{hostId}/visits/{visitId}/hosts")
    fun users(
        @Path("hostId") hostId: String,
        @Path("visitId") visitId: String,
        @Query("query") searchQuery: String,
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<HostPagedListRepresentation>
}
