package com.ralbeno.core

/**
 * A callback that receives one value.
 */
fun interface Action<T> {

    fun call(value: T)
}
