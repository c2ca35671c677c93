package com.ralbeno.ui.main.connect.box.interactor

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface BoxInteractor {

    /**
     * Emits true once connected, or false when the user may not connect directly and has to ask
     * for access by e-mail first.
     */
    fun tryConnect(boxViewModel: BoxViewModel): Single<Boolean>

    fun tryDisconnect(boxId: String): Completable

    /**
     * Asks for a confirmation e-mail to email; its link leads to redirectUrl.
     */
    fun requestAccess(boxId: String, email: String, redirectUrl: String): Completable

    fun dispose()
}
