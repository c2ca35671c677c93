/*
 * Holds typed references to the views of view_home_message_group_expand_button, a
 * RelativeLayout-rooted layout whose text view uses the platform id android.R.id.text1. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks the required
 * children in a fixed order and stops at the first missing one with a NullPointerException that
 * names it; otherwise it builds the binding. groupMessageContent is not looked up, because it is
 * the root itself.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewHomeMessageGroupExpandButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView connectingDot;

  @NonNull
  public final View connectingLineBottom;

  @NonNull
  public final LinearLayout connectingLineSide;

  @NonNull
  public final View connectingLineTop;

  /**
   * Same object as getRoot(); bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout groupMessageContent;

  @NonNull
  public final TextView text1;

  private ViewHomeMessageGroupExpandButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectingDot, @NonNull View connectingLineBottom,
      @NonNull LinearLayout connectingLineSide, @NonNull View connectingLineTop,
      @NonNull RelativeLayout groupMessageContent, @NonNull TextView text1) {
    this.rootView = rootView;
    this.connectingDot = connectingDot;
    this.connectingLineBottom = connectingLineBottom;
    this.connectingLineSide = connectingLineSide;
    this.connectingLineTop = connectingLineTop;
    this.groupMessageContent = groupMessageContent;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMessageGroupExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMessageGroupExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_home_message_group_expand_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMessageGroupExpandButtonBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it runs, so on a break id names the child that failed.
    int id;
    missingId: {
      id = R.id.connecting_dot;
      ImageView connectingDot = ViewBindings.findChildViewById(rootView, id);
      if (connectingDot == null) {
        break missingId;
      }

      id = R.id.connecting_line_bottom;
      View connectingLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineBottom == null) {
        break missingId;
      }

      id = R.id.connecting_line_side;
      LinearLayout connectingLineSide = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineSide == null) {
        break missingId;
      }

      id = R.id.connecting_line_top;
      View connectingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineTop == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException, but only after the first four ids have been found.
      RelativeLayout groupMessageContent = (RelativeLayout) rootView;

      // This is a platform id, not an app id, so a missing text view is reported by its resource
      // name android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ViewHomeMessageGroupExpandButtonBinding((RelativeLayout) rootView, connectingDot,
          connectingLineBottom, connectingLineSide, connectingLineTop, groupMessageContent, text1);
    }
    // Example: if connecting_line_side is absent, the block breaks with id equal to
    // R.id.connecting_line_side, and the lookups for connecting_line_top and text1 never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
