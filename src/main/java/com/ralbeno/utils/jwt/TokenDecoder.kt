/*
 * Contract for pulling one nullable string value out of a token string.
 */
package com.ralbeno.utils.jwt

interface TokenDecoder {

    fun decode(token: String): String?
}
