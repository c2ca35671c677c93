/*
 * Binds the revoke sharing layout, whose LinearLayout root is exposed as fragmentRoot. Its
 * children are a cancel Button, a FrameLayout, a CircleImageView, an ImageView and two TextViews.
 * The inflate overloads create the view tree and pass it to bind, which resolves the children by
 * id and exposes them as final fields. If any lookup returns null, binding stops. A
 * NullPointerException then reports that view's resource name instead of returning a partial
 * binding.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRevokeSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * The view found under this id must be a CircleImageView, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView iconDepositor;

  @NonNull
  public final ImageView iconQrcode;

  @NonNull
  public final TextView pickupCodeInfo;

  @NonNull
  public final TextView titleView;

  private FragmentRevokeSharingBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout fragmentRoot,
      @NonNull FrameLayout iconContainer, @NonNull CircleImageView iconDepositor,
      @NonNull ImageView iconQrcode, @NonNull TextView pickupCodeInfo,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fragmentRoot = fragmentRoot;
    this.iconContainer = iconContainer;
    this.iconDepositor = iconDepositor;
    this.iconQrcode = iconQrcode;
    this.pickupCodeInfo = pickupCodeInfo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevokeSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevokeSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent makes the next step add the root to parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_revoke_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevokeSharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cancel button is checked first. Reordering these blocks changes only which missing id
      // is reported.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // fragmentRoot is the root itself and needs no null check; it fails only when the root is
      // not a LinearLayout.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_depositor;
      CircleImageView iconDepositor = ViewBindings.findChildViewById(rootView, id);
      if (iconDepositor == null) {
        break missingId;
      }

      id = R.id.icon_qrcode;
      ImageView iconQrcode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrcode == null) {
        break missingId;
      }

      id = R.id.pickup_code_info;
      TextView pickupCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentRevokeSharingBinding((LinearLayout) rootView, cancelButton, fragmentRoot,
          iconContainer, iconDepositor, iconQrcode, pickupCodeInfo, titleView);
    }
    // The resource name, not the bare integer, goes into the message, so the failure identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
