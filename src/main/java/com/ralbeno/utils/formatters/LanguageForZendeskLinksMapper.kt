/*
 * Maps en, de and es locales to "en-us"; other locales keep their language code.
 */
package com.ralbeno.utils.formatters

import java.util.Locale

fun Locale.asLanguageForZendeskLinks() =
    when (language) {
        "en", "de", "es" -> "en-us"
        else -> language
    }
