/*
 * Declares an auth input that switches between email and phone entry, with the phone number split
 * into country code and national number, and with separate error and focus calls for each mode.
 */
package com.ralbeno.ui.onboarding.auth.view;

import androidx.annotation.StringRes;

public interface AuthInputView {
  void setInputToEmail();

  void setInputToPhone();

  //<editor-fold desc="Getters">
  String getPhoneCountryCodeInput();

  String getPhoneNationalNumberInput();

  String getEmailInput();
  //</editor-fold>

  //<editor-fold desc="Errors">

  void showEmailError(@StringRes int errorResId);

  void showPhoneError(@StringRes int errorResId);
  //</editor-fold>

  //<editor-fold desc="Focus">
  void focusNationalNumberInput();

  void focusEmailInput();
  //</editor-fold>
}
