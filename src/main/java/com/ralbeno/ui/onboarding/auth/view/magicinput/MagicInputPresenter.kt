/*
 * Classifies what the user types into the view as phone, email or nothing, and reshapes the view
 * to match. Each text change clears errors and switches mode: input that
 * PhoneUtils.isPhoneProbably accepts shows the country code, and anything else non-empty shows the
 * email icon. getInput builds the final value from that mode, joining and normalizing the country
 * code and number only in phone mode.
 */
package com.ralbeno.ui.onboarding.auth.view.magicinput

import androidx.annotation.VisibleForTesting
import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.core.config.StringValues
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.utils.PhoneUtils

class MagicInputPresenter(
    private val view: MagicInput.View,
    private val phoneUtils: PhoneUtils
) : MagicInput.Presenter {

  override fun getInput(): String {
    val entry = view.entry
    val input = entry.trim()

    // Matches view.inputType against Phone; any other type returns the trimmed text unchanged.
    return when (AuthInput.Type.Phone) {
      view.inputType -> {
        val text = view.countryCode.trim() + phoneUtils.normalizePhoneNationalNumber(input)
        phoneUtils.normalizePhoneNumber(text)
      }
      else -> input
    }
  }

  override fun isInputEmpty(): Boolean {
    val input = getInput()
    // Type None counts as empty even when text is present.
    return input.isEmpty() || view.inputType == AuthInput.Type.None
  }

  override fun onInputChanged() {
    val input = view.entry

    view.clearError()

    when {
      input.isEmpty() -> {
        if (view.countryCode.isEmpty()) view.resetCountryCode()
      }
      phoneUtils.isPhoneProbably(input) -> {
        onPhoneEntered()
        if (view.countryCode.isEmpty()) view.resetCountryCode()

        if (input == StringValues.plus || input == StringValues.zero) view.setText(null)
      }
      else -> onEmailEntered()
    }
  }

  override fun onKeyboardDone(command: Command) {
    // The command runs whether or not the view was reset first.
    if (isInputEmpty()) onNothingEntered()
    command.execute()
  }

  override fun onBackspaceKey() {
    // Backspace in an empty phone entry moves focus back to the country code
    if (view.entry.isEmpty() && view.inputType == AuthInput.Type.Phone) {
      view.focusCountryCode()
    }
  }

  @VisibleForTesting
  internal fun onPhoneEntered() {
    view.setHint(R.string.input_phone_placeholder)
    view.inputType = AuthInput.Type.Phone
    view.showCountryCode()
  }

  @VisibleForTesting
  internal fun onEmailEntered() {
    view.setHint(R.string.input_email_placeholder)
    view.inputType = AuthInput.Type.Email
    view.hideCountryCode()
    view.showEmailIcon()
  }

  @VisibleForTesting
  internal fun onNothingEntered() {
    view.reset()
  }
}
