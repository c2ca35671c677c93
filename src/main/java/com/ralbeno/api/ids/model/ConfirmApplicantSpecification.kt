/*
 * Confirmation request body: a code plus an optional email or phone.
 */
package com.ralbeno.api.ids.model

data class ConfirmApplicantSpecification(
    val code: String = "",
    val email: String? = null,
    val phone: String? = null,
)
