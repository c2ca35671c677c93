/*
 * Checks whether trimmed text looks like a phone number, and rewrites numbers into a single
 * leading "+" form or a national form without leading zeros.
 */
package com.ralbeno.utils

import android.util.Patterns

import javax.inject.Inject

class PhoneUtils @Inject constructor(
) {

    fun isPhoneProbably(text: String): Boolean {
        val phone = text.trim()
        return when {
            phone.isEmpty() -> false
            // At one or two characters a partial entry such as "4" or "+" still counts, because
            // the platform phone pattern is only used for longer text.
            phone.length <= 2 -> phone.isNumeric() || phone.startsWith('+')
            else -> Patterns.PHONE.matcher(phone).matches()
        }
    }

    fun normalizePhoneNumber(text: String): String {
        val phone = text.trim()
        // All leading '+' and '0' characters are removed before one '+' is added, so " 0049123"
        // becomes "+49123".
        return "+" + phone.trimStart('+', '0')
    }

    fun normalizePhoneNationalNumber(text: String): String {
        return text.trimStart('0')
    }

    private fun String.isNumeric(): Boolean {
        for (i in 0 until length) {
            if (!this[i].isDigit()) {
                return false
            }
        }
        return true
    }
}
