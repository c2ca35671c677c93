/*
 * Binds the delivery card layout, a CardView root holding a linear content area, title, status,
 * time, location and warning labels, a circular delivery icon, check and location icons, a divider
 * and an ImageView under the shared_delivery_title ID. inflate inflates the view, optionally
 * attaches it, then calls bind. bind casts the root and resolves the eleven children by ID in
 * alphabetical order of their IDs. It stops at the first missing child with a NullPointerException
 * that names it. cardView and getRoot() refer to the same CardView.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final CircleImageView deliveryIcon;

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

  /**
   * Declared as a plain View, so any widget type with this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final ImageView sharedDeliveryTitle;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private ViewItemDeliveryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView checkIcon, @NonNull CircleImageView deliveryIcon,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryLocation,
      @NonNull TextView deliveryStatus, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryTitle, @NonNull TextView deliveryWarning, @NonNull View divider,
      @NonNull AppCompatImageView locationIcon, @NonNull ImageView sharedDeliveryTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.deliveryIcon = deliveryIcon;
    this.deliveryLayout = deliveryLayout;
    this.deliveryLocation = deliveryLocation;
    this.deliveryStatus = deliveryStatus;
    this.deliveryTime = deliveryTime;
    this.deliveryTitle = deliveryTitle;
    this.deliveryWarning = deliveryWarning;
    this.divider = divider;
    this.locationIcon = locationIcon;
    this.sharedDeliveryTitle = sharedDeliveryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; adding happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // id is reassigned before each lookup; if delivery_status is absent, the four lookups before
      // it succeed and id holds R.id.delivery_status at the break.
      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      CircleImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_icon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.shared_delivery_title;
      ImageView sharedDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedDeliveryTitle == null) {
        break missingId;
      }

      // The root goes to the constructor twice, as rootView and as cardView, followed by the
      // eleven children in lookup order.
      return new ViewItemDeliveryBinding((CardView) rootView, cardView, checkIcon, deliveryIcon,
          deliveryLayout, deliveryLocation, deliveryStatus, deliveryTime, deliveryTitle,
          deliveryWarning, divider, locationIcon, sharedDeliveryTitle);
    }
    // Only a break reaches here; getResourceName turns the ID still in id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
