package com.ralbeno.core

/**
 * Holds one stored value; isSet tells whether anything is stored.
 */
interface Repository<T> {

    fun get(): T

    fun set(data: T)

    fun clear()

    fun isSet(): Boolean
}
