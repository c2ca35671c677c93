/*
 * Gives typed access to the views of the activity_onboarding layout, whose root is a FrameLayout.
 * The inflate overloads build the tree and hand its root to bind. bind fetches the Flare
 * indicator, the sign-in button and the ViewPager by id.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralbeno.R;
import com.intrusoft.indicator.Flare;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flare indicator;

  @NonNull
  public final Button onboardingSignInBtn;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView, @NonNull Flare indicator,
      @NonNull Button onboardingSignInBtn, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.onboardingSignInBtn = onboardingSignInBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. It receives the view below only
    // if attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup records its id before the null check, so the first view not found, in the order
    // indicator, onboardingSignInBtn, viewpager, is the one named in the exception.
    missingId: {
      Flare indicator = ViewBindings.findChildViewById(rootView, id = R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      Button onboardingSignInBtn = ViewBindings.findChildViewById(rootView, id = R.id.onboardingSignInBtn);
      if (onboardingSignInBtn == null) {
        break missingId;
      }

      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id = R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the three lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityOnboardingBinding((FrameLayout) rootView, indicator, onboardingSignInBtn,
          viewpager);
    }
    // The exception is reached only through a break, and its message carries the resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
