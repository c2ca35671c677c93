/*
 * Gives typed access to the views of the activity_handover_recipient_search layout: a content
 * container, an error/empty view, a progress bar, a recipient list and two included layouts, each
 * wrapped in its own binding. inflate inflates the layout and hands its root to bind; bind
 * resolves the six children in a fixed order and throws on the first missing one. Only a fully
 * resolved instance is ever returned.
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

public final class ActivityHandoverRecipientSearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only at the end, so a root of the wrong type is reported
   * only after every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ErrorEmptyContentView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included recipient-create item, built in bind from the view found under
   * R.id.recipient_create.
   */
  @NonNull
  public final ViewHandoverRecipientCreateItemBinding recipientCreate;

  @NonNull
  public final RecyclerView recipientList;

  @NonNull
  public final AppBarSearchBackButtonBinding toolbar;

  private ActivityHandoverRecipientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ErrorEmptyContentView emptyView,
      @NonNull ProgressBar progressBar,
      @NonNull ViewHandoverRecipientCreateItemBinding recipientCreate,
      @NonNull RecyclerView recipientList, @NonNull AppBarSearchBackButtonBinding toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recipientCreate = recipientCreate;
    this.recipientList = recipientList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverRecipientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverRecipientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned binding always wraps
    // the layout's root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_handover_recipient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverRecipientSearchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Order is content_view, empty_view, progress_bar, recipient_create, recipient_list,
      // toolbar; with progress_bar and toolbar both absent, the error names progress_bar.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipient_create;
      View recipientCreate = ViewBindings.findChildViewById(rootView, id);
      if (recipientCreate == null) {
        break missingId;
      }
      // Runs before recipient_list and toolbar are looked up, so anything thrown while binding the
      // included item surfaces ahead of their checks.
      ViewHandoverRecipientCreateItemBinding binding_recipientCreate = ViewHandoverRecipientCreateItemBinding.bind(recipientCreate);

      id = R.id.recipient_list;
      RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
      if (recipientList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores this binding, not the raw view found above.
      AppBarSearchBackButtonBinding binding_toolbar = AppBarSearchBackButtonBinding.bind(toolbar);

      // Here a non-LinearLayout root throws ClassCastException, after all lookups have passed.
      return new ActivityHandoverRecipientSearchBinding((LinearLayout) rootView, contentView,
          emptyView, progressBar, binding_recipientCreate, recipientList, binding_toolbar);
    }
    // Yields, for example, "com.ralbeno:id/recipient_list" when the list is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
