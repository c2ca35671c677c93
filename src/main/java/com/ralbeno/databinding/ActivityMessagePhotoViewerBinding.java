/*
 * Gives typed access to the views of the activity_message_photo_viewer layout, whose root is a
 * ConstraintLayout. The inflate overloads build that tree and pass the root to bind. bind looks up
 * six children by id, including a PhotoView, a circular avatar, a relative-time label and a
 * Toolbar. The binding is returned only when every one of them is present.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.senab.photoview.PhotoView;

public final class ActivityMessagePhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever view carries the background id is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeTimeTextView timestamp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMessagePhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull CircleImageView icon, @NonNull PhotoView image,
      @NonNull TextView nameView, @NonNull RelativeTimeTextView timestamp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.image = image;
    this.nameView = nameView;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_message_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePhotoViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before its null test, so a break carries the id of the first missing
    // view to the throw. For example, if icon is absent, the message names icon, and image,
    // nameView, timestamp and toolbar are never looked up.
    missingId: {
      View background = ViewBindings.findChildViewById(rootView, id = R.id.background);
      if (background == null) {
        break missingId;
      }

      CircleImageView icon = ViewBindings.findChildViewById(rootView, id = R.id.icon);
      if (icon == null) {
        break missingId;
      }

      PhotoView image = ViewBindings.findChildViewById(rootView, id = R.id.image);
      if (image == null) {
        break missingId;
      }

      TextView nameView = ViewBindings.findChildViewById(rootView, id = R.id.nameView);
      if (nameView == null) {
        break missingId;
      }

      RelativeTimeTextView timestamp = ViewBindings.findChildViewById(rootView, id = R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed. A root of
      // another type therefore passes every lookup and then fails with ClassCastException.
      return new ActivityMessagePhotoViewerBinding((ConstraintLayout) rootView, background, icon,
          image, nameView, timestamp, toolbar);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
