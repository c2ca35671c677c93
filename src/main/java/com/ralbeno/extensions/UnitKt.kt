package com.ralbeno.extensions

// Like .let: runs [block] on the receiver and returns its result.
fun <T, R> T.out(block: (T) -> R): R = block(this)

// Runs [block] without the receiver and drops its result.
fun <T, R> T.then(block: () -> R) {
    block()
}

// Runs [block] on the receiver and drops its result.
fun <T, R> T.on(block: T.() -> R) {
    // The receiver-style block is accepted as a plain one-argument function.
    this.let(block)
}
