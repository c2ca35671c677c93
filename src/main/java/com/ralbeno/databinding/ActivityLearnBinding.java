/*
 * Gives typed access to the activity_learn layout: a CoordinatorLayout root holding an included
 * app bar, a background image, a Flare indicator and a ViewPager. inflate inflates the layout and
 * passes its root to bind, which casts the root first and then resolves the children in a fixed
 * order, throwing on the first missing one. The included app bar is exposed as its own binding
 * rather than as a view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralbeno.R;
import com.intrusoft.indicator.Flare;

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind takes both from the root it receives.
   */
  @NonNull
  public final CoordinatorLayout activityDeliveryDetail;

  /**
   * Built by AppBarNewDesignBinding.bind from the view under R.id.layout_appbar.
   */
  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  @NonNull
  public final ImageView learnBg;

  @NonNull
  public final Flare learnIndicator;

  @NonNull
  public final ViewPager learnViewPager;

  private ActivityLearnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDeliveryDetail, @NonNull AppBarNewDesignBinding layoutAppbar,
      @NonNull ImageView learnBg, @NonNull Flare learnIndicator,
      @NonNull ViewPager learnViewPager) {
    this.rootView = rootView;
    this.activityDeliveryDetail = activityDeliveryDetail;
    this.layoutAppbar = layoutAppbar;
    this.learnBg = learnBg;
    this.learnIndicator = learnIndicator;
    this.learnViewPager = learnViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, goes to bind;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout throws ClassCastException here, before any child
      // lookup.
      CoordinatorLayout activityDeliveryDetail = (CoordinatorLayout) rootView;

      // Order is layout_appbar, learnBg, learnIndicator, learnViewPager; id holds the last one
      // tried, so the error names the first missing view in that order.
      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Runs before learnBg is looked up, so anything thrown while binding the app bar surfaces
      // ahead of the later checks.
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      id = R.id.learnBg;
      ImageView learnBg = ViewBindings.findChildViewById(rootView, id);
      if (learnBg == null) {
        break missingId;
      }

      id = R.id.learnIndicator;
      // The assignment casts the result to Flare; a view of another type under this id throws
      // ClassCastException rather than breaking out.
      Flare learnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (learnIndicator == null) {
        break missingId;
      }

      id = R.id.learnViewPager;
      ViewPager learnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (learnViewPager == null) {
        break missingId;
      }

      return new ActivityLearnBinding((CoordinatorLayout) rootView, activityDeliveryDetail,
          binding_layoutAppbar, learnBg, learnIndicator, learnViewPager);
    }
    // For example, "com.ralbeno:id/learnViewPager" when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
