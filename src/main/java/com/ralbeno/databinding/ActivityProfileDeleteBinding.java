/*
 * Gives a layout typed access to its views: a delete button, a feedback entry, an icon, an
 * explanation panel with title and subtitle, and an included app bar. Callers can inflate through
 * either overload or call bind on a tree they already hold, and both paths reach bind. bind
 * resolves every child before constructing. No separate field holds the root under its own layout
 * ID, so getRoot is the only route to it.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.BottomWideButton;

public final class ActivityProfileDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BottomWideButton, so the layout must declare that class at btn_delete;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BottomWideButton btnDelete;

  @NonNull
  public final TextView giveFeedbackBtn;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  @NonNull
  public final LinearLayout screenExplanation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityProfileDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull BottomWideButton btnDelete, @NonNull TextView giveFeedbackBtn,
      @NonNull ImageView iconView, @NonNull AppBarNewDesignBinding layoutAppbar,
      @NonNull LinearLayout screenExplanation, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.giveFeedbackBtn = giveFeedbackBtn;
    this.iconView = iconView;
    this.layoutAppbar = layoutAppbar;
    this.screenExplanation = screenExplanation;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so a given parent only sets layout params. The
    // explicit addView then attaches the root, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Each lookup searches rootView's descendants. id is set before it so that a null result
      // leaves id naming the view that failed.
      BottomWideButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.giveFeedbackBtn;
      TextView giveFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // layout_appbar points at an included layout. Its outer view is found above, then
      // AppBarNewDesignBinding.bind resolves the app bar's own children.
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      id = R.id.screen_explanation;
      LinearLayout screenExplanation = ViewBindings.findChildViewById(rootView, id);
      if (screenExplanation == null) {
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

      // The cast to LinearLayout sits after all lookups, so a missing view is reported before a
      // wrong root type would surface as ClassCastException.
      return new ActivityProfileDeleteBinding((LinearLayout) rootView, btnDelete, giveFeedbackBtn,
          iconView, binding_layoutAppbar, screenExplanation, subtitle, title);
    }
    // Gives the full name, e.g. "com.ralbeno:id/subtitle", so the message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
