/*
 * Gives typed access to spinner_view_dropdown_lang, a LinearLayout root holding the platform text1
 * TextView. inflate builds the layout and calls bind. bind casts the root to serve as
 * spinnerLanguage and finds text1 beneath it, throwing with its resource name if absent.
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

import com.ralbeno.R;

public final class SpinnerViewDropdownLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spinnerLanguage;

  @NonNull
  public final TextView text1;

  private SpinnerViewDropdownLangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout spinnerLanguage, @NonNull TextView text1) {
    this.rootView = rootView;
    this.spinnerLanguage = spinnerLanguage;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewDropdownLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewDropdownLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.spinner_view_dropdown_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewDropdownLangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Becomes the spinnerLanguage field, so spinnerLanguage and the private root are one object;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Uses the platform's android.R.id.text1 rather than an app id, so the layout must use that
      // id, and a failure message names the android package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as spinnerLanguage.
      return new SpinnerViewDropdownLangBinding((LinearLayout) rootView, linearLayout, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
