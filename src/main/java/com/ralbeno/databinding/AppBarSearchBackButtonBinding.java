package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbeno.R;

/**
 * Binding for app_bar_search_back_button: a toolbar holding an appcompat SearchView. The
 * recipient search screen includes it under the id toolbar, so its own toolbar field is the
 * inner Toolbar and the include root only carries that id.
 */
public final class AppBarSearchBackButtonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private AppBarSearchBackButtonBinding(@NonNull AppBarLayout rootView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSearchBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSearchBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Normally reached through an <include> and bind(); inflating on its own puts the app bar
    // under parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_search_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSearchBackButtonBinding bind(@NonNull View rootView) {
    // The include root may itself carry the id toolbar. findChildViewById never matches
    // rootView, so the lookup below still finds the inner Toolbar.
    int id;
    missingId: {
      // Must be androidx.appcompat.widget.SearchView, the type the search modules and
      // applySearchFilters take; a platform SearchView throws ClassCastException here.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException.
      return new AppBarSearchBackButtonBinding((AppBarLayout) rootView, searchView, toolbar);
    }
    // Only the first missing id is reported; ids of the including layout never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
