/*
 * Binds the box selection screen, R.layout.activity_box_select. It holds a BoxSelectListView, a
 * SwipeRefreshLayout, an included app bar bound through AppBarBinding, and the root itself.
 * inflate builds the tree and bind fills the holder, throwing with the first missing id's name if
 * a lookup fails.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.start.view.box.BoxSelectListView;

public final class ActivityBoxSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoxSelectListView boxSelectListView;

  @NonNull
  public final SwipeRefreshLayout boxSelectRefreshLayout;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout boxSelectView;

  @NonNull
  public final AppBarBinding layoutAppbar;

  private ActivityBoxSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BoxSelectListView boxSelectListView,
      @NonNull SwipeRefreshLayout boxSelectRefreshLayout, @NonNull LinearLayout boxSelectView,
      @NonNull AppBarBinding layoutAppbar) {
    this.rootView = rootView;
    this.boxSelectListView = boxSelectListView;
    this.boxSelectRefreshLayout = boxSelectRefreshLayout;
    this.boxSelectView = boxSelectView;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_box_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boxSelectListView;
      BoxSelectListView boxSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectListView == null) {
        break missingId;
      }

      id = R.id.boxSelectRefreshLayout;
      SwipeRefreshLayout boxSelectRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectRefreshLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and used, because findChildViewById searches only
      // below the root and would never return it. This step cannot take the missing-id exit; it
      // can only fail the cast.
      LinearLayout boxSelectView = (LinearLayout) rootView;

      id = R.id.layout_appbar;
      // Fetched as a plain View and then wrapped by AppBarBinding.bind, so the app bar is exposed
      // as a binding of its own.
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      return new ActivityBoxSelectBinding((LinearLayout) rootView, boxSelectListView,
          boxSelectRefreshLayout, boxSelectView, binding_layoutAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
