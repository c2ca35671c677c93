/*
 * SMS counterpart of the email registration body, with phone in place of email.
 */
package com.ralbeno.api.ids.model

data class RegisterApplicantBySmsSpecification(
    val phone: String,
    val redirectUrl: String,
    val language: String,
    val onMobilePlatform: Boolean = true
)
