/*
 * Wraps spinner_language_view, a layout made of a single TextView root with no child views to look
 * up. inflate builds it and calls bind, which checks for null and casts the root; getRoot is the
 * only accessor.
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

public final class SpinnerLanguageViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerLanguageViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the TextView itself, which bind
    // requires; attaching happens next when requested.
    View root = inflater.inflate(R.layout.spinner_language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLanguageViewBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name, since the annotation does not enforce non-null at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new SpinnerLanguageViewBinding((TextView) rootView);
  }
}
