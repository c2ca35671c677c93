/*
 * Declares the contract between a phone-or-email field and its presenter: the view exposes raw
 * text, country code and display switches, and the presenter turns text changes, the Done key and
 * backspace into calls back on the view.
 */
package com.ralbeno.ui.onboarding.auth.view.magicinput

import androidx.annotation.StringRes
import com.ralbeno.core.Command
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput

interface MagicInput {

  interface View {
    val value: String

    val entry: String

    val countryCode: String

    fun isEmpty(): Boolean

    fun setHint(@StringRes stringRes: Int)

    fun setText(text: String?)

    fun setError(@StringRes stringRes: Int)

    fun clearError()

    fun showCountryCode()

    fun hideCountryCode()

    fun focusCountryCode()

    fun showEmailIcon()

    fun reset()

    fun resetCountryCode()

    var inputType: AuthInput.Type

    var onKeyboardDoneCommand: Command
  }

  interface Presenter {
    fun getInput(): String

    fun isInputEmpty(): Boolean

    fun onInputChanged()

    fun onKeyboardDone(command: Command)

    fun onBackspaceKey()
  }
}
