/*
 * Contract for a presenter that reacts when its onboarding view is attached.
 */
package com.ralbeno.ui.onboarding.presenter;

public interface OnboardingPresenter {
  void onViewAttached();
}
