/*
 * Gives typed access to the spinner_view layout: a LinearLayout root holding a divider, error and
 * hint text views and an AppCompatSpinner. Either inflate overload builds the tree and calls bind.
 * bind looks up four children by id in a fixed order and reuses the root as spinnerContentView. It
 * throws with the resource name of the first id it cannot find.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class SpinnerViewBinding implements ViewBinding {
  /**
   * Same object as spinnerContentView, since both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout spinnerContentView;

  @NonNull
  public final AppCompatSpinner spinnerView;

  private SpinnerViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView errorView, @NonNull TextView hintView,
      @NonNull LinearLayout spinnerContentView, @NonNull AppCompatSpinner spinnerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.errorView = errorView;
    this.hintView = hintView;
    this.spinnerContentView = spinnerContentView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the LinearLayout root that bind
    // casts, and still gives it layout params from the parent.
    View root = inflater.inflate(R.layout.spinner_view, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are camelCase, unlike the other layouts, so the R.id names must match exactly; a
      // mismatched name fails to compile rather than failing here.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Placed between lookups but never breaks: the root is cast instead of searched for, since
      // findChildViewById looks only beneath it. A non-LinearLayout root throws
      // ClassCastException.
      LinearLayout spinnerContentView = (LinearLayout) rootView;

      // Checked last, so if spinnerView and hintView are both missing, hintView is the one
      // reported.
      id = R.id.spinnerView;
      AppCompatSpinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new SpinnerViewBinding((LinearLayout) rootView, dividerView, errorView, hintView,
          spinnerContentView, spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
