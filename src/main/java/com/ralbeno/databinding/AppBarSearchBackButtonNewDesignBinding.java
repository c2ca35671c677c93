package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

/**
 * Binding for app_bar_search_back_button_new_design, included as app_bar_search. It holds a
 * back icon, an appcompat SearchView, a progress bar and the RecyclerView for the results.
 */
public final class AppBarSearchBackButtonNewDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final SearchView searchView;

  private AppBarSearchBackButtonNewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchResults, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.progressBar = progressBar;
    this.searchResults = searchResults;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSearchBackButtonNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSearchBackButtonNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Normally reached through an <include> and bind(); inflating on its own puts the app bar
    // under parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_search_back_button_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSearchBackButtonNewDesignBinding bind(@NonNull View rootView) {
    // Lookups run in field-name order: icon_back, progressBar, search_results, search_view.
    int id;
    missingId: {
      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // The id is progressBar, not progress_bar: activity_forward_search_host has its own
      // progress_bar after the include, and a shared id would make that binding pick up
      // this bar instead, since the include comes first in the tree.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // Must be androidx.appcompat.widget.SearchView, the type the search modules and
      // applySearchFilters take.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AppBarSearchBackButtonNewDesignBinding((RelativeLayout) rootView, iconBack,
          progressBar, searchResults, searchView);
    }
    // Only the first missing id is reported; ids of the including layout never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
