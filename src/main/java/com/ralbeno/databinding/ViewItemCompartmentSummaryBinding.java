/*
 * Binds the compact compartment summary layout, a LinearLayout root with a title and a subtitle
 * label. inflate inflates the view, optionally attaches it, and then calls bind. bind takes the
 * root by cast and looks up the two labels, throwing a NullPointerException if either is missing.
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

public final class ViewItemCompartmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout compartmentLayout;

  @NonNull
  public final TextView compartmentSubtitle;

  @NonNull
  public final TextView compartmentTitle;

  private ViewItemCompartmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compartmentLayout, @NonNull TextView compartmentSubtitle,
      @NonNull TextView compartmentTitle) {
    this.rootView = rootView;
    this.compartmentLayout = compartmentLayout;
    this.compartmentSubtitle = compartmentSubtitle;
    this.compartmentTitle = compartmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCompartmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCompartmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_item_compartment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCompartmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout compartmentLayout = (LinearLayout) rootView;

      // The subtitle is checked before the title, so if both are absent the message names
      // compartment_subtitle.
      id = R.id.compartment_subtitle;
      TextView compartmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (compartmentSubtitle == null) {
        break missingId;
      }

      id = R.id.compartment_title;
      TextView compartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (compartmentTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded; the root is passed both as rootView and as compartmentLayout.
      return new ViewItemCompartmentSummaryBinding((LinearLayout) rootView, compartmentLayout,
          compartmentSubtitle, compartmentTitle);
    }
    // id still holds the ID of the label that was not found, and getResourceName gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
