/*
 * Text helpers: parse an HTML string into a Spanned, with the legacy mode flag on API 24 and
 * above, capitalize the start of each word, and test for null or blank strings.
 */
package com.ralbeno.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object TextUtils {
    fun toHtml(text: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(text)

    fun capitalizeWords(str: String): String {
        val chars = str.toCharArray()
        var capitalize = true
        for (i in chars.indices) {
            val isWordSeparator = !chars[i].isLetter()
            if (isWordSeparator) {
                // Only whitespace starts a new word, and other non-letters turn capitalizing off,
                // so "o'neil mc-d" becomes "O'neil Mc-d".
                capitalize = chars[i].isWhitespace()
            } else if (capitalize) {
                chars[i] = chars[i].uppercaseChar()
                capitalize = false
            }
        }
        return String(chars)
    }

    //region Utility
    @JvmStatic
    fun isNullOrBlank(string: String?): Boolean {
        return string == null || string.isBlank()
    }
    //endregion
}
