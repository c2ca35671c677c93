package com.ralbeno.ui.onboarding.auth.terms.view

/**
 * Implemented by TermsActivity so its presenter can show the terms HTML and switch the continue
 * button on or off.
 */
interface TermsView {

    fun loadData(htmlData: String)
    fun enableContinue()
    fun disableContinue()

}
