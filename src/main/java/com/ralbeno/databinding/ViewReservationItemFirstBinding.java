/*
 * Gives typed access to the views of the first reservation item: a connecting line, a circular
 * icon, a title and a subtitle inside a LinearLayout root. The two inflate methods both end in
 * bind, which looks up each child by id and builds the holder only when all four are found. If one
 * is missing, it throws instead, naming that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewReservationItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View reservationFirstConnectedLine;

  @NonNull
  public final CircleImageView reservationFirstIcon;

  @NonNull
  public final TextView reservationFirstSubtitle;

  @NonNull
  public final TextView reservationFirstTitle;

  @NonNull
  public final LinearLayout viewReservationItemFirst;

  private ViewReservationItemFirstBinding(@NonNull LinearLayout rootView,
      @NonNull View reservationFirstConnectedLine, @NonNull CircleImageView reservationFirstIcon,
      @NonNull TextView reservationFirstSubtitle, @NonNull TextView reservationFirstTitle,
      @NonNull LinearLayout viewReservationItemFirst) {
    this.rootView = rootView;
    this.reservationFirstConnectedLine = reservationFirstConnectedLine;
    this.reservationFirstIcon = reservationFirstIcon;
    this.reservationFirstSubtitle = reservationFirstSubtitle;
    this.reservationFirstTitle = reservationFirstTitle;
    this.viewReservationItemFirst = viewReservationItemFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching here by hand keeps the return
    // value the item root, which is what bind expects. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_reservation_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationItemFirstBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup breaks out of the block, the message
    // names the first of the four views that is missing. For example, if the icon is absent, the
    // error names reservation_first_icon and the title is never searched.
    missingId: {
      id = R.id.reservation_first_connected_line;
      View reservationFirstConnectedLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstConnectedLine == null) {
        break missingId;
      }

      id = R.id.reservation_first_icon;
      CircleImageView reservationFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstIcon == null) {
        break missingId;
      }

      id = R.id.reservation_first_subtitle;
      TextView reservationFirstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstSubtitle == null) {
        break missingId;
      }

      id = R.id.reservation_first_title;
      TextView reservationFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstTitle == null) {
        break missingId;
      }

      // This view is the root itself, not a looked-up child, so viewReservationItemFirst and
      // getRoot return the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout viewReservationItemFirst = (LinearLayout) rootView;

      return new ViewReservationItemFirstBinding((LinearLayout) rootView,
          reservationFirstConnectedLine, reservationFirstIcon, reservationFirstSubtitle,
          reservationFirstTitle, viewReservationItemFirst);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
