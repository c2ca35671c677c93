/*
 * Binds view_handover_recipient_create_item, a LinearLayout row with a circular avatar, an icon,
 * and title and subtitle text views. inflate creates the row and hands it to bind. bind finds each
 * child by id, casts the root to LinearLayout, and either returns a binding whose fields all point
 * into that one tree or throws NullPointerException naming the first absent id. The row root
 * appears twice, as getRoot() and as recipientCreateItem.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHandoverRecipientCreateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof circleimageview library. The layout must declare this
   * class for the id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView recipientCreateAvatar;

  @NonNull
  public final AppCompatImageView recipientCreateIcon;

  /**
   * The row root, the same object as rootView.
   */
  @NonNull
  public final LinearLayout recipientCreateItem;

  @NonNull
  public final TextView recipientCreateSubtitle;

  @NonNull
  public final TextView recipientCreateTitle;

  private ViewHandoverRecipientCreateItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView recipientCreateAvatar, @NonNull AppCompatImageView recipientCreateIcon,
      @NonNull LinearLayout recipientCreateItem, @NonNull TextView recipientCreateSubtitle,
      @NonNull TextView recipientCreateTitle) {
    this.rootView = rootView;
    this.recipientCreateAvatar = recipientCreateAvatar;
    this.recipientCreateIcon = recipientCreateIcon;
    this.recipientCreateItem = recipientCreateItem;
    this.recipientCreateSubtitle = recipientCreateSubtitle;
    this.recipientCreateTitle = recipientCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHandoverRecipientCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHandoverRecipientCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_handover_recipient_create_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHandoverRecipientCreateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order avatar, icon, subtitle, title, and the first null decides which
      // id the exception reports.
      id = R.id.recipient_create_avatar;
      CircleImageView recipientCreateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recipientCreateAvatar == null) {
        break missingId;
      }

      id = R.id.recipient_create_icon;
      AppCompatImageView recipientCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipientCreateIcon == null) {
        break missingId;
      }

      // Cast only after the avatar and icon are found; a root that isn't a LinearLayout throws
      // ClassCastException here.
      LinearLayout recipientCreateItem = (LinearLayout) rootView;

      id = R.id.recipient_create_subtitle;
      TextView recipientCreateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientCreateSubtitle == null) {
        break missingId;
      }

      id = R.id.recipient_create_title;
      TextView recipientCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientCreateTitle == null) {
        break missingId;
      }

      return new ViewHandoverRecipientCreateItemBinding((LinearLayout) rootView,
          recipientCreateAvatar, recipientCreateIcon, recipientCreateItem, recipientCreateSubtitle,
          recipientCreateTitle);
    }
    // Example: if recipient_create_subtitle is absent, id equals its value here and the message
    // gives its package:type/entry name. recipient_create_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
