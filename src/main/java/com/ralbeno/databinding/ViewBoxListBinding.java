/*
 * Binds the view_box_list layout, a FrameLayout root holding a RecyclerView, a text view, a
 * progress bar and an ErrorEmptyContentView. inflate builds the tree and hands it to bind. bind
 * checks boxList, boxListConnectBtn, boxListProgressView and emptyView in that order and
 * constructs the binding only when all are found. boxListRoot is not looked up: it is the root
 * itself, so getRoot and boxListRoot return the same FrameLayout.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ErrorEmptyContentView;

public final class ViewBoxListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView boxList;

  @NonNull
  public final TextView boxListConnectBtn;

  @NonNull
  public final ProgressBar boxListProgressView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout boxListRoot;

  @NonNull
  public final ErrorEmptyContentView emptyView;

  private ViewBoxListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView boxList,
      @NonNull TextView boxListConnectBtn, @NonNull ProgressBar boxListProgressView,
      @NonNull FrameLayout boxListRoot, @NonNull ErrorEmptyContentView emptyView) {
    this.rootView = rootView;
    this.boxList = boxList;
    this.boxListConnectBtn = boxListConnectBtn;
    this.boxListProgressView = boxListProgressView;
    this.boxListRoot = boxListRoot;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent supplying its layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.boxList;
      RecyclerView boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      id = R.id.boxListConnectBtn;
      TextView boxListConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (boxListConnectBtn == null) {
        break missingId;
      }

      id = R.id.boxListProgressView;
      ProgressBar boxListProgressView = ViewBindings.findChildViewById(rootView, id);
      if (boxListProgressView == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root of another type throws
      // ClassCastException before emptyView is checked.
      FrameLayout boxListRoot = (FrameLayout) rootView;

      id = R.id.emptyView;
      // A view with this id that is not an ErrorEmptyContentView fails the cast on assignment with
      // ClassCastException.
      ErrorEmptyContentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ViewBoxListBinding((FrameLayout) rootView, boxList, boxListConnectBtn,
          boxListProgressView, boxListRoot, emptyView);
    }
    // If only emptyView is absent, id still holds R.id.emptyView here, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
