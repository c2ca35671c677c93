/*
 * Fills the result view with the texts for one channel: the entered input plus email or SMS
 * strings for the title, the resend caption and the no-access link.
 */
package com.ralbeno.ui.onboarding.auth.result.presenter

import com.ralbeno.R
import com.ralbeno.ui.onboarding.auth.result.view.AuthResultView

class AuthResultViewModel(private val view: AuthResultView) {

    fun populateWithEmail(input: String) {
        view.setTitle(R.string.auth_result_email_description)
        view.setAuthInput(input)
        view.setSendAgainTitle(R.string.auth_result_email_text_not_received)
        // The presenter may overwrite this link text right afterwards, depending on registration
        // and backup state.
        view.setNoAccessButtonText(R.string.auth_result_email_link_no_access)
    }

    fun populateWithPhone(input: String) {
        view.setTitle(R.string.auth_result_sms_description)
        view.setAuthInput(input)
        view.setSendAgainTitle(R.string.auth_result_sms_text_not_received)
        view.setNoAccessButtonText(R.string.auth_result_sms_link_no_access)
    }
}
