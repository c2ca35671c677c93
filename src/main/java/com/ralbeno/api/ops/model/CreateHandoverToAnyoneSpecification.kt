/*
 * Request for a handover: a description plus an optional Base64-encoded image.
 */
package com.ralbeno.api.ops.model

data class CreateHandoverToAnyoneSpecification(
    val description: String,
    val imageFileAsBase64: String?
)
