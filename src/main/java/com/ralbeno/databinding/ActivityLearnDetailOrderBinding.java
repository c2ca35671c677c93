/*
 * Gives typed access to the activity_learn_detail_order layout: the root, which also serves as
 * learnBg, plus a content container, an icon, an image, a subtitle and a title. inflate inflates
 * the layout and passes its root to bind; bind casts the root, resolves the five children in a
 * fixed order and throws on the first absent one. Only a fully resolved instance is returned.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityLearnDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it straight from the root.
   */
  @NonNull
  public final LinearLayout learnBg;

  @NonNull
  public final LinearLayout learnContent;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final ImageView learnImage;

  @NonNull
  public final TextView learnSubtitle;

  @NonNull
  public final TextView learnTitle;

  private ActivityLearnDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnBg, @NonNull LinearLayout learnContent,
      @NonNull ImageView learnIcon, @NonNull ImageView learnImage,
      @NonNull TextView learnSubtitle, @NonNull TextView learnTitle) {
    this.rootView = rootView;
    this.learnBg = learnBg;
    this.learnContent = learnContent;
    this.learnIcon = learnIcon;
    this.learnImage = learnImage;
    this.learnSubtitle = learnSubtitle;
    this.learnTitle = learnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDetailOrderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout learnBg = (LinearLayout) rootView;

      // Order is learn_content, learn_icon, learn_image, learn_subtitle, learn_title; with image
      // and title both absent, the error names learn_image.
      id = R.id.learn_content;
      LinearLayout learnContent = ViewBindings.findChildViewById(rootView, id);
      if (learnContent == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.learn_image;
      ImageView learnImage = ViewBindings.findChildViewById(rootView, id);
      if (learnImage == null) {
        break missingId;
      }

      id = R.id.learn_subtitle;
      // findChildViewById returns null when no view under rootView has this id; the assignment
      // casts to TextView, so a view of another type throws ClassCastException instead.
      TextView learnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (learnSubtitle == null) {
        break missingId;
      }

      id = R.id.learn_title;
      TextView learnTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the second cast of rootView cannot fail
      // after the first.
      return new ActivityLearnDetailOrderBinding((LinearLayout) rootView, learnBg, learnContent,
          learnIcon, learnImage, learnSubtitle, learnTitle);
    }
    // The result is in package:type/entry form, e.g. "com.ralbeno:id/learn_subtitle" when the
    // subtitle is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here, with the message naming the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
