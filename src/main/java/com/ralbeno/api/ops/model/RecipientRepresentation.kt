/*
 * A recipient record whose id, names and resource path are all required.
 */
package com.ralbeno.api.ops.model

data class RecipientRepresentation(
    val id: String,
    val firstName: String,
    val lastName: String,
    val resourcePath: String
)
