/*
 * Holds typed references to the views of the activity_handover_overview layout, whose root is a
 * CoordinatorLayout with an app bar, collapsing toolbar, images, a title, a continue button, a
 * CompartmentSummaryView and two included reservation item layouts. inflate builds the tree and
 * passes its root to bind. bind takes the root by a cast, looks up each other child by id in a
 * fixed order, and wraps each included layout in its own binding. The first absent view aborts the
 * whole bind with an exception, so no partly filled holder is ever returned.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.start.view.compartment.CompartmentSummaryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHandoverOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; it is filled from the root itself rather than found by
   * a lookup.
   */
  @NonNull
  public final CoordinatorLayout activityHandoverOverview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CompartmentSummaryView compartmentSummaryView;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two reservation item fields are bindings of included layouts, each bound separately, so
   * their inner views are reached through these objects.
   */
  @NonNull
  public final ViewReservationItemFirstBinding viewReservationItemFirst;

  @NonNull
  public final ViewReservationItemLastBinding viewReservationItemLast;

  private ActivityHandoverOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityHandoverOverview, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnContinue, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CompartmentSummaryView compartmentSummaryView, @NonNull AppCompatImageView iconBack,
      @NonNull AppCompatImageView imageCover, @NonNull TextView titleView,
      @NonNull Toolbar toolbar,
      @NonNull ViewReservationItemFirstBinding viewReservationItemFirst,
      @NonNull ViewReservationItemLastBinding viewReservationItemLast) {
    this.rootView = rootView;
    this.activityHandoverOverview = activityHandoverOverview;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.collapsingToolbar = collapsingToolbar;
    this.compartmentSummaryView = compartmentSummaryView;
    this.iconBack = iconBack;
    this.imageCover = imageCover;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.viewReservationItemFirst = viewReservationItemFirst;
    this.viewReservationItemLast = viewReservationItemLast;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root; attaching to the
    // parent, when asked, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_handover_overview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverOverviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break out of the labeled block leaves it on
    // the id that was missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so the root is taken by a
      // cast instead; a non-CoordinatorLayout root throws ClassCastException here, before any
      // lookup and outside the missing-view path.
      CoordinatorLayout activityHandoverOverview = (CoordinatorLayout) rootView;

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.compartmentSummaryView;
      CompartmentSummaryView compartmentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (compartmentSummaryView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_reservation_item_first;
      View viewReservationItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationItemFirst == null) {
        break missingId;
      }
      // The first reservation item is bound as soon as it is found, so anything its bind throws
      // comes before view_reservation_item_last is checked.
      ViewReservationItemFirstBinding binding_viewReservationItemFirst = ViewReservationItemFirstBinding.bind(viewReservationItemFirst);

      id = R.id.view_reservation_item_last;
      View viewReservationItemLast = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationItemLast == null) {
        break missingId;
      }
      // The last reservation item is bound the same way, after every plain view has already been
      // found.
      ViewReservationItemLastBinding binding_viewReservationItemLast = ViewReservationItemLastBinding.bind(viewReservationItemLast);

      // The root is passed twice, once as rootView for getRoot and once as the
      // activityHandoverOverview field, so both fields refer to the same view.
      return new ActivityHandoverOverviewBinding((CoordinatorLayout) rootView,
          activityHandoverOverview, appBarLayout, btnContinue, collapsingToolbar,
          compartmentSummaryView, iconBack, imageCover, titleView, toolbar,
          binding_viewReservationItemFirst, binding_viewReservationItemLast);
    }
    // Example: if every view up to icon_back is present but image_cover is absent, id is
    // R.id.image_cover, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
