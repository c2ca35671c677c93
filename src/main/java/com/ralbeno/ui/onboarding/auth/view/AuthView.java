/*
 * Declares what the auth presenter can ask of its screen. This covers showing and clearing input
 * errors, keyboard and focus control, and reading the entry, value, country code and input type.
 * It also covers toggling the headlines and keeping a stored keyboard-open flag.
 */
package com.ralbeno.ui.onboarding.auth.view;

import androidx.annotation.StringRes;

import com.ralbeno.ui.onboarding.auth.interactor.AuthInput;
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenter;

public interface AuthView {
  void showInputError(@StringRes int errorResId);

  void clearInputError();

  void hideKeyboard();

  void clearInputFocus();

  void setPresenter(AuthPresenter presenter);

  String getUserEntry();

  String getInputValue();

  void clearInput();

  void showHeadlines();

  void hideHeadlines();

  boolean getKeyboardState();

  void storeKeyboardState(boolean isKeyboardOpened);

  String getCountryCode();

  void resetCountryCode();

  boolean isInputEmpty();

  void resetMagicInput();

  AuthInput.Type getInputType();
}
