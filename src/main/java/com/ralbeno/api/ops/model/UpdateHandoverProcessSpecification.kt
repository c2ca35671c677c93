/*
 * Holds a handover update: a required message and an optional Base64-encoded image file.
 */
package com.ralbeno.api.ops.model

public data class UpdateHandoverProcessSpecification(
    public val message: String,
    public val imageFileAsBase64: String?
)
