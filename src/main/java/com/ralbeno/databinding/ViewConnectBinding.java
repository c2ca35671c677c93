/*
 * Binds view_connect, a LinearLayout root holding a RecyclerView, two progress bars, a
 * SwipeRefreshLayout, a search header and a search icon. inflate builds the tree and passes it to
 * bind. bind looks up all seven children by id in order and throws on the first one missing. Here
 * boxListRoot is found by id as a FrameLayout below the root, so it is a different view from the
 * LinearLayout that getRoot returns.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxList;

  @NonNull
  public final ProgressBar boxListProgressView;

  /**
   * Found by id below the root, not taken from the root; a view with this id that is not a
   * FrameLayout throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout boxListRoot;

  /**
   * A separate ProgressBar with its own id, distinct from boxListProgressView.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout searchHeader;

  @NonNull
  public final ImageView searchIcon;

  private ViewConnectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView boxList,
      @NonNull ProgressBar boxListProgressView, @NonNull FrameLayout boxListRoot,
      @NonNull ProgressBar progressView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout searchHeader, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.boxList = boxList;
    this.boxListProgressView = boxListProgressView;
    this.boxListRoot = boxListRoot;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.searchHeader = searchHeader;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent supplying its layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.boxList;
      RecyclerView boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      id = R.id.boxListProgressView;
      ProgressBar boxListProgressView = ViewBindings.findChildViewById(rootView, id);
      if (boxListProgressView == null) {
        break missingId;
      }

      id = R.id.boxListRoot;
      // Unlike the other fields typed as the root's class, this one is a real lookup, so its
      // absence throws like any other missing child.
      FrameLayout boxListRoot = ViewBindings.findChildViewById(rootView, id);
      if (boxListRoot == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The found view is cast to the androidx SwipeRefreshLayout on assignment.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      FrameLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new ViewConnectBinding((LinearLayout) rootView, boxList, boxListProgressView,
          boxListRoot, progressView, refreshLayout, searchHeader, searchIcon);
    }
    // id still holds the id of the lookup that returned null, so the message names the first
    // missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
