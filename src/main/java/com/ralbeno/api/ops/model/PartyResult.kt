/*
 * Holds an optional party id and full name; EMPTY uses every default.
 */
package com.ralbeno.api.ops.model

data class PartyResult(
    val id: String? = null,
    val fullName: String? = null,
    val resourcePath: String = ""
) {
    companion object {
        val EMPTY = PartyResult()
    }
}
