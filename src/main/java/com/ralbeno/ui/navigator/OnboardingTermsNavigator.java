/*
 * Opens the terms screen by starting TermsActivity from the held activity in a fresh task that
 * replaces the current one.
 */
package com.ralbeno.ui.navigator;

import android.app.Activity;
import android.content.Intent;

import com.ralbeno.ui.onboarding.auth.terms.view.TermsActivity;

public class OnboardingTermsNavigator implements Navigator {

  private final Activity activity;

  public OnboardingTermsNavigator(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void navigate() {

    Intent intent = new Intent(activity, TermsActivity.class);
    // NEW_TASK with CLEAR_TASK clears the existing task before TermsActivity starts, so back does
    // not return to the calling screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
  }
}
