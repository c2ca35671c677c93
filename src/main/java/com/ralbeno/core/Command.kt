package com.ralbeno.core

/**
 * A unit of work run by execute(); NULL does nothing.
 */
fun interface Command {

    fun execute()

    companion object {
        @JvmField
        val NULL = Command { }
    }
}
