/*
 * Binds the box search screen, R.layout.activity_box_search, to two members: an included search
 * app bar exposed as its own binding, and an ErrorEmptyContentView. inflate creates the tree and
 * bind resolves both, throwing with the name of the first id it cannot find.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ErrorEmptyContentView;

public final class ActivityBoxSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarSearchBackButtonNewDesignBinding appBarSearch;

  @NonNull
  public final ErrorEmptyContentView emptyView;

  private ActivityBoxSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarSearchBackButtonNewDesignBinding appBarSearch,
      @NonNull ErrorEmptyContentView emptyView) {
    this.rootView = rootView;
    this.appBarSearch = appBarSearch;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here. Attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_box_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_search;
      View appBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearch == null) {
        break missingId;
      }
      // The included app bar is bound before emptyView is looked up. Anything
      // AppBarSearchBackButtonNewDesignBinding.bind throws therefore surfaces before a missing
      // emptyView could be reported.
      AppBarSearchBackButtonNewDesignBinding binding_appBarSearch = AppBarSearchBackButtonNewDesignBinding.bind(appBarSearch);

      id = R.id.emptyView;
      ErrorEmptyContentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only with both parts found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityBoxSearchBinding((LinearLayout) rootView, binding_appBarSearch, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
