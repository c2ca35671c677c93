/*
 * Gives typed access to the views of the activity_learn_detail_return layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id and stores it in a final field, and it can also be called on a tree
 * inflated elsewhere. The root LinearLayout is exposed both through getRoot and as learnBg.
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

public final class ActivityLearnDetailReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityLearnDetailReturnBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLearnDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the parent supply layout parameters without adding
    // the view yet. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_learn_detail_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDetailReturnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    LinearLayout learnBg = (LinearLayout) rootView;

    int id;
    // Each lookup assigns id before testing the result, so the first null breaks straight to the
    // throw with that view's id. For example, a tree lacking learn_icon reports learn_icon, even
    // though learn_content was found. A root that is not a LinearLayout fails with
    // ClassCastException before any child is looked up, because learnBg is cast from it first.
    missingId: {
      LinearLayout learnContent = ViewBindings.findChildViewById(rootView, id = R.id.learn_content);
      if (learnContent == null) {
        break missingId;
      }

      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id = R.id.learn_icon);
      if (learnIcon == null) {
        break missingId;
      }

      ImageView learnImage = ViewBindings.findChildViewById(rootView, id = R.id.learn_image);
      if (learnImage == null) {
        break missingId;
      }

      TextView learnSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.learn_subtitle);
      if (learnSubtitle == null) {
        break missingId;
      }

      TextView learnTitle = ViewBindings.findChildViewById(rootView, id = R.id.learn_title);
      if (learnTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so learnBg and getRoot return the same
      // LinearLayout object.
      return new ActivityLearnDetailReturnBinding((LinearLayout) rootView, learnBg, learnContent,
          learnIcon, learnImage, learnSubtitle, learnTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
