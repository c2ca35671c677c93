/*
 * Supplies PendingIntent mutability flags that become 0 on API levels lacking them, so callers can
 * OR them in unconditionally.
 */
package com.ralbeno.utils.compat

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {

    /**
     * Zero leaves the other ORed flags unchanged.
     */
    val FLAG_MUTABLE =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("INLINE_FROM_HIGHER_PLATFORM")
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

    val FLAG_IMMUTABLE =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("INLINE_FROM_HIGHER_PLATFORM")
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
}
