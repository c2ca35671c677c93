/*
 * Ties a layout to typed fields: a description, a custom feedback input view, a submit button and
 * an included app bar. Inflation and binding form one path, inflate then bind. bind stops at the
 * first required child it cannot find and throws with that child's ID. Nothing is mutable after
 * construction, so a replaced view tree needs a fresh binding.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.profile.feedback.view.input.FeedbackInputView;
import com.ralbeno.ui.view.BottomWideButton;

public final class ActivityProfileFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, passed in by bind as the cast root.
   */
  @NonNull
  public final LinearLayout activityProfileFeedback;

  @NonNull
  public final BottomWideButton btnSubmit;

  @NonNull
  public final TextView description;

  @NonNull
  public final FeedbackInputView feedbackInput;

  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  private ActivityProfileFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfileFeedback, @NonNull BottomWideButton btnSubmit,
      @NonNull TextView description, @NonNull FeedbackInputView feedbackInput,
      @NonNull AppBarNewDesignBinding layoutAppbar) {
    this.rootView = rootView;
    this.activityProfileFeedback = activityProfileFeedback;
    this.btnSubmit = btnSubmit;
    this.description = description;
    this.feedbackInput = feedbackInput;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the addView below, so the parent only lends layout
    // params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup runs.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.btn_submit;
      BottomWideButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      // FeedbackInputView is the app's own view type, and bind assigns the found view to it. The
      // layout must declare that class at feedback_input.
      FeedbackInputView feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // Only the include's outer view is checked above; AppBarNewDesignBinding.bind deals with the
      // views inside it.
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      return new ActivityProfileFeedbackBinding((LinearLayout) rootView, rootView1, btnSubmit,
          description, feedbackInput, binding_layoutAppbar);
    }
    // Gives the full name, e.g. "com.ralbeno:id/btn_submit", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
