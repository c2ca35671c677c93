/*
 * Adds a plain-text error display to the shared auth input contract.
 */
package com.ralbeno.ui.onboarding.auth.backup.view

import com.ralbeno.ui.onboarding.auth.view.AuthInputView

interface AuthBackupView : AuthInputView {

    fun displayError(text: String)

}
