/*
 * Retrofit declarations for the communication service, and every path is under
 * /apps/v1/users/{userId}. Calls that only change state return Completable, so success carries no
 * body. Reads and the registration call emit one representation through Single.
 */
package com.ralbeno.api.com

import com.ralbeno.api.com.model.HomeFeedRepresentation
import com.ralbeno.api.com.model.PushNotificationRegistrationRepresentation
import com.ralbeno.api.com.model.PushNotificationRegistrationSpecification
import com.ralbeno.api.model.NotificationSettingsRepresentation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Communication service: the home feed, notification settings and push registrations of a user.
 */
interface ComApi {
    /**
     * Pages are 1-based.
     */
    @GET("/apps/v1/users/{userId}/homefeed")
    fun getHomeFeed(
        @Path("userId") userId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): Single<HomeFeedRepresentation>

    /**
     * Removes a single feed entry by its id; page size and page index play no part.
     */
    @DELETE("/apps/v1/users/{userId}/homefeed/{itemId}")
    fun deleteHomeFeedItem(@Path("userId") userId: String, @Path("itemId") itemId: String): Completable

    @POST("/apps/v1/users/{userId}/notificationsbadgecounter/reset")
    fun resetNotificationsBadgeCounter(@Path("userId") userId: String): Completable

    /**
     * Reads the same NotificationSettingsRepresentation type that setNotificationSettings sends as
     * its PUT body, so a fetched object can be edited and sent back.
     */
    @GET("/apps/v1/users/{userId}/notificationsettings")
    fun getNotificationSettings(@Path("userId") userId: String): Single<NotificationSettingsRepresentation>

    @PUT("/apps/v1/users/{userId}/notificationsettings")
    fun setNotificationSettings(
        @Path("userId") userId: String,
        @Body settings: NotificationSettingsRepresentation
    ): Completable

    /**
     * Creates a registration and emits its representation. Removing it later goes through
     * unregisterFromNotifications, which needs a registrationId in its path.
     */
    @POST("/apps/v1/users/{userId}/notificationregistrations")
    fun registerForNotifications(
        @Path("userId") userId: String,
        @Body specification: PushNotificationRegistrationSpecification
    ): Single<PushNotificationRegistrationRepresentation>

    @DELETE("/apps/v1/users/{userId}/notificationregistrations/{registrationId}")
    fun unregisterFromNotifications(
        @Path("userId") userId: String,
        @Path("registrationId") registrationId: String
    ): Completable
}
