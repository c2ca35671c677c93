/*
 * Gives typed access to the profile_picture_layout_new_design layout, a LinearLayout root holding
 * an ImageView and a CircleImageView. Either inflate overload builds the tree and calls bind,
 * which finds both children by id in order and throws with the first missing id's resource name.
 * The photo_icon_bg id also appears in the icon_photo_add_circle binding; each lookup searches
 * only below its own root, so the two do not interfere.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfilePictureLayoutNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CircleImageView photoIconBg;

  private ProfilePictureLayoutNewDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull CircleImageView photoIconBg) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.photoIconBg = photoIconBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePictureLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePictureLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.profile_picture_layout_new_design, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePictureLayoutNewDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks action_icon before photo_icon_bg, so when both are missing the message names
    // action_icon.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.photo_icon_bg;
      CircleImageView photoIconBg = ViewBindings.findChildViewById(rootView, id);
      if (photoIconBg == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ProfilePictureLayoutNewDesignBinding((LinearLayout) rootView, actionIcon,
          photoIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
