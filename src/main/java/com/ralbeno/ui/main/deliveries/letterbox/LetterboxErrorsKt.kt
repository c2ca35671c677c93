/*
 * Extension form letting an ErrorMap register letterbox resolutions on itself.
 */
@file:JvmName("LetterboxErrorsKt")

package com.ralbeno.ui.main.deliveries.letterbox

import com.ralbeno.error.ErrorMap

fun ErrorMap.addLetterboxErrors(letterboxErrors: LetterboxErrors) {
    letterboxErrors.addTo(this)
}
