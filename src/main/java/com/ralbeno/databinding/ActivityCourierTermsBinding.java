/*
 * Binds the views of the activity_courier_terms layout to typed final fields, either by inflating
 * that layout or by wrapping a root view that is already inflated. Both inflate overloads end in
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one that is absent, so every field of a returned binding holds a view that was found.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityCourierTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAgree;

  /**
   * Holds the same CoordinatorLayout object as rootView, because bind fills both from one cast of
   * the root view.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance, and its checks run before any field is
   * set.
   */
  private ActivityCourierTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAgree, @NonNull CoordinatorLayout contentView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourierTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourierTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params for
    // the root. Attaching, when asked, is done by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_courier_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourierTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups search beneath it. A root of
      // another type fails here with ClassCastException, but only after the btn_agree check has
      // passed.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCourierTermsBinding((CoordinatorLayout) rootView, btnAgree, contentView,
          progressBar, webView);
    }
    // Turns the id left by the failed step into its full resource name for the message. If
    // btn_agree and webView are both missing, btn_agree is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
