/*
 * Holds ready-made InputFilter instances for text fields, one of them a length cap and the others
 * character whitelists. The search whitelist is the alphabetic one plus a few symbols.
 */
package com.ralbeno.utils.input.filters

import android.text.InputFilter
import com.ralbeno.utils.input.InputLimits

object InputFilters {

    @JvmField
    val FullNameLen = InputFilter.LengthFilter(InputLimits.FullName.Max)

    // Rejects the whole input chunk if it contains any character outside the whitelist
    @JvmField
    val Alphabetic = InputFilter { source, start, end, dest, dstart, dend ->
        val listSource = (start until end).map { source[it] }.filter { !it.isAlphabeticWhitelisted() }
        // Returning an empty string replaces the insertion with nothing, while null keeps the
        // source as typed. For example, pasting "ab$" inserts nothing at all, not "ab".
        if (listSource.isNotEmpty()) "" else null
    }

    @JvmField
    val SpecialChars = SpecialCharsInputFilter()

    @JvmField
    val Searchable = InputFilter { source, start, end, dest, dstart, dend ->
        val listSource = (start until end).map { source[it] }.filter { !it.isSearchWhitelisted() }
        if (listSource.isNotEmpty()) "" else null
    }

    /**
     * Lets through space characters, letters of any script, Unicode digits and the four listed
     * punctuation marks.
     */
    private fun Char.isAlphabeticWhitelisted() =
        Character.isSpaceChar(this) || Character.isAlphabetic(code) || isDigit() || "_-,.".contains(this)

    private fun Char.isSearchWhitelisted() =
        isAlphabeticWhitelisted() || "&@!#".contains(this)
}
