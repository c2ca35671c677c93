/*
 * Declares view attach and detach callbacks, a navigator type reusing AuthNavigators, and one
 * string action-name constant.
 */
package com.ralbeno.ui.launcher.splash.presenter;

import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigators;

public interface SplashPresenter {

  void onViewAttached();

  void onViewDetached();

  interface Navigators extends AuthNavigators {

  }

  interface Actions {

    String GetUserProfile = "GetUserProfile";
  }
}
