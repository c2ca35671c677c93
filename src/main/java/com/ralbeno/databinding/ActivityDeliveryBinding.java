/*
 * Binds the views of the activity_delivery layout, a LinearLayout root with many children and one
 * included header, to typed final fields. The inflate overloads inflate that layout and pass the
 * root to bind. bind walks a fixed list of ids, stops at the first child it cannot find and throws
 * a NullPointerException carrying that child's resource name. The included view with id nav is not
 * stored as a plain view: it is wrapped in its own AppBarNewDesignBinding, which callers reach
 * through the nav field.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDeliveryBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, since bind assigns it from the cast root
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activityDeliveryDetail;

  @NonNull
  public final Button btnShowQrCode;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView deliveryDescriptionText;

  @NonNull
  public final LinearLayout deliveryDetails;

  @NonNull
  public final CardView deliveryEvents;

  @NonNull
  public final CircleImageView deliveryIcon;

  @NonNull
  public final AppCompatImageView deliveryImage;

  @NonNull
  public final CardView deliveryImageCard;

  @NonNull
  public final LinearLayout deliveryInfoPanel;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryLocation;

  @NonNull
  public final TextView deliveryStatus;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryWarning;

  @NonNull
  public final LinearLayout eventList;

  @NonNull
  public final ProgressBar eventListProgressView;

  @NonNull
  public final AppCompatImageView locationIcon;

  /**
   * Holds a nested binding, not a view, so views of the included header are reached as nav.<field>
   * instead of through this class.
   */
  @NonNull
  public final AppBarNewDesignBinding nav;

  @NonNull
  public final RelativeLayout qrCodeContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView sharePickupCodeFragment;

  @NonNull
  public final LinearLayout sharePickupCodePanel;

  @NonNull
  public final TextView sharePickupCodePanelTitleDone;

  @NonNull
  public final TextView sharePickupCodePanelTitleShare;

  @NonNull
  public final ImageView sharedDeliveryTitle;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a view.
   */
  private ActivityDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDeliveryDetail, @NonNull Button btnShowQrCode,
      @NonNull TextView buttonText, @NonNull TextView deliveryDescriptionText,
      @NonNull LinearLayout deliveryDetails, @NonNull CardView deliveryEvents,
      @NonNull CircleImageView deliveryIcon, @NonNull AppCompatImageView deliveryImage,
      @NonNull CardView deliveryImageCard, @NonNull LinearLayout deliveryInfoPanel,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryLocation,
      @NonNull TextView deliveryStatus, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTitle, @NonNull TextView deliveryWarning,
      @NonNull LinearLayout eventList, @NonNull ProgressBar eventListProgressView,
      @NonNull AppCompatImageView locationIcon, @NonNull AppBarNewDesignBinding nav,
      @NonNull RelativeLayout qrCodeContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FragmentContainerView sharePickupCodeFragment,
      @NonNull LinearLayout sharePickupCodePanel, @NonNull TextView sharePickupCodePanelTitleDone,
      @NonNull TextView sharePickupCodePanelTitleShare, @NonNull ImageView sharedDeliveryTitle) {
    this.rootView = rootView;
    this.activityDeliveryDetail = activityDeliveryDetail;
    this.btnShowQrCode = btnShowQrCode;
    this.buttonText = buttonText;
    this.deliveryDescriptionText = deliveryDescriptionText;
    this.deliveryDetails = deliveryDetails;
    this.deliveryEvents = deliveryEvents;
    this.deliveryIcon = deliveryIcon;
    this.deliveryImage = deliveryImage;
    this.deliveryImageCard = deliveryImageCard;
    this.deliveryInfoPanel = deliveryInfoPanel;
    this.deliveryLayout = deliveryLayout;
    this.deliveryLocation = deliveryLocation;
    this.deliveryStatus = deliveryStatus;
    this.deliveryTime = deliveryTime;
    this.deliveryTitle = deliveryTitle;
    this.deliveryWarning = deliveryWarning;
    this.eventList = eventList;
    this.eventListProgressView = eventListProgressView;
    this.locationIcon = locationIcon;
    this.nav = nav;
    this.qrCodeContainer = qrCodeContainer;
    this.refreshLayout = refreshLayout;
    this.sharePickupCodeFragment = sharePickupCodeFragment;
    this.sharePickupCodePanel = sharePickupCodePanel;
    this.sharePickupCodePanelTitleDone = sharePickupCodePanelTitleDone;
    this.sharePickupCodePanelTitleShare = sharePickupCodePanelTitleShare;
    this.sharedDeliveryTitle = sharedDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that activityDeliveryDetail holds.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's own layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to build layout params. The optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when children are also missing.
      LinearLayout activityDeliveryDetail = (LinearLayout) rootView;

      // Each step assigns id before searching, so a break leaves id holding exactly the id that
      // failed.
      id = R.id.btn_show_qr_code;
      // The lookup is generic and the type is checked at this assignment. A view that exists under
      // this id but is not a Button throws ClassCastException here, not the missing-view message.
      Button btnShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQrCode == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.delivery_description_text;
      TextView deliveryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionText == null) {
        break missingId;
      }

      id = R.id.delivery_details;
      LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = R.id.delivery_events;
      CardView deliveryEvents = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEvents == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      CircleImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.delivery_image;
      AppCompatImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.delivery_image_card;
      CardView deliveryImageCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageCard == null) {
        break missingId;
      }

      id = R.id.delivery_info_panel;
      LinearLayout deliveryInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoPanel == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.delivery_location;
      TextView deliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocation == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      TextView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.delivery_warning;
      TextView deliveryWarning = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWarning == null) {
        break missingId;
      }

      id = R.id.eventList;
      LinearLayout eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.eventListProgressView;
      ProgressBar eventListProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eventListProgressView == null) {
        break missingId;
      }

      id = R.id.location_icon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.nav;
      // Fetched as a plain View, because its concrete type is handled by the nested binding rather
      // than here.
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // The nav view is handed to the nested bind only after it is confirmed present. Anything
      // thrown inside that call leaves this method unchanged, without the id report below.
      AppBarNewDesignBinding binding_nav = AppBarNewDesignBinding.bind(nav);

      id = R.id.qr_code_container;
      RelativeLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_pickup_code_fragment;
      FragmentContainerView sharePickupCodeFragment = ViewBindings.findChildViewById(rootView, id);
      if (sharePickupCodeFragment == null) {
        break missingId;
      }

      id = R.id.share_pickup_code_panel;
      LinearLayout sharePickupCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (sharePickupCodePanel == null) {
        break missingId;
      }

      id = R.id.share_pickup_code_panel_title_done;
      TextView sharePickupCodePanelTitleDone = ViewBindings.findChildViewById(rootView, id);
      if (sharePickupCodePanelTitleDone == null) {
        break missingId;
      }

      id = R.id.share_pickup_code_panel_title_share;
      TextView sharePickupCodePanelTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (sharePickupCodePanelTitleShare == null) {
        break missingId;
      }

      id = R.id.shared_delivery_title;
      ImageView sharedDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedDeliveryTitle == null) {
        break missingId;
      }

      // The arguments are positional, and several share a type: nine TextViews and five
      // LinearLayouts besides the root. Swapping two of the same type would still compile but
      // would bind the wrong views, so the order must match the constructor's parameter list.
      return new ActivityDeliveryBinding((LinearLayout) rootView, activityDeliveryDetail,
          btnShowQrCode, buttonText, deliveryDescriptionText, deliveryDetails, deliveryEvents,
          deliveryIcon, deliveryImage, deliveryImageCard, deliveryInfoPanel, deliveryLayout,
          deliveryLocation, deliveryStatus, deliveryTime, deliveryTitle, deliveryWarning,
          eventList, eventListProgressView, locationIcon, binding_nav, qrCodeContainer,
          refreshLayout, sharePickupCodeFragment, sharePickupCodePanel, sharePickupCodePanelTitleDone,
          sharePickupCodePanelTitleShare, sharedDeliveryTitle);
    }
    // For example, if delivery_status and eventList are both missing, the message names
    // delivery_status, because the checks run in the order written above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
