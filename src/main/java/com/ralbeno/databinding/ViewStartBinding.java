/*
 * Binds the view_start layout to typed fields. Inflate turns the layout into a view tree and hands
 * its root to bind. Bind looks up each required child by ID and throws as soon as one is absent.
 * The nested app bar is wrapped in its own AppBarRalbenoBinding, so its children are reached
 * through layoutAppbar. The root must be a LinearLayout because bind casts it, and that same root
 * object is stored as both rootView and startScreen.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.start.view.largebutton.LargeButtonView;

public final class ViewStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeButtonView collectButton;

  @NonNull
  public final LargeButtonView handoverButton;

  @NonNull
  public final AppBarRalbenoBinding layoutAppbar;

  @NonNull
  public final LargeButtonView returnButton;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout startScreen;

  private ViewStartBinding(@NonNull LinearLayout rootView, @NonNull LargeButtonView collectButton,
      @NonNull LargeButtonView handoverButton, @NonNull AppBarRalbenoBinding layoutAppbar,
      @NonNull LargeButtonView returnButton, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout startScreen) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.handoverButton = handoverButton;
    this.layoutAppbar = layoutAppbar;
    this.returnButton = returnButton;
    this.startLayout = startLayout;
    this.startScreen = startScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root rather than parent;
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_start, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was
    // missing; checks run in the order shown and the first failure wins.
    missingId: {
      id = R.id.collectButton;
      LargeButtonView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.handoverButton;
      LargeButtonView handoverButton = ViewBindings.findChildViewById(rootView, id);
      if (handoverButton == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The app bar child is wrapped in its own binding so callers reach its inner views through
      // layoutAppbar.
      AppBarRalbenoBinding binding_layoutAppbar = AppBarRalbenoBinding.bind(layoutAppbar);

      id = R.id.returnButton;
      LargeButtonView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // startScreen needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout startScreen = (LinearLayout) rootView;

      return new ViewStartBinding((LinearLayout) rootView, collectButton, handoverButton,
          binding_layoutAppbar, returnButton, startLayout, startScreen);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name, so a
    // missing returnButton is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
