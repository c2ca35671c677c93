package com.ralbeno.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/*
 * Subscribe with no-op consumers: results and errors are handled upstream (doOnSuccess,
 * doOnError ...), and an error reaching here is dropped instead of going to the RxJava error
 * handler.
 */

fun <T : Any> Single<T>.subscribeEmpty(): Disposable = subscribe({ }, { })

fun Completable.subscribeEmpty(): Disposable = subscribe({ }, { })

fun <T : Any> Observable<T>.subscribeEmpty(): Disposable = subscribe({ }, { })
