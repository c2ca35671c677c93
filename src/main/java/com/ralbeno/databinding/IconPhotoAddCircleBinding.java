/*
 * Gives typed access to the icon_photo_add_circle layout, whose FrameLayout root holds an
 * ImageView and a CircleImageView from the hdodenhof circleimageview library. Either inflate
 * overload creates the tree and passes its root to bind. bind finds the two children by id in a
 * set order and either builds the binding or throws naming the first one missing.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IconPhotoAddCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final CircleImageView photoIconBg;

  private IconPhotoAddCircleBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoIcon,
      @NonNull CircleImageView photoIconBg) {
    this.rootView = rootView;
    this.photoIcon = photoIcon;
    this.photoIconBg = photoIconBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPhotoAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPhotoAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so that the returned
    // view is the layout root bind expects.
    View root = inflater.inflate(R.layout.icon_photo_add_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPhotoAddCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both children are absent, photo_icon is
    // named because it is checked first.
    missingId: {
      id = R.id.photo_icon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.photo_icon_bg;
      CircleImageView photoIconBg = ViewBindings.findChildViewById(rootView, id);
      if (photoIconBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even after both children were found.
      return new IconPhotoAddCircleBinding((FrameLayout) rootView, photoIcon, photoIconBg);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
