/*
 * Binds view_handover_recipient_item, a LinearLayout row holding a circular icon and a title.
 * inflate creates the row and calls bind, which finds the two children by id and throws
 * NullPointerException naming whichever is missing first.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHandoverRecipientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView recipientIcon;

  /**
   * The root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout recipientItem;

  @NonNull
  public final TextView recipientTitle;

  private ViewHandoverRecipientItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView recipientIcon, @NonNull LinearLayout recipientItem,
      @NonNull TextView recipientTitle) {
    this.rootView = rootView;
    this.recipientIcon = recipientIcon;
    this.recipientItem = recipientItem;
    this.recipientTitle = recipientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHandoverRecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHandoverRecipientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_handover_recipient_item, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHandoverRecipientItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recipientIcon;
      CircleImageView recipientIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipientIcon == null) {
        break missingId;
      }

      // Cast after recipientIcon is found, so a missing icon is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout recipientItem = (LinearLayout) rootView;

      id = R.id.recipientTitle;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      return new ViewHandoverRecipientItemBinding((LinearLayout) rootView, recipientIcon,
          recipientItem, recipientTitle);
    }
    // id is whichever of recipientIcon or recipientTitle was last assigned, which is the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
