/*
 * Bundles the places work can run: the main-thread Handler passed in, plus RxJava's io,
 * computation and Android main-thread schedulers.
 */
package com.ralbeno.core

import android.os.Handler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class ExecutionThreads(
    private val mainThread: Handler
) {
    fun main(): Handler = mainThread

    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    fun computation(): Scheduler = Schedulers.computation()
}
