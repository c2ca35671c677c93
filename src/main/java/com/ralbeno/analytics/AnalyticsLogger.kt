/*
 * Sends each AnalyticsEvent to Firebase Analytics as its name and its parameter bundle, which may
 * be null.
 */
package com.ralbeno.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class AnalyticsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun log(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
