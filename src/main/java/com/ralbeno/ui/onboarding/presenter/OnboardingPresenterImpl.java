/*
 * Prepares the onboarding screen by calling its view once the view is attached.
 */
package com.ralbeno.ui.onboarding.presenter;

import com.ralbeno.ui.onboarding.views.OnboardingView;

public class OnboardingPresenterImpl implements OnboardingPresenter {
  private final OnboardingView view;

  public OnboardingPresenterImpl(OnboardingView view) {
    this.view = view;
  }

  @Override
  public void onViewAttached() {
    // Each time the view is attached, underlineSkipButton runs first and initViews second.
    view.underlineSkipButton();
    view.initViews();
  }
}
