/*
 * Wraps the activity_onboarding_verify layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID, wraps the two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. Every field is final and set
 * once, so a binding reflects the tree it was made from and must be rebuilt if that tree is
 * replaced.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityOnboardingVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included app bar rather than the raw view, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewInputAuthBinding inputLayout;

  @NonNull
  public final TextView title;

  private ActivityOnboardingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarLayout, @NonNull Button btnConfirm,
      @NonNull TextView description, @NonNull ViewInputAuthBinding inputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.description = description;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the root's layout params. Attaching, if asked for, happens on the next line, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      View appBarLayout;
      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.input_layout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      ViewInputAuthBinding binding_inputLayout = ViewInputAuthBinding.bind(inputLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-ID error below.
      return new ActivityOnboardingVerifyBinding((LinearLayout) rootView, binding_appBarLayout,
          btnConfirm, description, binding_inputLayout, title);
    }
    // Yields the full name, e.g. "com.ralbeno:id/title", so the message names the ID rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
