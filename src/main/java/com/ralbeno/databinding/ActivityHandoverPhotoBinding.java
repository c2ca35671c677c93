/*
 * Holds typed references to the views of the activity_handover_photo layout: an included app bar,
 * a photo area with its icon, background and delete button, a message field inside a
 * TextInputLayout, a continue button, a skip link and text labels. inflate builds the tree and
 * hands its root to bind. bind takes the root by a cast and finds the other thirteen views by id
 * in a fixed order. The included app bar is wrapped in AppBarBinding on the way. The first absent
 * view ends the bind with an exception naming its id, so a returned holder has every field set.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHandoverPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout activityHandoverPhoto;

  @NonNull
  public final ImageButton btnPhotoDelete;

  @NonNull
  public final Button continueBtn;

  /**
   * Binding for the included app bar layout; its inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final EditText messageView;

  @NonNull
  public final ImageView photoIcon;

  /**
   * CircleImageView comes from the de.hdodenhof library; the lookup only requires a view of that
   * type to exist under the given id.
   */
  @NonNull
  public final CircleImageView photoIconBg;

  @NonNull
  public final FrameLayout photoIconLayout;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView skipLink;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView title;

  private ActivityHandoverPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHandoverPhoto, @NonNull ImageButton btnPhotoDelete,
      @NonNull Button continueBtn, @NonNull AppBarBinding layoutAppbar,
      @NonNull TextInputLayout messageLayout, @NonNull EditText messageView,
      @NonNull ImageView photoIcon, @NonNull CircleImageView photoIconBg,
      @NonNull FrameLayout photoIconLayout, @NonNull FrameLayout photoLayout,
      @NonNull ImageView photoView, @NonNull TextView skipLink, @NonNull TextView subtitleView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityHandoverPhoto = activityHandoverPhoto;
    this.btnPhotoDelete = btnPhotoDelete;
    this.continueBtn = continueBtn;
    this.layoutAppbar = layoutAppbar;
    this.messageLayout = messageLayout;
    this.messageView = messageView;
    this.photoIcon = photoIcon;
    this.photoIconBg = photoIconBg;
    this.photoIconLayout = photoIconLayout;
    this.photoLayout = photoLayout;
    this.photoView = photoView;
    this.skipLink = skipLink;
    this.subtitleView = subtitleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are left unapplied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's LinearLayout root; any attachment is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_handover_photo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent makes this throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break out of the labeled block leaves the missing
    // view's id behind.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the child lookup searches below rootView;
      // a root of another type throws ClassCastException before any id is checked.
      LinearLayout activityHandoverPhoto = (LinearLayout) rootView;

      id = R.id.btn_photo_delete;
      ImageButton btnPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDelete == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The app bar is bound right after it is found, so anything AppBarBinding.bind throws comes
      // before messageLayout and the later views are checked.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      id = R.id.messageLayout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageView;
      // messageView is looked up from rootView like every other view, even though it may sit
      // inside messageLayout; only its id matters to the search.
      EditText messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.photo_icon_bg;
      CircleImageView photoIconBg = ViewBindings.findChildViewById(rootView, id);
      if (photoIconBg == null) {
        break missingId;
      }

      id = R.id.photoIconLayout;
      FrameLayout photoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoIconLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.skipLink;
      TextView skipLink = ViewBindings.findChildViewById(rootView, id);
      if (skipLink == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as activityHandoverPhoto, so both fields refer to
      // the same LinearLayout.
      return new ActivityHandoverPhotoBinding((LinearLayout) rootView, activityHandoverPhoto,
          btnPhotoDelete, continueBtn, binding_layoutAppbar, messageLayout, messageView, photoIcon,
          photoIconBg, photoIconLayout, photoLayout, photoView, skipLink, subtitleView, title);
    }
    // Example: if continueBtn is absent, the break happens with id equal to R.id.continueBtn, and
    // the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
