/*
 * Events the terms view forwards: attach, back, agree toggle, continue.
 */
package com.ralbeno.ui.onboarding.auth.terms.presenter

interface TermsPresenter {
    fun onViewAttached()
    fun onBackPressed()
    fun onAgreeChecked(checked: Boolean)
    fun onContinueClicked()
}
