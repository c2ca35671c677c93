/*
 * Gives typed access to the profile settings screen: a linear root holding an app bar, a content
 * container, and email, push, language and letterbox preference views. inflate creates the layout
 * and hands the root to bind. bind resolves each child by id in sequence, wraps the app bar in its
 * own nested binding, and constructs the object once every view is present. If any child is
 * absent, bind throws a NullPointerException carrying that view's resource name, so a returned
 * binding has every field set.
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
import com.ralbeno.ui.view.PreferenceSelectView;
import com.ralbeno.ui.view.PreferenceView;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PreferenceView emailPrefsView;

  @NonNull
  public final PreferenceSelectView languagePrefsView;

  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  @NonNull
  public final PreferenceView letterboxDeliveriesPrefsView;

  @NonNull
  public final LinearLayout letterboxPrefsContainer;

  @NonNull
  public final PreferenceView pushPrefsView;

  private ActivityProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PreferenceView emailPrefsView,
      @NonNull PreferenceSelectView languagePrefsView, @NonNull AppBarNewDesignBinding layoutAppbar,
      @NonNull PreferenceView letterboxDeliveriesPrefsView,
      @NonNull LinearLayout letterboxPrefsContainer, @NonNull PreferenceView pushPrefsView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emailPrefsView = emailPrefsView;
    this.languagePrefsView = languagePrefsView;
    this.layoutAppbar = layoutAppbar;
    this.letterboxDeliveriesPrefsView = letterboxDeliveriesPrefsView;
    this.letterboxPrefsContainer = letterboxPrefsContainer;
    this.pushPrefsView = pushPrefsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root is not cast at the start of this block, so a root of the wrong type passes every
      // lookup and fails only at the constructor call.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emailPrefsView;
      PreferenceView emailPrefsView = ViewBindings.findChildViewById(rootView, id);
      if (emailPrefsView == null) {
        break missingId;
      }

      // The result is typed as PreferenceSelectView. A view of another class under this id makes
      // the assignment throw ClassCastException instead of the missing-view error.
      id = R.id.languagePrefsView;
      PreferenceSelectView languagePrefsView = ViewBindings.findChildViewById(rootView, id);
      if (languagePrefsView == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      // The checks run in this order. If both letterboxDeliveriesPrefsView and pushPrefsView are
      // absent, the error names letterboxDeliveriesPrefsView.
      id = R.id.letterboxDeliveriesPrefsView;
      PreferenceView letterboxDeliveriesPrefsView = ViewBindings.findChildViewById(rootView, id);
      if (letterboxDeliveriesPrefsView == null) {
        break missingId;
      }

      id = R.id.letterboxPrefsContainer;
      LinearLayout letterboxPrefsContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterboxPrefsContainer == null) {
        break missingId;
      }

      id = R.id.pushPrefsView;
      PreferenceView pushPrefsView = ViewBindings.findChildViewById(rootView, id);
      if (pushPrefsView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child was found.
      return new ActivityProfileSettingsBinding((LinearLayout) rootView, contentView,
          emailPrefsView, languagePrefsView, binding_layoutAppbar, letterboxDeliveriesPrefsView,
          letterboxPrefsContainer, pushPrefsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
