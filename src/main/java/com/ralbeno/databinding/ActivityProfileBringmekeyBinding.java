/*
 * Maps a collapsing-toolbar layout onto typed fields: the app bar, two action buttons, the text
 * views, a blurred top image and an included user item. Both inflate overloads end in bind, which
 * checks each required child in a fixed order. It stops at the first one that is absent, so only
 * that ID appears in the thrown message. Only bind calls the private constructor, and the fields
 * never change after it, so a binding stays tied to the one tree it was built from.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.BlurImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityProfileBringmekeyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final CoordinatorLayout activityProfileBringmekey;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnKeyBlock;

  @NonNull
  public final Button btnKeyGet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ViewUserItemBinding itemUser;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BlurImageView topImage;

  private ActivityProfileBringmekeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProfileBringmekey, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnKeyBlock, @NonNull Button btnKeyGet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView headline,
      @NonNull ViewUserItemBinding itemUser, @NonNull TextView textHint, @NonNull Toolbar toolbar,
      @NonNull BlurImageView topImage) {
    this.rootView = rootView;
    this.activityProfileBringmekey = activityProfileBringmekey;
    this.appBarLayout = appBarLayout;
    this.btnKeyBlock = btnKeyBlock;
    this.btnKeyGet = btnKeyGet;
    this.collapsingToolbar = collapsingToolbar;
    this.headline = headline;
    this.itemUser = itemUser;
    this.textHint = textHint;
    this.toolbar = toolbar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBringmekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBringmekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_bringmekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBringmekeyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a CoordinatorLayout fails with ClassCastException
      // before any lookup runs, not with the missing-view error.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.app_bar_layout;
      // Here the app bar is the widget itself, looked up among rootView's descendants and typed
      // directly, not an included layout with its own binding.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_key_block;
      Button btnKeyBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBlock == null) {
        break missingId;
      }

      id = R.id.btn_key_get;
      Button btnKeyGet = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyGet == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.item_user;
      View itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }
      // item_user is an included layout, so only its outer view is found above and
      // ViewUserItemBinding.bind resolves the views inside it.
      ViewUserItemBinding binding_itemUser = ViewUserItemBinding.bind(itemUser);

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // Lookups follow the IDs in alphabetical order. If both toolbar and top_image were absent,
      // the block would exit here and report only toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_image;
      BlurImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new ActivityProfileBringmekeyBinding((CoordinatorLayout) rootView,
          rootView1, appBarLayout, btnKeyBlock, btnKeyGet, collapsingToolbar, headline,
          binding_itemUser, textHint, toolbar, topImage);
    }
    // Turns the int ID into its resource name, e.g. "com.ralbeno:id/toolbar", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
