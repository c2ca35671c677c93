/*
 * Moves virtual time forward by milliseconds, then runs every action that is now due.
 */
package com.ralbeno.extensions

import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

fun TestScheduler.triggerDelayedActions(delay: Long) {
    advanceTimeBy(delay, TimeUnit.MILLISECONDS)
    triggerActions()
}
