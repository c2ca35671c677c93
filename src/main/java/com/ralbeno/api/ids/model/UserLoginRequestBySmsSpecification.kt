/*
 * Bundles phone, redirect URL and a mobile flag defaulting to true.
 */
package com.ralbeno.api.ids.model

data class UserLoginRequestBySmsSpecification(
        val phone: String,
        val redirectUrl: String,
        val onMobilePlatform: Boolean = true
)
