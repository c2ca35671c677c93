/*
 * Binds a layout made of a plain delete button, an icon, an explanation panel with title and
 * subtitle, and an included app bar, each held in a final public field. Both inflate overloads
 * feed the new tree to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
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

public final class ActivityProfileDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button. bind assigns the found view to this type, so a layout declaring a class not
   * derived from Button at btn_delete fails with ClassCastException.
   */
  @NonNull
  public final Button btnDelete;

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

  private ActivityProfileDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView iconView,
      @NonNull AppBarNewDesignBinding layoutAppbar, @NonNull LinearLayout screenExplanation,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
  public static ActivityProfileDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so a given parent only sets layout params. The
    // explicit addView then attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeleteConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break leave behind the ID of the view that
      // was absent.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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
      // Only the included layout's outer view is checked above; AppBarNewDesignBinding.bind
      // handles the views inside it.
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

      // rootView is cast to LinearLayout only once every lookup has passed.
      return new ActivityProfileDeleteConfirmBinding((LinearLayout) rootView, btnDelete, iconView,
          binding_layoutAppbar, screenExplanation, subtitle, title);
    }
    // Produces the full name, e.g. "com.ralbeno:id/btn_delete", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
