/*
 * Binds the confirmation screen layout, R.layout.activity_box_access_confirm, holding eight views:
 * a checkmark image, a continue button, description, title and resend texts, a send-again text and
 * two LinearLayout containers. inflate creates the tree and bind fills the holder. The holder
 * exists only if every one of the eight ids resolves under the root. A caller that already owns an
 * inflated tree can call bind directly and skip inflation.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityBoxAccessConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmarkView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView resendLinkText;

  @NonNull
  public final LinearLayout resendWrapper;

  @NonNull
  public final LinearLayout screenExplanation;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TextView title;

  private ActivityBoxAccessConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkmarkView, @NonNull Button continueBtn, @NonNull TextView description,
      @NonNull TextView resendLinkText, @NonNull LinearLayout resendWrapper,
      @NonNull LinearLayout screenExplanation, @NonNull TextView sendAgainBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmarkView = checkmarkView;
    this.continueBtn = continueBtn;
    this.description = description;
    this.resendLinkText = resendLinkText;
    this.resendWrapper = resendWrapper;
    this.screenExplanation = screenExplanation;
    this.sendAgainBtn = sendAgainBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxAccessConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxAccessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct layout parameters without attaching it. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_box_access_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxAccessConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in declaration order and stop at the first null. For example, if
      // checkmark_view and continueBtn exist but description does not, the later five ids are
      // never searched and the error names description.
      id = R.id.checkmark_view;
      ImageView checkmarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkView == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      // The generic lookup infers Button here. If the view with this id is of another type, the
      // assignment throws ClassCastException rather than taking the missing-id exit.
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.resend_link_text;
      TextView resendLinkText = ViewBindings.findChildViewById(rootView, id);
      if (resendLinkText == null) {
        break missingId;
      }

      id = R.id.resend_wrapper;
      LinearLayout resendWrapper = ViewBindings.findChildViewById(rootView, id);
      if (resendWrapper == null) {
        break missingId;
      }

      id = R.id.screen_explanation;
      LinearLayout screenExplanation = ViewBindings.findChildViewById(rootView, id);
      if (screenExplanation == null) {
        break missingId;
      }

      id = R.id.sendAgainBtn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what makes the @NonNull fields
      // hold.
      return new ActivityBoxAccessConfirmBinding((LinearLayout) rootView, checkmarkView,
          continueBtn, description, resendLinkText, resendWrapper, screenExplanation, sendAgainBtn,
          title);
    }
    // Builds the message from the resource name of the captured id, for instance one ending in
    // id/description in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
