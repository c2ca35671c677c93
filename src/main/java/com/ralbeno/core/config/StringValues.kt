/*
 * Shared string constants, exposed to Java callers as static fields via JvmField.
 */
package com.ralbeno.core.config

object StringValues {
    @JvmField val empty = ""
    @JvmField val space = " "
    @JvmField val plus = "+"
    @JvmField val zero = "0"
}
