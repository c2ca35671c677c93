/*
 * Holds typed references to the auth onboarding slide: an authenticate button, background and logo
 * images, a title and a description, and a MagicInputView. The FrameLayout root is exposed both
 * through getRoot and as the public rootView field. inflate builds the tree and calls bind. bind
 * resolves the six children in order and fails with the name of the first absent one.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.onboarding.auth.view.magicinput.MagicInputView;

public final class ViewOnboardingSlideAuthBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below;
   * bind passes the same FrameLayout object into both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button authenticate;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MagicInputView magicInput;

  /**
   * The same object as rootView_, returned by getRoot; bind fills it from the cast root, not from
   * a child lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ViewOnboardingSlideAuthBinding(@NonNull FrameLayout rootView_,
      @NonNull Button authenticate, @NonNull ImageView background, @NonNull TextView description,
      @NonNull ImageView logo, @NonNull MagicInputView magicInput,
      @NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.authenticate = authenticate;
    this.background = background;
    this.description = description;
    this.logo = logo;
    this.magicInput = magicInput;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewOnboardingSlideAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingSlideAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, but the view is attached only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_onboarding_slide_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingSlideAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      Button authenticate = ViewBindings.findChildViewById(rootView, id = R.id.authenticate);
      if (authenticate == null) {
        break missingId;
      }

      // This uses the platform id android.R.id.background, not an app id, so the layout must
      // declare the view with the android id namespace; if the view is missing, the message shows
      // the android package name.
      ImageView background = ViewBindings.findChildViewById(rootView, id = android.R.id.background);
      if (background == null) {
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, id = R.id.description);
      if (description == null) {
        break missingId;
      }

      ImageView logo = ViewBindings.findChildViewById(rootView, id = R.id.logo);
      if (logo == null) {
        break missingId;
      }

      MagicInputView magicInput = ViewBindings.findChildViewById(rootView, id = R.id.magic_input);
      if (magicInput == null) {
        break missingId;
      }

      // The root cast sits after five lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only once those five views have been found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // This is also a platform id, android.R.id.title, so the app layout must reuse the framework
      // id for it to be found.
      TextView title = ViewBindings.findChildViewById(rootView, id = android.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ViewOnboardingSlideAuthBinding((FrameLayout) rootView, authenticate, background,
          description, logo, magicInput, rootView1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
