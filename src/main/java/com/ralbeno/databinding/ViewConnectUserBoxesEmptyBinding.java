/*
 * Binds view_connect_user_boxes_empty, a LinearLayout root with three TextViews: description,
 * dismissButton and noBoxesTitle. inflate builds the tree and passes it to bind. bind finds each
 * child by id in that order and returns a binding only when all three exist; otherwise it throws,
 * naming the first one absent.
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

public final class ViewConnectUserBoxesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as TextView, so any view with this id that extends TextView, a Button included, passes
   * the cast.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView noBoxesTitle;

  private ViewConnectUserBoxesEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView dismissButton,
      @NonNull TextView noBoxesTitle) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.noBoxesTitle = noBoxesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectUserBoxesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectUserBoxesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_connect_user_boxes_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectUserBoxesEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves the id of the missing view for
      // the message below.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.noBoxesTitle;
      TextView noBoxesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noBoxesTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found; a root of
      // another type throws ClassCastException.
      return new ViewConnectUserBoxesEmptyBinding((LinearLayout) rootView, description,
          dismissButton, noBoxesTitle);
    }
    // If only noBoxesTitle is missing, id holds R.id.noBoxesTitle, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
