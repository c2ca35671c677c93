/*
 * Retrofit declarations for the operations service, grouped by the section markers into user,
 * boxes, deliveries, processes and recipients. Each call maps to one HTTP request. Calls that
 * change state without returning a body give a Completable, and reads give a Single that emits one
 * parsed model. Most paths nest under a user id. uploadImage, getBoxes, the two box lookups and
 * createLocalExchange address resources directly and pass the user, if at all, as a query
 * parameter.
 */
package com.ralbeno.api.ops

import com.ralbeno.api.model.BoxAccessQuery
import com.ralbeno.api.model.BoxRepresentationPagedList
import com.ralbeno.api.model.LocalExchangeReceiverRepresentation
import com.ralbeno.api.model.SendFeedbackRequest
import com.ralbeno.api.model.UpdateUserDetailsSpecification
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.api.model.user.UserSearchRepresentationPagedList
import com.ralbeno.api.ops.model.DeliveriesResult
import com.ralbeno.api.ops.model.DeliveryDetailsResult
import com.ralbeno.api.ops.model.ImageUploadResultRepresentation
import com.ralbeno.api.ops.model.MailStatusRepresentation
import com.ralbeno.api.ops.model.SearchRecipientResult
import com.ralbeno.api.ops.model.ShareHandoverProcessSpecification
import com.ralbeno.api.ops.model.StartLocalExchangeProcessRepresentation
import com.ralbeno.api.ops.model.StartLocalExchangeProcessSpecification
import com.ralbeno.api.ops.model.UpdateHandoverProcessSpecification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Operations service: user profile, boxes, deliveries and the handover and local-exchange
 * processes.
 */
interface OpsApi {

    // User
    /////////

    @GET("/apps/v1/users/{userId}")
    fun getUserProfile(@Path("userId") userId: String): Single<UserRepresentation>

    /**
     * Sends the specification as a PUT body and gets no body back, so a caller that needs the
     * updated profile has to call getUserProfile again.
     */
    @PUT("/apps/v1/users/{userId}")
    fun putUser(@Path("userId") userId: String, @Body specification: UpdateUserDetailsSpecification): Completable

    /**
     * Deletes the whole user profile, not just a picture or a box link; only completion is
     * emitted.
     */
    @DELETE("/apps/v1/users/{userId}")
    fun deleteUserProfile(@Path("userId") userId: String): Completable

    /**
     * Sends the picture as a single multipart part under the user path. uploadImage, by contrast,
     * posts a whole MultipartBody to /apps/v1/images and emits an upload result.
     */
    @Multipart
    @PUT("/apps/v1/users/{userId}/picture")
    fun putProfilePicture(@Path("userId") userId: String, @Part file: MultipartBody.Part): Completable

    /**
     * The body is a multipart form with the parts file, folderName and imageId.
     */
    @POST("/apps/v1/images")
    fun uploadImage(@Body body: MultipartBody): Single<ImageUploadResultRepresentation>

    @POST("/apps/v1/users/{userId}/feedback")
    fun sendFeedback(@Path("userId") userId: String, @Body request: SendFeedbackRequest): Completable

    // Boxes
    //////////

    /**
     * Query keys: userId, searchPattern, latitude, longitude, pageIndex (1-based), pageSize and
     * onlyUserConnectedBoxes.
     */
    @GET("/apps/v1/boxes")
    fun getBoxes(@QueryMap query: Map<String, String>): Single<BoxRepresentationPagedList>

    /**
     * Takes free-form query pairs like getBoxes, but the user goes in the path. A userId key in
     * the map would still be sent as a query parameter.
     */
    @GET("/apps/v1/users/{userId}/return-boxes")
    fun getReturnBoxes(
        @Path("userId") userId: String,
        @QueryMap query: Map<String, String>
    ): Single<BoxRepresentationPagedList>

    /**
     * Emits the box's compartment sizes as a plain list, not as a paged list like the other box
     * reads.
     */
    @GET("/apps/v1/boxes/{boxId}/compartmentsizes")
    fun getAvailableCompartmentSizes(@Path("boxId") boxId: String): Single<List<CompartmentSize>>

