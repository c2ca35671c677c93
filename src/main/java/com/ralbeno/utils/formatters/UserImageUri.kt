/*
 * Converts user image paths: "General/User" becomes the bundled placeholder URI, and any other
 * path becomes a remote default.jpg URL.
 */
package com.ralbeno.utils.formatters

import android.content.Context

import com.ralbeno.R
import com.ralbeno.data.repository.ProfileImageVersionCounter

import javax.inject.Inject

@Suppress("ktlint:standard:max-line-length")
class UserImageUri @Inject constructor(
    context: Context,
    private val imageVersionCounter: ProfileImageVersionCounter,
) : ResourcePathConverter(
        context = context,
        defaults =
            mapOf("General/User" to R.drawable.ic_profile_placeholder),
        imageResource = ImageResource.DEFAULT_JPG,
    ) {
    /**
     * Reads the counter on every call, and appends the version even to the local placeholder URI.
     */
    override fun convert(resourcePath: String): String =
        super.convert(resourcePath).run { plus("?version=${imageVersionCounter.get()}") }
}
