/*
 * Gives typed access to the views of the activity_learn_detail_store layout. Both inflate
 * overloads create the tree from that layout and route its root through bind. bind resolves every
 * required child by id into a final field, and a tree inflated by other code can be passed to it
 * directly. The root LinearLayout doubles as learnBg, so getRoot and learnBg refer to one view.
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

public final class ActivityLearnDetailStoreBinding implements ViewBinding {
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

  private ActivityLearnDetailStoreBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLearnDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it gets the parent's layout
    // parameters. It is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_detail_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDetailStoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    LinearLayout learnBg = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order, and each one sets id first. A null result breaks to the throw
    // naming the view that was just sought, so only the first absent view is reported. The learnBg
    // cast above throws ClassCastException for a non-LinearLayout root before any lookup happens.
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

      // The binding is built only once all five children are found, so none of its fields can be
      // null.
      return new ActivityLearnDetailStoreBinding((LinearLayout) rootView, learnBg, learnContent,
          learnIcon, learnImage, learnSubtitle, learnTitle);
    }
    // getResourceName converts id to its package:type/name string for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
