/*
 * Paged box-list contract, with or without a location; reset defaults to doing nothing.
 */
package com.ralbeno.ui.main.connect.interactor

import io.reactivex.rxjava3.core.Single

interface BoxListInteractor<T> {

    fun getBoxes(latLng: LatLng): Single<List<T>>

    fun getBoxes(): Single<List<T>>

    val count: Int

    fun isEmpty(): Boolean

    fun reset() {}
}
