/*
 * Binds the view_summary_handover_to_anyone layout to typed fields. Inflate builds the view tree
 * and passes its root to bind. Bind resolves six child views by ID, then the nested app bar, which
 * it wraps in an AppBarNewDesignBinding. Any missing required view stops binding with a
 * NullPointerException that names the first absent ID. The root must be a LinearLayout, and it is
 * stored both as rootView and as handovertoanyoneSummary.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewSummaryHandoverToAnyoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareLater;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppCompatImageView deliveryIcon;

  /**
   * Only the container view is held here; whatever fragment it hosts is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView handoverDepositInstructions;

  @NonNull
  public final TextView handoverDescription;

  @NonNull
  public final LinearLayout handovertoanyoneSummary;

  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  private ViewSummaryHandoverToAnyoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShareLater, @NonNull TextView buttonText,
      @NonNull AppCompatImageView deliveryIcon, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TextView handoverDepositInstructions, @NonNull TextView handoverDescription,
      @NonNull LinearLayout handovertoanyoneSummary,
      @NonNull AppBarNewDesignBinding layoutAppbar) {
    this.rootView = rootView;
    this.btnShareLater = btnShareLater;
    this.buttonText = buttonText;
    this.deliveryIcon = deliveryIcon;
    this.fragmentContainerView = fragmentContainerView;
    this.handoverDepositInstructions = handoverDepositInstructions;
    this.handoverDescription = handoverDescription;
    this.handovertoanyoneSummary = handovertoanyoneSummary;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryHandoverToAnyoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummaryHandoverToAnyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind sees the layout's own root; parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.view_summary_handover_to_anyone, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSummaryHandoverToAnyoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup records its ID before searching, so when a null breaks out, id holds the ID of
    // that missing view for the error message.
    missingId: {
      id = R.id.btn_share_later;
      Button btnShareLater = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLater == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      AppCompatImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.handover_deposit_instructions;
      TextView handoverDepositInstructions = ViewBindings.findChildViewById(rootView, id);
      if (handoverDepositInstructions == null) {
        break missingId;
      }

      id = R.id.handover_description;
      TextView handoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (handoverDescription == null) {
        break missingId;
      }

      // handovertoanyoneSummary is the root itself and needs no lookup. id still holds the
      // handover_description value at this point, but the next assignment replaces it before any
      // further break.
      LinearLayout handovertoanyoneSummary = (LinearLayout) rootView;

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding, so its inner views are accessed through
      // layoutAppbar rather than directly.
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      return new ViewSummaryHandoverToAnyoneBinding((LinearLayout) rootView, btnShareLater,
          buttonText, deliveryIcon, fragmentContainerView, handoverDepositInstructions,
          handoverDescription, handovertoanyoneSummary, binding_layoutAppbar);
    }
    // Only reached after a break; for example, a layout missing delivery_icon yields a message
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
