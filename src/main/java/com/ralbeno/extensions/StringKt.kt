/*
 * String helpers for filling braced placeholders, splitting names, formatting pickup codes,
 * hashing and parsing enums; each replace call swaps every occurrence of its token.
 */
package com.ralbeno.extensions

import java.math.BigInteger
import java.security.MessageDigest

fun String?.isNeitherNullNorEmpty(): Boolean = this != null && isNotEmpty()

fun String.stripDashesAndCapitalize(): String = replace("-", "").uppercase()

fun String.replaceCourierName(name: String): String = replace("{courierName}", name)

/**
 * No names removes the token; otherwise names are joined, so [A, B] with ", " gives "A, B".
 */
fun String.replaceCouriersList(names: List<String>, separator: String): String = when (names.size) {
    0 -> replace("{carriers}", "")
    1 -> replace("{carriers}", names.first())
    else -> replace("{carriers}", names.joinToString(separator))
}

fun String.replaceBoxName(name: String): String = replace("{box}", name)

fun String.replaceUserName(name: String): String = replace("{userName}", name)

fun String.replaceName(name: String): String = replace("{name}", name)

fun String.replaceValue(value: String): String = replace("{value}", value)

fun String.replaceTime(time: String): String = replace("{time}", time)

fun String.replaceDate(date: String): String = replace("{date}", date)

/**
 * Text with no "@" comes back whole.
 */
fun String?.extractEmailDomain(): String = this?.substringAfter("@").orEmpty()

/**
 * The difference is zero only when there is no space; otherwise the text splits at the first
 * space, so "Ann Lee Ray" gives ("Ann", "Lee Ray").
 */
fun String.toFirstAndLastNamePair(): Pair<String, String> = when (replace(" ", "").length - length) {
    0 -> this to ""
    else -> split(' ', limit = 2).let { it[0] to it[1] }
}

/**
 * "ABCD1234" becomes "ABCD - 1234".
 */
fun String.asManualPickupCode(): String = take(4) + " - " + takeLast(4)

/**
 * Null hashes as an empty string, and padStart restores the leading zeros that BigInteger drops.
 */
fun String?.hash(algorithm: String = "MD5"): String = BigInteger(
    1,
    MessageDigest.getInstance(algorithm)
        .digest(
            this.orEmpty().toByteArray()
        )
).toString(16)
    .padStart(32, '0')

/**
 * Only an exact constant name matches; null, unknown or differently cased names give default.
 */
inline fun <reified T : Enum<T>> String?.toEnum(default: T) = try {
    enumValueOf<T>(this ?: "")
} catch (e: Exception) {
    default
}
