/*
 * Binds the QR key screen's layout to final typed fields: a linear root with a toolbar, a QR
 * image, an alphanumeric code text, a progress bar and a refresh link. The inflate overloads
 * produce the root view and both finish in bind. bind locates each child by id and stops at the
 * first absent one, throwing a NullPointerException with its resource name. The root also appears
 * as the public activityQrKey field, so that field and getRoot return the same view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityQrkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityQrKey;

  @NonNull
  public final TextView alphanumericCode;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView refreshCodeLink;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQrkeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityQrKey,
      @NonNull TextView alphanumericCode, @NonNull ProgressBar progressView,
      @NonNull ImageView qrCode, @NonNull TextView refreshCodeLink, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityQrKey = activityQrKey;
    this.alphanumericCode = alphanumericCode;
    this.progressView = progressView;
    this.qrCode = qrCode;
    this.refreshCodeLink = refreshCodeLink;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrkeyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout activityQrKey = (LinearLayout) rootView;

      id = R.id.alphanumericCode;
      TextView alphanumericCode = ViewBindings.findChildViewById(rootView, id);
      if (alphanumericCode == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.refreshCodeLink;
      TextView refreshCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup. If only the toolbar is missing, the four views above were already
      // found, and the error still names only toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQrkeyBinding((LinearLayout) rootView, activityQrKey, alphanumericCode,
          progressView, qrCode, refreshCodeLink, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
