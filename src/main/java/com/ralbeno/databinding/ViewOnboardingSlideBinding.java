/*
 * Holds typed references to a plain onboarding slide: a background image plus two text views under
 * a FrameLayout root. Every child is looked up by a platform id from android.R rather than an app
 * id. Both inflate overloads delegate to bind, which either fills all three fields or throws
 * naming the missing id.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewOnboardingSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must tag this view with the framework background id, because bind searches with
   * android.R.id.background.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private ViewOnboardingSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then calling addView, keeps the parent's layout params without
    // double-adding the view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_onboarding_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is background, text1, then title, and the first one that is missing ends
    // the block with id still set to it.
    missingId: {
      ImageView background = ViewBindings.findChildViewById(rootView, id = android.R.id.background);
      if (background == null) {
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, id = android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = android.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups have succeeded.
      return new ViewOnboardingSlideBinding((FrameLayout) rootView, background, text1, title);
    }
    // Because the ids come from the framework, the resource name here resolves under the android
    // package rather than the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
