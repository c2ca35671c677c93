/*
 * Binds view_home, whose FrameLayout root holds a list, a progress bar, a refresh layout, an empty
 * view and an error view. inflate builds the tree and passes it to bind. bind resolves five
 * children by id, one of them the app's ErrorEmptyContentView, and either returns a binding or
 * throws NullPointerException naming the first missing id. The root here is cast to FrameLayout
 * and is exposed both as getRoot() and as homeRootView.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ErrorEmptyContentView;

public final class ViewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A class from com.ralbeno.ui.view. The layout must declare it for this id, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ErrorEmptyContentView errorEmptyContentView;

  /**
   * The root itself, equal to rootView.
   */
  @NonNull
  public final FrameLayout homeRootView;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ViewHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ErrorEmptyContentView errorEmptyContentView, @NonNull FrameLayout homeRootView,
      @NonNull RecyclerView messagesList, @NonNull ProgressBar progressView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorEmptyContentView = errorEmptyContentView;
    this.homeRootView = homeRootView;
    this.messagesList = messagesList;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only lets the inflater build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.view_home, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorEmptyContentView;
      ErrorEmptyContentView errorEmptyContentView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyContentView == null) {
        break missingId;
      }

      // Root cast to FrameLayout. Any other root type throws ClassCastException here, after
      // emptyView and errorEmptyContentView were already found.
      FrameLayout homeRootView = (FrameLayout) rootView;

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewHomeBinding((FrameLayout) rootView, emptyView, errorEmptyContentView,
          homeRootView, messagesList, progressView, refreshLayout);
    }
    // Example: if progressView is absent, id equals R.id.progressView, the message names it, and
    // refreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
