/*
 * A string map that holds email and redirectUrl entries from construction on.
 */
package com.ralbeno.api.model

data class BoxAccessQuery(private val email: String, private val redirectUrl: String) : HashMap<String, String>() {

    init {
        put("email", email)
        put("redirectUrl", redirectUrl)
    }
}
