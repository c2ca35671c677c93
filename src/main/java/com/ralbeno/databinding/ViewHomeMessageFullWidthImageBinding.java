/*
 * Holds typed references to the views of the view_home_message_full_width_image layout, whose root
 * must be a RelativeLayout. Both inflate overloads turn the layout resource into a view tree and
 * pass it to bind. bind looks up each required child by id, stops at the first one that is
 * missing, and otherwise calls the private constructor. An instance only stores these references
 * and keeps no other state; messageContent is the same object as the root returned by getRoot.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and is filled from one call to bind, so a binding never mixes views
 * from two different inflations; binding a new tree means calling bind again.
 */
public final class ViewHomeMessageFullWidthImageBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and messageContent holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout connectingLine;

  @NonNull
  public final View connectingLineBottom;

  @NonNull
  public final FrameLayout connectingLineSide;

  @NonNull
  public final View connectingLineTop;

  @NonNull
  public final LinearLayout containerBody;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final View hiddenTopLine;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageWrapper;

  @NonNull
  public final Button messageActionButton;

  /**
   * Not looked up by id: bind passes the cast root here, so this is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout messageContent;

  @NonNull
  public final Button messageSecondActionButton;

  /**
   * Typed as the library's RelativeTimeTextView, so if the layout puts a plain TextView under this
   * id, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeTimeTextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewHomeMessageFullWidthImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull LinearLayout connectingLine,
      @NonNull View connectingLineBottom, @NonNull FrameLayout connectingLineSide,
      @NonNull View connectingLineTop, @NonNull LinearLayout containerBody,
      @NonNull LinearLayout containerTitle, @NonNull View hiddenTopLine,
      @NonNull CircleImageView icon, @NonNull ImageView image,
      @NonNull ConstraintLayout imageWrapper, @NonNull Button messageActionButton,
      @NonNull RelativeLayout messageContent, @NonNull Button messageSecondActionButton,
      @NonNull RelativeTimeTextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.connectingLine = connectingLine;
    this.connectingLineBottom = connectingLineBottom;
    this.connectingLineSide = connectingLineSide;
    this.connectingLineTop = connectingLineTop;
    this.containerBody = containerBody;
    this.containerTitle = containerTitle;
    this.hiddenTopLine = hiddenTopLine;
    this.icon = icon;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.messageActionButton = messageActionButton;
    this.messageContent = messageContent;
    this.messageSecondActionButton = messageSecondActionButton;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMessageFullWidthImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // own layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMessageFullWidthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attaching is
    // always false here and is done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_home_message_full_width_image, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMessageFullWidthImageBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, when a lookup breaks out of the labelled block, id
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById searches below the root. The typed assignment casts the result, so a
      // view of the wrong class throws ClassCastException instead of reaching the null check.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.connecting_line;
      LinearLayout connectingLine = ViewBindings.findChildViewById(rootView, id);
      if (connectingLine == null) {
        break missingId;
      }

      id = R.id.connecting_line_bottom;
      View connectingLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineBottom == null) {
        break missingId;
      }

      id = R.id.connecting_line_side;
      FrameLayout connectingLineSide = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineSide == null) {
        break missingId;
      }

      id = R.id.connecting_line_top;
      View connectingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineTop == null) {
        break missingId;
      }

      id = R.id.container_body;
      LinearLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.hiddenTopLine;
      View hiddenTopLine = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTopLine == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      ConstraintLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.messageActionButton;
      Button messageActionButton = ViewBindings.findChildViewById(rootView, id);
      if (messageActionButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is the message content, and this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout messageContent = (RelativeLayout) rootView;

      id = R.id.messageSecondActionButton;
      Button messageSecondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSecondActionButton == null) {
        break missingId;
      }

      id = R.id.timestamp;
      RelativeTimeTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new ViewHomeMessageFullWidthImageBinding((RelativeLayout) rootView, body,
          connectingLine, connectingLineBottom, connectingLineSide, connectingLineTop,
          containerBody, containerTitle, hiddenTopLine, icon, image, imageWrapper,
          messageActionButton, messageContent, messageSecondActionButton, timestamp, title);
    }
    // Example: if the layout lacks R.id.icon, id still holds that value here, and getResourceName
    // gives its package:type/entry name ending in id/icon. The message reports that name, and the
    // views after icon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
