/*
 * Parses JSON as a reified type, falling back on null or malformed input.
 */
package com.ralbeno.extensions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

inline fun <reified T> Gson.fromJson(value: String?, or: T): T = try {
    fromJson(value, T::class.java) ?: or
} catch (ex: JsonSyntaxException) {
    or
}
