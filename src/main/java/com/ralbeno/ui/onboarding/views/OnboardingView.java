/*
 * Contract for the onboarding screen, covering setup, skip-button styling and page callbacks.
 */
package com.ralbeno.ui.onboarding.views;

import androidx.viewpager.widget.ViewPager;

public interface OnboardingView extends ViewPager.OnPageChangeListener {
  void initViews();

  void underlineSkipButton();
}
