/*
 * Holds typed references into the compartment list-item layout: title, subtitle and dimensions
 * labels, a compartment icon, a check icon and a divider, all under a LinearLayout root. inflate
 * creates the tree, optionally attaches it, and then calls bind. bind checks the six child views
 * one after another and throws a NullPointerException naming the first one absent.
 * compartmentLayout is not a child but the root itself, so it and getRoot() are the same object.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewItemCompartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView compartmentDimensions;

  @NonNull
  public final AppCompatImageView compartmentIcon;

  @NonNull
  public final LinearLayout compartmentLayout;

  @NonNull
  public final TextView compartmentSubtitle;

  @NonNull
  public final TextView compartmentTitle;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Private; bind is the only caller and has already confirmed that every argument is non-null.
   */
  private ViewItemCompartmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull TextView compartmentDimensions,
      @NonNull AppCompatImageView compartmentIcon, @NonNull LinearLayout compartmentLayout,
      @NonNull TextView compartmentSubtitle, @NonNull TextView compartmentTitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.compartmentDimensions = compartmentDimensions;
    this.compartmentIcon = compartmentIcon;
    this.compartmentLayout = compartmentLayout;
    this.compartmentSubtitle = compartmentSubtitle;
    this.compartmentTitle = compartmentTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCompartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCompartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false; adding happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_compartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCompartmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if checkIcon is found but compartmentDimensions is not, id
    // holds R.id.compartment_dimensions when the break happens.
    missingId: {
      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.compartment_dimensions;
      TextView compartmentDimensions = ViewBindings.findChildViewById(rootView, id);
      if (compartmentDimensions == null) {
        break missingId;
      }

      id = R.id.compartment_icon;
      AppCompatImageView compartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (compartmentIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching, so this step cannot trigger the
      // missing-view path; a root of another type throws ClassCastException.
      LinearLayout compartmentLayout = (LinearLayout) rootView;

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as compartmentLayout.
      return new ViewItemCompartmentBinding((LinearLayout) rootView, checkIcon, compartmentDimensions, compartmentIcon, compartmentLayout, compartmentSubtitle, compartmentTitle, divider);
    }
    // Only a break reaches this line; the message carries the resource name of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
