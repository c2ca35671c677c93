/*
 * Holds typed references to the views of the activity_delivery_share_toggle_return layout, so
 * callers can reach them without repeated id lookups. Either inflate call builds the view tree and
 * passes its root to bind. bind looks up each required child by id and wraps the included nav view
 * in its own AppBarNewDesignBinding. It builds the holder only when every lookup succeeds. All
 * fields are final and set once in the private constructor, so a holder keeps pointing at the one
 * view tree it was bound to.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityDeliveryShareToggleReturnBinding implements ViewBinding {
  /**
   * rootView is the same object that was passed to bind, cast to LinearLayout, and is reachable
   * from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView buttonDescription;

  @NonNull
  public final CardView cardToggle;

  /**
   * nav holds the binding for the included app bar layout rather than a plain view, so that
   * layout's children are reached through nav's own fields.
   */
  @NonNull
  public final AppBarNewDesignBinding nav;

  @NonNull
  public final SwitchCompat returnToggle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleLabel;

  private ActivityDeliveryShareToggleReturnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyView, @NonNull Button button,
      @NonNull TextView buttonDescription, @NonNull CardView cardToggle,
      @NonNull AppBarNewDesignBinding nav, @NonNull SwitchCompat returnToggle,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView toggleLabel) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.button = button;
    this.buttonDescription = buttonDescription;
    this.cardToggle = cardToggle;
    this.nav = nav;
    this.returnToggle = returnToggle;
    this.subtitle = subtitle;
    this.title = title;
    this.toggleLabel = toggleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryShareToggleReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params until the caller adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryShareToggleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root instead of the parent; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_delivery_share_toggle_return, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; if parent is null at that point, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryShareToggleReturnBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when a lookup returns null and control breaks out of
    // the labeled block, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.body_view;
      LinearLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_description;
      TextView buttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.card_toggle;
      CardView cardToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardToggle == null) {
        break missingId;
      }

      id = R.id.nav;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // Whatever AppBarNewDesignBinding.bind throws surfaces before return_toggle and the later
      // views are checked.
      AppBarNewDesignBinding binding_nav = AppBarNewDesignBinding.bind(nav);

      id = R.id.return_toggle;
      SwitchCompat returnToggle = ViewBindings.findChildViewById(rootView, id);
      if (returnToggle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_label;
      TextView toggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toggleLabel == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ActivityDeliveryShareToggleReturnBinding((LinearLayout) rootView, bodyView, button,
          buttonDescription, cardToggle, binding_nav, returnToggle, subtitle, title, toggleLabel);
    }
    // Example: if body_view is found but button is not, the break leaves id at R.id.button, and
    // the message ends with that id's name in the package:id/button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
