package com.ralbeno.ui.onboarding.auth.result.view

/**
 * Every Int parameter is a string resource id; the activity resolves it.
 */
interface AuthResultView {

    /**
     * set code input field.
     */
    fun setCodeInput(code: String)

    /**
     * clear code input field.
     */
    fun clearCodeInput()

    /**
     * get code input field.
     */
    fun getCodeInput(): String

    /**
     * set screen title.
     */
    fun setTitle(text: Int)

    /**
     * set send again title.
     */
    fun setSendAgainTitle(text: Int)

    /**
     * set auth value.
     */
    fun setAuthInput(input: String)

    /**
     * set no access button text.
     */
    fun setNoAccessButtonText(text: Int)

    /**
     * hide no access button.
     */
    fun hideNoAccessButton()

    /**
     * hide validation error message.
     */
    fun hideValidationErrorMessage()

    /**
     * display validation error message.
     */
    fun displayValidationErrorMessage(text: Int)

    /**
     * display message.
     */
    fun displayMessage(text: Int)

    /**
     * hide send again.
     */
    fun hideSendAgain()

    /**
     * clear code input focus.
     */
    fun clearCodeInputFocus()

    /**
     * hide keyboard.
     */
    fun hideKeyboard()
}
