/*
 * Gives typed access to the four children of the view_box_item layout, three text views and a
 * circular image view, under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind checks box_address, distance, icon and name in that order and returns a binding only when
 * all four are found; otherwise it throws, naming the first one absent.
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

public final class ViewBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxAddress;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  private ViewBoxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView boxAddress,
      @NonNull TextView distance, @NonNull CircleImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.boxAddress = boxAddress;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.box_address;
      TextView boxAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxAddress == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      // The assignment casts the found view to CircleImageView, so a view with this id of another
      // type throws ClassCastException here.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ViewBoxItemBinding((LinearLayout) rootView, boxAddress, distance, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
