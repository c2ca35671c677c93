/*
 * Binds the views of the activity_delivery_share layout to typed final fields: a search view, a
 * list with a placeholder and a spinner, a divider, a fragment container and a toolbar. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up thirteen children
 * in a fixed order and throws a NullPointerException with the resource name of the first one
 * missing. Only once all thirteen are found is the root cast to LinearLayout to build the binding.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityDeliveryShareBinding implements ViewBinding {
  /**
   * Unlike the other fields, it has no public alias: the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyView;

  /**
   * Typed as plain View, so the lookup only requires that a view with this id exists, whatever its
   * subclass.
   */
  @NonNull
  public final View dividerLineLeft;

  @NonNull
  public final View dividerLineRight;

  @NonNull
  public final TextView dividerTextView;

  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final TextView listPlaceholderSubtitleView;

  @NonNull
  public final TextView listPlaceholderTitleView;

  @NonNull
  public final LinearLayoutCompat listPlaceholderView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FragmentContainerView sharePickupCodeFragment;

  @NonNull
  public final ProgressBar spinnerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private ActivityDeliveryShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyView, @NonNull View dividerLineLeft,
      @NonNull View dividerLineRight, @NonNull TextView dividerTextView,
      @NonNull LinearLayout dividerView, @NonNull TextView listPlaceholderSubtitleView,
      @NonNull TextView listPlaceholderTitleView,
      @NonNull LinearLayoutCompat listPlaceholderView, @NonNull RecyclerView listView,
      @NonNull SearchView searchView, @NonNull FragmentContainerView sharePickupCodeFragment,
      @NonNull ProgressBar spinnerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.dividerLineLeft = dividerLineLeft;
    this.dividerLineRight = dividerLineRight;
    this.dividerTextView = dividerTextView;
    this.dividerView = dividerView;
    this.listPlaceholderSubtitleView = listPlaceholderSubtitleView;
    this.listPlaceholderTitleView = listPlaceholderTitleView;
    this.listPlaceholderView = listPlaceholderView;
    this.listView = listView;
    this.searchView = searchView;
    this.sharePickupCodeFragment = sharePickupCodeFragment;
    this.spinnerView = spinnerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are built for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the addView call below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No cast of the root happens before the lookups in this class, so missing children are
      // reported before any type problem with the root.
      id = R.id.body_view;
      LinearLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.divider_line_left;
      // Plain View, so any view type under this id passes, as long as it is present.
      View dividerLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineLeft == null) {
        break missingId;
      }

      id = R.id.divider_line_right;
      View dividerLineRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineRight == null) {
        break missingId;
      }

      id = R.id.divider_text_view;
      TextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      LinearLayout dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.list_placeholder_subtitle_view;
      TextView listPlaceholderSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholderSubtitleView == null) {
        break missingId;
      }

      id = R.id.list_placeholder_title_view;
      TextView listPlaceholderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholderTitleView == null) {
        break missingId;
      }

      id = R.id.list_placeholder_view;
      LinearLayoutCompat listPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholderView == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The generic lookup's type is checked at this assignment. A non-RecyclerView under
      // list_view throws ClassCastException, not the missing-view message.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.share_pickup_code_fragment;
      FragmentContainerView sharePickupCodeFragment = ViewBindings.findChildViewById(rootView, id);
      if (sharePickupCodeFragment == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      ProgressBar spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after every lookup succeeded. A root that is not a LinearLayout but
      // has all thirteen children throws ClassCastException at this point. The four TextView
      // arguments are positional, so their order must match the constructor.
      return new ActivityDeliveryShareBinding((LinearLayout) rootView, bodyView, dividerLineLeft,
          dividerLineRight, dividerTextView, dividerView, listPlaceholderSubtitleView,
          listPlaceholderTitleView, listPlaceholderView, listView, searchView,
          sharePickupCodeFragment, spinnerView, toolbar);
    }
    // For example, if list_view and toolbar are both missing, list_view is named, because it is
    // searched before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
