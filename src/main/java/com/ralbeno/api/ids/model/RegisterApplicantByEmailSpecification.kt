/*
 * Email registration request body. onMobilePlatform is true unless a caller overrides it.
 */
package com.ralbeno.api.ids.model

data class RegisterApplicantByEmailSpecification(
    val email: String,
    val redirectUrl: String,
    val language: String,
    val onMobilePlatform: Boolean = true
)
