/*
 * Opens the profile registration screen by starting ProfileRegisterActivity from the held
 * activity.
 */
package com.ralbeno.ui.navigator;

import android.app.Activity;
import android.content.Intent;

import com.ralbeno.ui.onboarding.profile.view.ProfileRegisterActivity;

public class ProfileRegisterNavigator implements Navigator {

  private final Activity activity;

  public ProfileRegisterNavigator(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void navigate() {
    // No flags are set, so ProfileRegisterActivity is pushed onto the current task and back
    // returns to the caller.
    activity.startActivity(new Intent(activity, ProfileRegisterActivity.class));
  }
}
