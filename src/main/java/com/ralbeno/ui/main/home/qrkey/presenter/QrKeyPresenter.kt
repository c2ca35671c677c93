/*
 * Callbacks the QR key view forwards: attach, detach, renew and close.
 */
package com.ralbeno.ui.main.home.qrkey.presenter

interface QrKeyPresenter {
    fun onViewAttached()
    fun onRenewKeyClicked()
    fun onCloseClicked()
    fun onViewDetached()
}
