/*
 * Carries a single url string; EMPTY is the instance built from defaults.
 */
package com.ralbeno.api.ops.model

data class ImageUploadResultRepresentation(
    val url: String = ""
) {
    companion object {
        val EMPTY = ImageUploadResultRepresentation()
    }
}
