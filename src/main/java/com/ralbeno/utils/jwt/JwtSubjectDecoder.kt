/*
 * Parses the token with the auth0 JWT library and returns its subject claim, or null if it has
 * none.
 */
package com.ralbeno.utils.jwt

import com.auth0.android.jwt.JWT
import javax.inject.Inject

class JwtSubjectDecoder @Inject constructor(): TokenDecoder {

    override fun decode(token: String): String? {
        return JWT(token).subject
    }
}
