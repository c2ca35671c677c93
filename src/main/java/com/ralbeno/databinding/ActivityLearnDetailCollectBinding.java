/*
 * Gives typed access to the activity_learn_detail_collect layout: the root, which doubles as the
 * learnBg container, plus a content container, an icon, an image, a subtitle and a title. inflate
 * inflates the layout and passes its root to bind; bind casts the root, then looks up the five
 * children in a fixed order and throws on the first one missing. A returned instance has every
 * field set.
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

public final class ActivityLearnDetailCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than by id.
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

  private ActivityLearnDetailCollectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLearnDetailCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDetailCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs; attaching
    // is done by hand and needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.activity_learn_detail_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDetailCollectBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout learnBg = (LinearLayout) rootView;

      // Order is learn_content, learn_icon, learn_image, learn_subtitle, learn_title; with both
      // icon and title absent, the error names learn_icon.
      id = R.id.learn_content;
      LinearLayout learnContent = ViewBindings.findChildViewById(rootView, id);
      if (learnContent == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      // findChildViewById returns null when nothing under rootView has this id; the result is cast
      // to ImageView on assignment, so a wrongly typed view throws ClassCastException instead.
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
      TextView learnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (learnSubtitle == null) {
        break missingId;
      }

      id = R.id.learn_title;
      TextView learnTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the repeated cast matches the one made at
      // the top.
      return new ActivityLearnDetailCollectBinding((LinearLayout) rootView, learnBg, learnContent,
          learnIcon, learnImage, learnSubtitle, learnTitle);
    }
    // For example, this yields "com.ralbeno:id/learn_title" when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends with a NullPointerException whose message carries the resource
    // name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
