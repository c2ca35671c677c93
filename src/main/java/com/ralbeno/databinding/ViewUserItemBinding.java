/*
 * Binds the view_user_item layout, a LinearLayout holding a circular image and two text views, to
 * typed fields. Inflate builds the tree and passes the root to bind. Bind checks image_circular,
 * user_email and user_name in that order and throws a NullPointerException naming the first one
 * that is missing. The root is stored both as rootView and as itemUser.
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

public final class ViewUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageCircular;

  @NonNull
  public final LinearLayout itemUser;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private ViewUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageCircular, @NonNull LinearLayout itemUser,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imageCircular = imageCircular;
    this.itemUser = itemUser;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the row root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind works on the row's own root; parent is still used
    // to build its layout params.
    View root = inflater.inflate(R.layout.view_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.image_circular;
      CircleImageView imageCircular = ViewBindings.findChildViewById(rootView, id);
      if (imageCircular == null) {
        break missingId;
      }

      // itemUser is the root itself, so no ID check is needed; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout itemUser = (LinearLayout) rootView;

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ViewUserItemBinding((LinearLayout) rootView, imageCircular, itemUser, userEmail,
          userName);
    }
    // Converts the numeric ID of the missing view into its resource name, so the message reads as
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
