/*
 * Gives typed access to the views of the activity_main layout, whose root is a CoordinatorLayout.
 * The inflate overloads create the tree and hand its root to bind. bind finds the bottom bar, the
 * inner container, the floating action button and the view pager by id. The root itself is stored
 * twice, as rootMain and behind getRoot.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.utils.NonSwipeableViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.roughike.bottombar.BottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final CoordinatorLayout containerMain;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final CoordinatorLayout rootMain;

  @NonNull
  public final NonSwipeableViewPager viewpagerMain;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull CoordinatorLayout containerMain, @NonNull FloatingActionButton fabMain,
      @NonNull CoordinatorLayout rootMain, @NonNull NonSwipeableViewPager viewpagerMain) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.containerMain = containerMain;
    this.fabMain = fabMain;
    this.rootMain = rootMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout parameters and is added to parent only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each findChildViewById call sets id before its null check. The first view not found ends the
    // block, and the throw below names it. The order is bottom_bar, container_main, fab_main, then
    // viewpager_main.
    missingId: {
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id = R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      CoordinatorLayout containerMain = ViewBindings.findChildViewById(rootView, id = R.id.container_main);
      if (containerMain == null) {
        break missingId;
      }

      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id = R.id.fab_main);
      if (fabMain == null) {
        break missingId;
      }

      // rootMain is the root itself, cast rather than looked up, so it cannot be missing. A root
      // that is not a CoordinatorLayout throws ClassCastException here, after the first three
      // lookups.
      CoordinatorLayout rootMain = (CoordinatorLayout) rootView;

      NonSwipeableViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id = R.id.viewpager_main);
      if (viewpagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomBar, containerMain,
          fabMain, rootMain, viewpagerMain);
    }
    // This line is only reached by a break, and it reports the id of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
