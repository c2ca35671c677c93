/*
 * Converts carrier image paths: "General/Carrier" becomes the bundled placeholder drawable URI,
 * and any other path becomes a remote URL ending in default.png.
 */
package com.ralbeno.utils.formatters

import android.content.Context

import com.ralbeno.R

import javax.inject.Inject

@Suppress("ktlint:standard:max-line-length")
class CarrierImage @Inject constructor(context: Context) : ResourcePathConverter(
    context = context,
    defaults =
        mapOf(
            "General/Carrier" to R.drawable.ic_profile_placeholder,
        ),
    imageResource = ImageResource.DEFAULT_PNG,
)
