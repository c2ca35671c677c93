/*
 * Personal-details request body. Email and phone are mutable, and terms acceptance defaults to
 * true.
 */
package com.ralbeno.api.ids.model

data class RegisterApplicantPersonalDetailsSpecification(
    val firstName: String,
    val lastName: String,
    val language: String,
    var email: String? = null,
    var phone: String? = null,
    val areTermsAndConditionsAccepted: Boolean = true,
)
