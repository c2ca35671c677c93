/*
 * Holds typed references to the view_letterbox_detail layout: a QR-code button and its label, a
 * details card with empty and full layouts, a swipe-to-refresh container and an included app bar.
 * The app bar is wrapped in its own nested binding. inflate builds the view tree and hands it to
 * bind. bind checks the eight children in a fixed order and throws on the first one that is
 * absent, so a successful binding always has every field non-null.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewLetterboxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout activityLetterboxDetail;

  @NonNull
  public final Button btnShowQrCode;

  @NonNull
  public final TextView buttonText;

  /**
   * Not a raw view but a binding of the included app-bar layout, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  @NonNull
  public final CardView letterboxDetails;

  @NonNull
  public final LinearLayout letterboxLayoutEmpty;

  @NonNull
  public final LinearLayout letterboxLayoutFull;

  @NonNull
  public final RelativeLayout qrcodeButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ViewLetterboxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLetterboxDetail, @NonNull Button btnShowQrCode,
      @NonNull TextView buttonText, @NonNull AppBarNewDesignBinding layoutAppbar,
      @NonNull CardView letterboxDetails, @NonNull LinearLayout letterboxLayoutEmpty,
      @NonNull LinearLayout letterboxLayoutFull, @NonNull RelativeLayout qrcodeButton,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityLetterboxDetail = activityLetterboxDetail;
    this.btnShowQrCode = btnShowQrCode;
    this.buttonText = buttonText;
    this.layoutAppbar = layoutAppbar;
    this.letterboxDetails = letterboxDetails;
    this.letterboxLayoutEmpty = letterboxLayoutEmpty;
    this.letterboxLayoutFull = letterboxLayoutFull;
    this.qrcodeButton = qrcodeButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLetterboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLetterboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params; addView below
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_letterbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLetterboxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: button, label, app bar, card, the empty and full layouts, the QR
    // button, then the refresh layout. When several views are missing, only the first in this
    // order is reported.
    missingId: {
      // Casting here, before the lookups, means a root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout activityLetterboxDetail = (LinearLayout) rootView;

      id = R.id.btn_show_qr_code;
      Button btnShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQrCode == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The included layout's root is found by the include id and then bound with
      // AppBarNewDesignBinding.bind, so any exception that bind raises for the app bar's own
      // children propagates out of this method.
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      id = R.id.letterbox_details;
      CardView letterboxDetails = ViewBindings.findChildViewById(rootView, id);
      if (letterboxDetails == null) {
        break missingId;
      }

      id = R.id.letterbox_layout_empty;
      LinearLayout letterboxLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (letterboxLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.letterbox_layout_full;
      LinearLayout letterboxLayoutFull = ViewBindings.findChildViewById(rootView, id);
      if (letterboxLayoutFull == null) {
        break missingId;
      }

      id = R.id.qrcode_button;
      RelativeLayout qrcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewLetterboxDetailBinding((LinearLayout) rootView, activityLetterboxDetail,
          btnShowQrCode, buttonText, binding_layoutAppbar, letterboxDetails, letterboxLayoutEmpty,
          letterboxLayoutFull, qrcodeButton, refreshLayout);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found; it is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
