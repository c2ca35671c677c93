/*
 * Wraps spinner_language_view_dropdown, a layout consisting of one TextView root. inflate creates
 * it and passes it to bind, which only checks for null and casts; there are no child fields, so
 * getRoot is the one way to reach the view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbeno.R;

public final class SpinnerLanguageViewDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerLanguageViewDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLanguageViewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLanguageViewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned view is the TextView itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.spinner_language_view_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLanguageViewDropdownBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name because @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout's shape; any other root type throws
    // ClassCastException.
    return new SpinnerLanguageViewDropdownBinding((TextView) rootView);
  }
}
