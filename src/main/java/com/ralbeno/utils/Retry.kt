/*
 * Runs a block up to a given number of times and returns the first result that does not throw.
 */
package com.ralbeno.utils

import kotlin.random.Random
import kotlin.random.nextLong

fun <T> retry(
    retries: Int,
    sleepMs: LongRange = LongRange(0, 0),
    block: () -> T
): T {
    // With retries = 3, two attempts swallow any Throwable, and the third at the end lets its
    // error through. With retries of 1 or less, only that final attempt runs. Sleeping happens
    // only when the range's upper end is non-zero.
    repeat(retries - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            if (sleepMs.last != 0L) {
                Thread.sleep(Random.nextLong(sleepMs))
            }
        }
    }
    return block()
}
