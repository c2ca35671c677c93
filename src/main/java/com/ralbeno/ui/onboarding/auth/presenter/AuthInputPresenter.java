/*
 * Declares the two ways to start authentication: with an email address or with a phone number.
 */
package com.ralbeno.ui.onboarding.auth.presenter;

public interface AuthInputPresenter {

  void onEmailAuth(String email);
  void onPhoneAuth(String phone);

}
