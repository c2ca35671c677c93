/*
 * Holds typed references to a preference row that pairs a title with a SpinnerView under a
 * LinearLayout root, which is also exposed as languagePrefsLayout. Both inflate overloads inflate
 * view_preference_select and call bind. bind returns a holder only when both children exist, and
 * otherwise throws naming the missing id.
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
import com.ralbeno.ui.view.SpinnerView;

public final class ViewPreferenceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view but the root itself; bind casts rootView and passes the same object as both
   * rootView and this field.
   */
  @NonNull
  public final LinearLayout languagePrefsLayout;

  /**
   * This is the app's own SpinnerView type, so a layout that declares a different class under this
   * id cannot be assigned here.
   */
  @NonNull
  public final SpinnerView preferenceSpinner;

  @NonNull
  public final TextView preferenceTitle;

  private ViewPreferenceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languagePrefsLayout, @NonNull SpinnerView preferenceSpinner,
      @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.languagePrefsLayout = languagePrefsLayout;
    this.preferenceSpinner = preferenceSpinner;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the view when requested and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.view_preference_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast happens before either lookup, so a root of the wrong type throws
      // ClassCastException before any missing-id check.
      LinearLayout languagePrefsLayout = (LinearLayout) rootView;

      id = R.id.preferenceSpinner;
      SpinnerView preferenceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSpinner == null) {
        break missingId;
      }

      // The spinner is checked before the title, so if both are absent the message names
      // preferenceSpinner.
      id = R.id.preferenceTitle;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      return new ViewPreferenceSelectBinding((LinearLayout) rootView, languagePrefsLayout,
          preferenceSpinner, preferenceTitle);
    }
    // The id still holds whichever lookup broke out of the block, and is converted to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
