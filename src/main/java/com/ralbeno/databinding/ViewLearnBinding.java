/*
 * Binds the learn screen layout, a CoordinatorLayout root holding a background image, a ViewPager
 * and a Flare page indicator. inflate inflates the view, optionally attaches it, and then calls
 * bind. bind resolves the three children by ID and either builds the binding or throws a
 * NullPointerException naming the missing view.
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

public final class ViewLearnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView learnBg;

  /**
   * The view found under R.id.learnIndicator must actually be a Flare; assigning the generic
   * lookup result to this type throws ClassCastException otherwise.
   */
  @NonNull
  public final Flare learnIndicator;

  @NonNull
  public final ViewPager learnViewPager;

  private ViewLearnBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView learnBg,
      @NonNull Flare learnIndicator, @NonNull ViewPager learnViewPager) {
    this.rootView = rootView;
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
  public static ViewLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.learnBg;
      ImageView learnBg = ViewBindings.findChildViewById(rootView, id);
      if (learnBg == null) {
        break missingId;
      }

      id = R.id.learnIndicator;
      Flare learnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (learnIndicator == null) {
        break missingId;
      }

      id = R.id.learnViewPager;
      ViewPager learnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (learnViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ViewLearnBinding((CoordinatorLayout) rootView, learnBg, learnIndicator,
          learnViewPager);
    }
    // Only a break leads here; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
