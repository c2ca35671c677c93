/*
 * Wraps the activity_launch_splash layout and exposes its root and one progress bar. inflate
 * inflates the layout and hands the root to bind, which finds the progress bar by id and throws if
 * it is absent. A returned instance always has both fields set.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityLaunchSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the platform id android.R.id.progress rather than one of the app's own ids.
   */
  @NonNull
  public final ProgressBar progress;

  private ActivityLaunchSplashBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root; attaching, if asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchSplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is assigned inside the call argument, so it already holds the platform id when the null
      // check breaks out; a view of another type under this id throws ClassCastException on
      // assignment.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id = android.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new ActivityLaunchSplashBinding((LinearLayout) rootView, progress);
    }
    // Because the id belongs to the platform, the name here comes out as "android:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
