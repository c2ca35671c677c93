package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbeno.R;

/**
 * Binding for app_bar_save, the app bar of the profile details screen. Besides the toolbar it
 * holds a title text, set by the code, and a save button that gets a click listener.
 */
public final class AppBarSaveBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Toolbar toolbar;

  private AppBarSaveBinding(@NonNull AppBarLayout rootView, @NonNull TextView appBarTitle,
      @NonNull Button btnSave, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Normally reached through an <include> and bind(); inflating on its own puts the app bar
    // under parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSaveBinding bind(@NonNull View rootView) {
    // Lookups run in field-name order, so a missing title is reported before the others.
    int id;
    missingId: {
      id = R.id.app_bar_title;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException.
      return new AppBarSaveBinding((AppBarLayout) rootView, appBarTitle, btnSave, toolbar);
    }
    // Only the first missing id is reported; ids of the including layout never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
