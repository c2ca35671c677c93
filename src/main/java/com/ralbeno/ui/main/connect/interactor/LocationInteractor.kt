/*
 * Supplies the current location as a Single, with a reset hook.
 */
package com.ralbeno.ui.main.connect.interactor

import io.reactivex.rxjava3.core.Single

interface LocationInteractor {

    fun getLocation(): Single<LatLng>

    fun reset()
}
