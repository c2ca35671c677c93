/*
 * Retrofit interface that fetches two fixed help-center articles as RxJava Singles, filling only
 * the language path segment.
 */
package com.ralbeno.api.zendesk

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ZendeskApi {
    /**
     * The article id is fixed in the path.
     */
    @GET("/api/v2/help_center/{language}/articles/360004883893.json")
    fun getPrivacySummary(@Path("language") language: String): Single<ZendeskHelpResponse>

    @GET("/api/v2/help_center/{language}/articles/360004834154.json")
    fun getTermsSummary(@Path("language") language: String): Single<ZendeskHelpResponse>
}
