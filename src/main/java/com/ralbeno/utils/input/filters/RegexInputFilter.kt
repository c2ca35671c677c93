package com.ralbeno.utils.input.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an inserted chunk only when all of it matches [regex]; otherwise the insert is dropped.
 * Deletions insert nothing and always pass.
 */
open class RegexInputFilter(regex: String) : InputFilter {

    private val pattern = Regex(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end)
        return if (input.isEmpty() || pattern.matches(input)) null else ""
    }
}
