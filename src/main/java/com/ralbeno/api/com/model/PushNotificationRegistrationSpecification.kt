/*
 * A push-notification registration request: a required handle and a platform string that defaults
 * to "Gcm".
 */
package com.ralbeno.api.com.model

class PushNotificationRegistrationSpecification(val handle: String, val platform: String = "Gcm")
