/*
 * Wraps spinner_view_item, a layout whose root is a single TextView that is exposed both through
 * getRoot and as text1. inflate builds the layout and passes it to bind. bind checks for null and
 * casts, with no child lookups.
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

public final class SpinnerViewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the private root; there is no separate child view.
   */
  @NonNull
  public final TextView text1;

  private SpinnerViewItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the TextView itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.spinner_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewItemBinding bind(@NonNull View rootView) {
    // Fails with the parameter name because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes text1; a root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new SpinnerViewItemBinding((TextView) rootView, textView);
  }
}
