/*
 * Gives typed access to the views of the activity_onboarding_terms layout. The inflate overloads
 * build the tree and give its root to bind. bind locates the continue button, progress bar,
 * agreement link, checkbox and WebView by id. It also wraps the included layout_appbar in an
 * AppBarBinding. A binding object exists only when all six ids are found.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityOnboardingTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * This field holds the nested binding for the included app bar, not the raw included view.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView termsAgreeLink;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final WebView termsWebview;

  private ActivityOnboardingTermsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull AppBarBinding layoutAppbar,
      @NonNull ProgressBar progressBar, @NonNull TextView termsAgreeLink,
      @NonNull CheckBox termsCheckbox, @NonNull WebView termsWebview) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutAppbar = layoutAppbar;
    this.progressBar = progressBar;
    this.termsAgreeLink = termsAgreeLink;
    this.termsCheckbox = termsCheckbox;
    this.termsWebview = termsWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters. A true
    // attachToParent then adds the view, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_onboarding_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingTermsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before the null test. A break therefore hands the throw the id of
    // the first view not found: btn_continue, layout_appbar, progress_bar, termsAgreeLink,
    // termsCheckbox, then termsWebview.
    missingId: {
      Button btnContinue = ViewBindings.findChildViewById(rootView, id = R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      View layoutAppbar = ViewBindings.findChildViewById(rootView, id = R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is looked up, so any failure inside it comes
      // first.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      TextView termsAgreeLink = ViewBindings.findChildViewById(rootView, id = R.id.termsAgreeLink);
      if (termsAgreeLink == null) {
        break missingId;
      }

      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id = R.id.termsCheckbox);
      if (termsCheckbox == null) {
        break missingId;
      }

      // termsWebview is the last lookup, so its absence is reported only if every earlier view
      // exists.
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id = R.id.termsWebview);
      if (termsWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at this point, after all lookups; a root of another type
      // throws ClassCastException here.
      return new ActivityOnboardingTermsBinding((LinearLayout) rootView, btnContinue,
          binding_layoutAppbar, progressBar, termsAgreeLink, termsCheckbox, termsWebview);
    }
    // The message names the missing view through getResourceName applied to the last assigned id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
