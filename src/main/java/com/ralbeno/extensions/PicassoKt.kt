/*
 * Starts a Picasso load, passing null instead of a null or blank path.
 */
package com.ralbeno.extensions

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun Picasso.loadIfNotBlank(
    path: String?
): RequestCreator = load(
    path.orEmpty().takeIf {
        it.isNotBlank()
    }
)
