/*
 * Turns the view_deliveries layout into one object holding typed references to its views. inflate
 * builds the view tree and hands its root to bind. bind finds each required child by id, wraps the
 * letterbox_card and nav subtrees in their own binding classes, and passes everything to the
 * private constructor. The root appears twice, as getRoot() and as deliveriesScreen. All fields
 * are final, so a binding stays tied to the tree it was built from, and a new tree needs a new
 * bind call.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewDeliveriesBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * deliveriesScreen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deliveriesList;

  @NonNull
  public final FrameLayout deliveriesListRoot;

  @NonNull
  public final ProgressBar deliveriesProgressView;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout deliveriesScreen;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final TextView emptyListSubTitle;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final TextView filterLabelActive;

  @NonNull
  public final TextView filterLabelAll;

  @NonNull
  public final ImageButton filterSettingsButton;

  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final RelativeLayout filterToolbarScrollWrapper;

  @NonNull
  public final RelativeLayout letterboxButtonWrapper;

  /**
   * Nested binding over the view with id letterbox_card, made by ViewLetterboxButtonBinding.bind,
   * so that subtree's children are reached through this object.
   */
  @NonNull
  public final ViewLetterboxButtonBinding letterboxCard;

  /**
   * Nested binding over the view with id nav, made by AppBarNewDesignBinding.bind.
   */
  @NonNull
  public final AppBarNewDesignBinding nav;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ViewDeliveriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deliveriesList, @NonNull FrameLayout deliveriesListRoot,
      @NonNull ProgressBar deliveriesProgressView, @NonNull LinearLayout deliveriesScreen,
      @NonNull LinearLayout emptyListLayout, @NonNull TextView emptyListSubTitle,
      @NonNull TextView emptyListTitle, @NonNull TextView filterLabelActive,
      @NonNull TextView filterLabelAll, @NonNull ImageButton filterSettingsButton,
      @NonNull RelativeLayout filterToolbar, @NonNull RelativeLayout filterToolbarScrollWrapper,
      @NonNull RelativeLayout letterboxButtonWrapper, @NonNull ViewLetterboxButtonBinding letterboxCard,
      @NonNull AppBarNewDesignBinding nav, @NonNull SwipeRefreshLayout refreshLayout) {
    // Stores the arguments as given, with no checks. The constructor is private, so instances come
    // only from bind, which has already stopped on any null lookup.
    this.rootView = rootView;
    this.deliveriesList = deliveriesList;
    this.deliveriesListRoot = deliveriesListRoot;
    this.deliveriesProgressView = deliveriesProgressView;
    this.deliveriesScreen = deliveriesScreen;
    this.emptyListLayout = emptyListLayout;
    this.emptyListSubTitle = emptyListSubTitle;
    this.emptyListTitle = emptyListTitle;
    this.filterLabelActive = filterLabelActive;
    this.filterLabelAll = filterLabelAll;
    this.filterSettingsButton = filterSettingsButton;
    this.filterToolbar = filterToolbar;
    this.filterToolbarScrollWrapper = filterToolbarScrollWrapper;
    this.letterboxButtonWrapper = letterboxButtonWrapper;
    this.letterboxCard = letterboxCard;
    this.nav = nav;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
    // so the root gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams from
    // parent but keeps the tree detached, so bind always receives the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.view_deliveries, parent, false);
    // Requires a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup. A null result breaks out of this block with id still
    // holding the id that failed, and the code after the block turns it into the error. Lookups
    // run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.deliveriesList;
      RecyclerView deliveriesList = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesList == null) {
        break missingId;
      }

      id = R.id.deliveriesListRoot;
      FrameLayout deliveriesListRoot = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesListRoot == null) {
        break missingId;
      }

      id = R.id.deliveriesProgressView;
      ProgressBar deliveriesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesProgressView == null) {
        break missingId;
      }

      // Cast, not looked up. A root that isn't a LinearLayout throws ClassCastException here,
      // after three children were already found.
      LinearLayout deliveriesScreen = (LinearLayout) rootView;

      id = R.id.emptyListLayout;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.emptyListSubTitle;
      TextView emptyListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListSubTitle == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.filter_label_active;
      TextView filterLabelActive = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelActive == null) {
        break missingId;
      }

      id = R.id.filter_label_all;
      TextView filterLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelAll == null) {
        break missingId;
      }

      id = R.id.filter_settings_button;
      ImageButton filterSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSettingsButton == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      RelativeLayout filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.filter_toolbar_scroll_wrapper;
      RelativeLayout filterToolbarScrollWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbarScrollWrapper == null) {
        break missingId;
      }

      id = R.id.letterbox_button_wrapper;
      RelativeLayout letterboxButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (letterboxButtonWrapper == null) {
        break missingId;
      }

      id = R.id.letterbox_card;
      // Kept as a plain View because it is only handed to the nested binding's bind and is not
      // stored.
      View letterboxCard = ViewBindings.findChildViewById(rootView, id);
      if (letterboxCard == null) {
        break missingId;
      }
      ViewLetterboxButtonBinding binding_letterboxCard = ViewLetterboxButtonBinding.bind(letterboxCard);

      id = R.id.nav;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      AppBarNewDesignBinding binding_nav = AppBarNewDesignBinding.bind(nav);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, giving the
      // same object as deliveriesScreen.
      return new ViewDeliveriesBinding((LinearLayout) rootView, deliveriesList, deliveriesListRoot,
          deliveriesProgressView, deliveriesScreen, emptyListLayout, emptyListSubTitle,
          emptyListTitle, filterLabelActive, filterLabelAll, filterSettingsButton, filterToolbar,
          filterToolbarScrollWrapper, letterboxButtonWrapper, binding_letterboxCard, binding_nav,
          refreshLayout);
    }
    // Example: if filter_label_all is absent from the layout, id still equals
    // R.id.filter_label_all and getResourceName gives its full name in package:type/entry form.
    // Lookups from filter_settings_button onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: any missing required view ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
