/*
 * Lifecycle and user-action callbacks that the verify screen sends to its presenter.
 */
package com.ralbeno.ui.onboarding.verify.presenter

interface VerifyPresenter {

    fun onViewAttached()

    fun onViewDetached()

    fun onVerifyInput()

    fun onBackPressed()

}
