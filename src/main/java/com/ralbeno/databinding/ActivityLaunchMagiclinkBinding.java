/*
 * Wraps the activity_launch_magiclink layout, whose root is the only view it exposes. inflate
 * inflates the layout and passes its root to bind, which only checks and casts that root.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbeno.R;

public final class ActivityLaunchMagiclinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLaunchMagiclinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchMagiclinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchMagiclinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_magiclink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchMagiclinkBinding bind(@NonNull View rootView) {
    // Needed because bind does no child lookups that would fail on a null root, and casting null
    // to LinearLayout succeeds, so without it a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityLaunchMagiclinkBinding((LinearLayout) rootView);
  }
}
