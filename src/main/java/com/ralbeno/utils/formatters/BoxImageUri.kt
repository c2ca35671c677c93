/*
 * Converts box image paths: "General/Box" becomes the bundled default-box drawable URI, and any
 * other path becomes a remote URL ending in default.jpg.
 */
package com.ralbeno.utils.formatters

import android.content.Context

import com.ralbeno.R

import javax.inject.Inject

@Suppress("ktlint:standard:max-line-length")
class BoxImageUri @Inject constructor(context: Context) : ResourcePathConverter(
    context = context,
    defaults =
        mapOf("General/Box" to R.drawable.ic_default_box),
    imageResource = ImageResource.DEFAULT_JPG,
)
