/*
 * Holds typed references to the views of the activity_forward_search_host layout: a search app
 * bar, a content container, a RecyclerView, a ProgressBar and an ErrorEmptyContentView. inflate
 * builds the tree and hands its root to bind. bind checks the five required children in a fixed
 * order, wraps the included app bar in AppBarSearchBackButtonNewDesignBinding, and throws on the
 * first one that is absent. A holder therefore exists only when every field refers to a real view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ErrorEmptyContentView;

public final class ActivityForwardSearchHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included app bar layout; its inner views are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final AppBarSearchBackButtonNewDesignBinding appBarSearch;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ErrorEmptyContentView emptyView;

  @NonNull
  public final RecyclerView hostsList;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityForwardSearchHostBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarSearchBackButtonNewDesignBinding appBarSearch,
      @NonNull LinearLayout contentView, @NonNull ErrorEmptyContentView emptyView,
      @NonNull RecyclerView hostsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarSearch = appBarSearch;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.hostsList = hostsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardSearchHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardSearchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent;
    // attachment, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_forward_search_host, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardSearchHostBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the code after the labeled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_search;
      View appBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearch == null) {
        break missingId;
      }
      // The app bar is checked first, so a missing app_bar_search is reported even when the list
      // and progress bar are also absent.
      AppBarSearchBackButtonNewDesignBinding binding_appBarSearch = AppBarSearchBackButtonNewDesignBinding.bind(appBarSearch);

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ErrorEmptyContentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hosts_list;
      RecyclerView hostsList = ViewBindings.findChildViewById(rootView, id);
      if (hostsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout; it
      // runs only after all five lookups succeed.
      return new ActivityForwardSearchHostBinding((LinearLayout) rootView, binding_appBarSearch,
          contentView, emptyView, hostsList, progressBar);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as
    // "com.ralbeno:id/hosts_list", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that names the view, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
