/*
 * Fills {langCode} in a URL; unknown languages fall back to en-en.
 */
package com.ralbeno.utils.formatters

fun String.localizeUrl(language: String) = replace("{langCode}", language.asLanguageForLinks())
