/*
 * Binds the box detail screen, R.layout.activity_box, whose root is a CoordinatorLayout rather
 * than a LinearLayout. The holder covers nineteen views: app bar and toolbar widgets, several
 * images including a CircleImageView and a BlurImageView, a map image, and name, address,
 * description, headline and access texts. It also holds a favorite image and connect and
 * disconnect buttons. inflate creates the tree and bind resolves every id in turn. The constructor
 * runs only when all nineteen are found, so no field is null after construction.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.BlurImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBoxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView boxAccessInfo;

  @NonNull
  public final LinearLayout boxAddressLayout;

  @NonNull
  public final TextView boxCity;

  @NonNull
  public final TextView boxCountry;

  @NonNull
  public final TextView boxDescription;

  @NonNull
  public final AppCompatImageView boxFavorite;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView boxStreetAndNumber;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headline;

  @NonNull
  public final AppCompatImageView iconBack;

  /**
   * Typed to the CircleImageView class, so the view declared at this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imageCircularAvatar;

  @NonNull
  public final BlurImageView imageCover;

  @NonNull
  public final AppCompatImageView mapImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBoxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView boxAccessInfo,
      @NonNull LinearLayout boxAddressLayout, @NonNull TextView boxCity,
      @NonNull TextView boxCountry, @NonNull TextView boxDescription,
      @NonNull AppCompatImageView boxFavorite, @NonNull TextView boxName,
      @NonNull TextView boxStreetAndNumber, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView headline, @NonNull AppCompatImageView iconBack,
      @NonNull CircleImageView imageCircularAvatar, @NonNull BlurImageView imageCover,
      @NonNull AppCompatImageView mapImageView, @NonNull TextView titleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boxAccessInfo = boxAccessInfo;
    this.boxAddressLayout = boxAddressLayout;
    this.boxCity = boxCity;
    this.boxCountry = boxCountry;
    this.boxDescription = boxDescription;
    this.boxFavorite = boxFavorite;
    this.boxName = boxName;
    this.boxStreetAndNumber = boxStreetAndNumber;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.collapsingToolbar = collapsingToolbar;
    this.headline = headline;
    this.iconBack = iconBack;
    this.imageCircularAvatar = imageCircularAvatar;
    this.imageCover = imageCover;
    this.mapImageView = mapImageView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the binding's root is not attached anywhere.
   */
  @NonNull
  public static ActivityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that bind always gets the layout's own root. A
    // true attach flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nineteen lookups follow in field order, and each sets id before searching, so a null
      // result carries that id out through the break. If only toolbar were missing, all eighteen
      // earlier views would be found first and the message would name toolbar.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.box_access_info;
      TextView boxAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxAccessInfo == null) {
        break missingId;
      }

      id = R.id.box_address_layout;
      LinearLayout boxAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxAddressLayout == null) {
        break missingId;
      }

      id = R.id.box_city;
      TextView boxCity = ViewBindings.findChildViewById(rootView, id);
      if (boxCity == null) {
        break missingId;
      }

      id = R.id.box_country;
      TextView boxCountry = ViewBindings.findChildViewById(rootView, id);
      if (boxCountry == null) {
        break missingId;
      }

      id = R.id.box_description;
      TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
      if (boxDescription == null) {
        break missingId;
      }

      id = R.id.box_favorite;
      AppCompatImageView boxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (boxFavorite == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_street_and_number;
      TextView boxStreetAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxStreetAndNumber == null) {
        break missingId;
      }

      // Both buttons are required here, so a layout that omits either one makes bind throw at this
      // point.
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Views nested inside other containers are still found, because findChildViewById searches
      // the whole tree below the root, not only its direct children.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.image_circular_avatar;
      CircleImageView imageCircularAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageCircularAvatar == null) {
        break missingId;
      }

      id = R.id.image_cover;
      BlurImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      AppCompatImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX AppCompat class. A platform android.widget.Toolbar at this id
      // would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last check; a root of another type throws
      // ClassCastException even after every view was found.
      return new ActivityBoxBinding((CoordinatorLayout) rootView, appBarLayout, boxAccessInfo,
          boxAddressLayout, boxCity, boxCountry, boxDescription, boxFavorite, boxName,
          boxStreetAndNumber, btnConnect, btnDisconnect, collapsingToolbar, headline, iconBack,
          imageCircularAvatar, imageCover, mapImageView, titleView, toolbar);
    }
    // Resolves the id captured at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
