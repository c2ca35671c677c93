/*
 * Contract for the auth input screen's presenter, covering continue, keyboard and reset.
 */
package com.ralbeno.ui.onboarding.auth.presenter

interface AuthPresenter {
    fun onContinueClicked()
    fun onKeyboardToggle(newState: Boolean)
    fun clearInputState()
}
