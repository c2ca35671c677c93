/*
 * Holds typed references to the views of the activity_handover_recipient layout: an
 * ErrorEmptyContentView, an included app bar, a ProgressBar and a RecyclerView under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * four children in a fixed order and wraps the app bar in AppBarBinding. It throws on the first
 * absent view, so a returned holder has every field set.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ErrorEmptyContentView;

public final class ActivityHandoverRecipientBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorEmptyContentView emptyView;

  /**
   * Binding for the included app bar layout, not a plain view; its children are reached through
   * its fields.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recipientList;

  private ActivityHandoverRecipientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorEmptyContentView emptyView, @NonNull AppBarBinding layoutAppbar,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recipientList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutAppbar = layoutAppbar;
    this.progressView = progressView;
    this.recipientList = recipientList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_handover_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverRecipientBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block knows which id was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      ErrorEmptyContentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Anything AppBarBinding.bind throws surfaces before progress_view and recipient_list are
      // checked.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recipient_list;
      RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
      if (recipientList == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new ActivityHandoverRecipientBinding((CoordinatorLayout) rootView, emptyView,
          binding_layoutAppbar, progressView, recipientList);
    }
    // Example: with empty_view and the app bar present but progress_view absent, id is
    // R.id.progress_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
