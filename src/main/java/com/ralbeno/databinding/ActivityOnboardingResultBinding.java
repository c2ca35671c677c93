/*
 * Gives typed access to the views of the activity_onboarding_result layout. The inflate overloads
 * create the tree and route its root to bind. bind finds seven views by id and wraps an included
 * layout in an AppBarBinding. The views found include a PinEntryEditText inside a TextInputLayout
 * and several TextViews. Every view is required, and the binding is returned only when each one is
 * found.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOnboardingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain TextView, whatever widget class the layout declares for authInput, as long as
   * it is a TextView.
   */
  @NonNull
  public final TextView authInput;

  /**
   * This field is a nested binding over the included layout_appbar view, so views inside that
   * layout are reached through it.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final TextView noAccessBtn;

  @NonNull
  public final PinEntryEditText pinEditText;

  @NonNull
  public final TextInputLayout pinTextLayout;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TextView sendAgainTitle;

  @NonNull
  public final TextView titleView;

  private ActivityOnboardingResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authInput, @NonNull AppBarBinding layoutAppbar,
      @NonNull TextView noAccessBtn, @NonNull PinEntryEditText pinEditText,
      @NonNull TextInputLayout pinTextLayout, @NonNull TextView sendAgainBtn,
      @NonNull TextView sendAgainTitle, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.authInput = authInput;
    this.layoutAppbar = layoutAppbar;
    this.noAccessBtn = noAccessBtn;
    this.pinEditText = pinEditText;
    this.pinTextLayout = pinTextLayout;
    this.sendAgainBtn = sendAgainBtn;
    this.sendAgainTitle = sendAgainTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters without attaching. Attaching happens afterwards
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups set id before each null test, so a break tells the throw which view was first
    // missing. The order is authInput, layout_appbar, noAccessBtn, pinEditText, pinTextLayout,
    // sendAgainBtn, sendAgainTitle, titleView. For example, a tree without sendAgainBtn reports
    // sendAgainBtn, and the two remaining views are not checked.
    missingId: {
      TextView authInput = ViewBindings.findChildViewById(rootView, id = R.id.authInput);
      if (authInput == null) {
        break missingId;
      }

      View layoutAppbar = ViewBindings.findChildViewById(rootView, id = R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs on the found view before noAccessBtn is looked up. Any failure
      // inside it therefore comes before lookups of the later views.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      TextView noAccessBtn = ViewBindings.findChildViewById(rootView, id = R.id.noAccessBtn);
      if (noAccessBtn == null) {
        break missingId;
      }

      PinEntryEditText pinEditText = ViewBindings.findChildViewById(rootView, id = R.id.pinEditText);
      if (pinEditText == null) {
        break missingId;
      }

      TextInputLayout pinTextLayout = ViewBindings.findChildViewById(rootView, id = R.id.pinTextLayout);
      if (pinTextLayout == null) {
        break missingId;
      }

      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id = R.id.sendAgainBtn);
      if (sendAgainBtn == null) {
        break missingId;
      }

      TextView sendAgainTitle = ViewBindings.findChildViewById(rootView, id = R.id.sendAgainTitle);
      if (sendAgainTitle == null) {
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, id = R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // fails here rather than earlier.
      return new ActivityOnboardingResultBinding((LinearLayout) rootView, authInput,
          binding_layoutAppbar, noAccessBtn, pinEditText, pinTextLayout, sendAgainBtn, sendAgainTitle,
          titleView);
    }
    // getResourceName converts the recorded id into a readable name for the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
