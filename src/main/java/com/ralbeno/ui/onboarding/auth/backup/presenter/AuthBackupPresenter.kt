/*
 * Backup sign-in presenter contract: set up on attach, submit input, and expose the last accepted
 * auth input.
 */
package com.ralbeno.ui.onboarding.auth.backup.presenter

import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.presenter.AuthInputPresenter

interface AuthBackupPresenter : AuthInputPresenter {
  fun onViewAttached()
  fun onInputSent()
  fun getAuthInput(): AuthInput
}
