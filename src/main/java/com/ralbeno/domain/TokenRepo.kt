package com.ralbeno.domain

import com.ralbeno.core.Repository

/**
 * Holds the access token (get/set) and the refresh token used to extend the session.
 */
interface TokenRepo : Repository<String> {

    val refreshToken: String

    fun setRefreshToken(refreshToken: String)
}
