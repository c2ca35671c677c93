/*
 * Email login request body. Unlike registration, it carries no language field.
 */
package com.ralbeno.api.ids.model

data class UserLoginRequestByEmailSpecification(
    val email: String,
    val redirectUrl: String,
    val onMobilePlatform: Boolean = true
)
