/*
 * Gives typed access to the views of the last reservation item, mirroring the first-item holder: a
 * connecting line, an icon, a title and a subtitle under a LinearLayout root. Inflation always
 * goes through bind, which checks for each required child in turn and either returns the holder or
 * throws with the id of the first view it could not find.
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

public final class ViewReservationItemLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View reservationLastConnectedLine;

  @NonNull
  public final CircleImageView reservationLastIcon;

  @NonNull
  public final TextView reservationLastSubtitle;

  @NonNull
  public final TextView reservationLastTitle;

  @NonNull
  public final LinearLayout viewReservationItemLast;

  private ViewReservationItemLastBinding(@NonNull LinearLayout rootView,
      @NonNull View reservationLastConnectedLine, @NonNull CircleImageView reservationLastIcon,
      @NonNull TextView reservationLastSubtitle, @NonNull TextView reservationLastTitle,
      @NonNull LinearLayout viewReservationItemLast) {
    this.rootView = rootView;
    this.reservationLastConnectedLine = reservationLastConnectedLine;
    this.reservationLastIcon = reservationLastIcon;
    this.reservationLastSubtitle = reservationLastSubtitle;
    this.reservationLastTitle = reservationLastTitle;
    this.viewReservationItemLast = viewReservationItemLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating, so the view passed to bind is the
    // item's LinearLayout rather than the container. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_reservation_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationItemLastBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, and each one updates id first. A break therefore
    // leaves id on the view that failed; for instance, a missing subtitle yields
    // reservation_last_subtitle, and the title is not checked.
    missingId: {
      id = R.id.reservation_last_connected_line;
      View reservationLastConnectedLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationLastConnectedLine == null) {
        break missingId;
      }

      id = R.id.reservation_last_icon;
      CircleImageView reservationLastIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationLastIcon == null) {
        break missingId;
      }

      id = R.id.reservation_last_subtitle;
      TextView reservationLastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationLastSubtitle == null) {
        break missingId;
      }

      id = R.id.reservation_last_title;
      TextView reservationLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationLastTitle == null) {
        break missingId;
      }

      // viewReservationItemLast is just rootView cast to LinearLayout, the same object that
      // getRoot returns; a root of another type throws ClassCastException.
      LinearLayout viewReservationItemLast = (LinearLayout) rootView;

      return new ViewReservationItemLastBinding((LinearLayout) rootView,
          reservationLastConnectedLine, reservationLastIcon, reservationLastSubtitle,
          reservationLastTitle, viewReservationItemLast);
    }
    // Only a failed lookup gets here; the exception message carries the resource name of the
    // missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
