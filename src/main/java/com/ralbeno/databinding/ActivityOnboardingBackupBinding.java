/*
 * Gives typed access to the views of the activity_onboarding_backup layout. inflate builds that
 * tree and passes its root to bind. bind finds the continue button, description and title, plus
 * two included layouts. Each included layout is wrapped in its own binding type,
 * ViewInputAuthBinding and AppBarBinding, so callers reach the views inside it through those
 * nested objects.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityOnboardingBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView description;

  /**
   * This field holds a nested binding for the view found under input_view, not the view itself.
   */
  @NonNull
  public final ViewInputAuthBinding inputView;

  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final TextView title;

  private ActivityOnboardingBackupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView description,
      @NonNull ViewInputAuthBinding inputView, @NonNull AppBarBinding layoutAppbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.description = description;
    this.inputView = inputView;
    this.layoutAppbar = layoutAppbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation, and attaching happens separately below.
    // Asking to attach with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_onboarding_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBackupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is set by each lookup before its null check, so a break reports the first missing view by
    // name.
    missingId: {
      Button btnContinue = ViewBindings.findChildViewById(rootView, id = R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, id = R.id.description);
      if (description == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then handed to
      // ViewInputAuthBinding.bind. That call runs before layout_appbar and title are looked up, so
      // anything it throws surfaces ahead of a missing title.
      View inputView = ViewBindings.findChildViewById(rootView, id = R.id.input_view);
      if (inputView == null) {
        break missingId;
      }
      ViewInputAuthBinding binding_inputView = ViewInputAuthBinding.bind(inputView);

      View layoutAppbar = ViewBindings.findChildViewById(rootView, id = R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Only the wrapping AppBarBinding reaches the new object; the raw layoutAppbar view is not
      // stored.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup and nested bind has succeeded.
      return new ActivityOnboardingBackupBinding((LinearLayout) rootView, btnContinue, description,
          binding_inputView, binding_layoutAppbar, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
