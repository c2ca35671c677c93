/*
 * Holds a push-notification registration id, which defaults to an empty string.
 */
package com.ralbeno.api.com.model

class PushNotificationRegistrationRepresentation(val registrationId: String = "")
