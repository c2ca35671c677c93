/*
 * Gives typed access to the activity_learn_detail_handover layout: the root, which also serves as
 * learnBg, plus a content container, an icon, an image, a subtitle and a title. inflate inflates
 * the layout and passes its root to bind, which casts the root and then resolves the five children
 * in a fixed order, stopping at the first missing one. The private constructor stores only what
 * bind found.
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

public final class ActivityLearnDetailHandoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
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

  private ActivityLearnDetailHandoverBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLearnDetailHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDetailHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_learn_detail_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDetailHandoverBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException even when
      // children are also missing.
      LinearLayout learnBg = (LinearLayout) rootView;

      // Lookups run as learn_content, learn_icon, learn_image, learn_subtitle, learn_title, and id
      // keeps the last one tried for the error below.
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
      // The generic result is cast to ImageView on assignment; a view of another type under this
      // id throws ClassCastException rather than breaking out.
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

      // Reached only after every lookup returned a view, so all six fields are non-null.
      return new ActivityLearnDetailHandoverBinding((LinearLayout) rootView, learnBg, learnContent,
          learnIcon, learnImage, learnSubtitle, learnTitle);
    }
    // The result is in package:type/entry form, e.g. "com.ralbeno:id/learn_icon" when the icon is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the one failure type for any missing child, whichever id it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
