/*
 * Holds typed references to a preference row: a title, a subtitle and a SwitchCompat toggle under
 * a LinearLayout root. inflate builds the view tree and calls bind. bind checks the three children
 * in order and returns a holder only if all are present; otherwise it throws with the resource
 * name of the first one missing.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name matches the layout id PreferenceSubtitle that bind searches for, so
   * renaming one without the other breaks the lookup.
   */
  @NonNull
  public final TextView PreferenceSubtitle;

  @NonNull
  public final TextView preferenceTitle;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must declare that class or a subclass of it
   * for the assignment from the lookup to hold.
   */
  @NonNull
  public final SwitchCompat preferenceToggle;

  private ViewPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PreferenceSubtitle, @NonNull TextView preferenceTitle,
      @NonNull SwitchCompat preferenceToggle) {
    this.rootView = rootView;
    this.PreferenceSubtitle = PreferenceSubtitle;
    this.preferenceTitle = preferenceTitle;
    this.preferenceToggle = preferenceToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent only for layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is subtitle, title, toggle. For example, if both the title and the toggle are
    // missing, the exception names preferenceTitle, because the block breaks at the first failure.
    missingId: {
      TextView PreferenceSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.PreferenceSubtitle);
      if (PreferenceSubtitle == null) {
        break missingId;
      }

      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id = R.id.preferenceTitle);
      if (preferenceTitle == null) {
        break missingId;
      }

      SwitchCompat preferenceToggle = ViewBindings.findChildViewById(rootView, id = R.id.preferenceToggle);
      if (preferenceToggle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as a ClassCastException here.
      return new ViewPreferenceBinding((LinearLayout) rootView, PreferenceSubtitle, preferenceTitle,
          preferenceToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