    /**
     * page and pageSize go out as pageIndex and pageSize, and userId goes as a query parameter
     * rather than in the path.
     */
    @GET("/apps/v1/boxes/{boxId}/users")
    fun getUsersByName(
        @Path("boxId") boxId: String,
        @Query("userId") userId: String,
        @Query("name") name: String,
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<UserSearchRepresentationPagedList>

    /**
     * connectToBox and disconnectFromBox share one path and differ only in POST versus DELETE.
     */
    @POST("/apps/v1/users/{userId}/boxes/{boxId}")
    fun connectToBox(@Path("userId") userId: String, @Path("boxId") boxId: String): Completable

    @DELETE("/apps/v1/users/{userId}/boxes/{boxId}")
    fun disconnectFromBox(@Path("userId") userId: String, @Path("boxId") boxId: String): Completable

    /**
     * Asks for a confirmation e-mail to the given address, whose domain must be one the box allows.
     */
    @POST("/apps/v1/users/{userId}/boxes/{boxId}/email")
    fun requestBoxAccessByEmail(
        @Path("userId") userId: String,
        @Path("boxId") boxId: String,
        @Body query: BoxAccessQuery
    ): Completable

    /**
     * Setting and removing use the same path and differ only in PUT versus DELETE. The box id is
     * in the path, so no body is sent.
     */
    @PUT("/apps/v1/users/{userId}/favorite-box/{boxId}")
    fun setFavoriteBox(@Path("userId") userId: String, @Path("boxId") boxId: String): Completable

    @DELETE("/apps/v1/users/{userId}/favorite-box/{boxId}")
    fun removeFavoriteBox(@Path("userId") userId: String, @Path("boxId") boxId: String): Completable

    // Deliveries
    ///////////////

    /**
     * filter is a DeliveriesFilter name: Active or All.
     */
    @GET("/apps/v1/users/{userId}/deliveries")
    fun getDeliveries(@Path("userId") userId: String, @Query("filter") filter: String): Single<DeliveriesResult>

    /**
     * Fetches the details of one delivery; the list call getDeliveries emits a DeliveriesResult
     * instead.
     */
    @GET("/apps/v1/users/{userId}/deliveries/{deliveryId}")
    fun getDelivery(
        @Path("userId") userId: String,
        @Path("deliveryId") deliveryId: String
    ): Single<DeliveryDetailsResult>

    @GET("/apps/v1/users/{userId}/mailstatus")
    fun getMailStatus(@Path("userId") userId: String): Single<MailStatusRepresentation>

    // Processes
    //////////////

    @POST("/apps/v1/local-exchange-processes")
    fun createLocalExchange(
        @Query("userId") userId: String,
        @Body specification: StartLocalExchangeProcessSpecification
    ): Single<StartLocalExchangeProcessRepresentation>

    /**
     * Sends the update specification for an existing process id. Processes here are addressed
     * under the user's path, while createLocalExchange posts to a top-level path.
     */
    @PUT("/apps/v1/users/{userId}/handover-processes/{processId}")
    fun updateHandover(
        @Path("userId") userId: String,
        @Path("processId") processId: String,
        @Body specification: UpdateHandoverProcessSpecification
    ): Completable

    /**
     * Removes the whole process. deleteHandoverToAnyoneImage removes only its image, and
     * revokeSharing removes only its share.
     */
    @DELETE("/apps/v1/users/{userId}/handover-processes/{processId}")
    fun deleteHandoverToAnyone(@Path("userId") userId: String, @Path("processId") processId: String): Completable

    @DELETE("/apps/v1/users/{userId}/handover-processes/{processId}/image")
    fun deleteHandoverToAnyoneImage(
        @Path("userId") userId: String,
        @Path("processId") processId: String
    ): Completable

    /**
     * ShareHandoverProcessSpecification.EMPTY shares by QR code instead of with a colleague.
     */
    @POST("/apps/v1/users/{senderId}/handover-processes/{handoverProcessId}/share")
    fun sharePickupCode(
        @Path("senderId") senderId: String,
        @Path("handoverProcessId") handoverProcessId: String,
        @Body specification: ShareHandoverProcessSpecification
    ): Completable

    /**
     * Undoes sharePickupCode for the same process: a DELETE on the share path that sharePickupCode
     * posts to.
     */
    @DELETE("/apps/v1/users/{userId}/handover-processes/{processId}/share")
    fun revokeSharing(@Path("userId") userId: String, @Path("processId") processId: String): Completable

    // Recipients
    ///////////////

    /**
     * A null locationId leaves the parameter out.
     */
    @GET("/apps/v1/users/{id}/recipients")
    fun searchRecipients(
        @Path("id") id: String,
        @Query("query") query: String,
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("locationId") locationId: String?
    ): Single<SearchRecipientResult>

    /**
     * minContacts goes out unchanged as a query parameter. The reply is a plain list of receivers,
     * not a paged result.
     */
    @GET("/apps/v1/users/{userId}/recent-contacts")
    fun getRecentHandoverUsers(
        @Path("userId") userId: String,
        @Query("minContacts") minContacts: Int
    ): Single<List<LocalExchangeReceiverRepresentation>>
}
