/*
 * Gives typed access to the lazy progress layout's LinearLayout root and its ProgressBar. An
 * instance is built either by inflating the layout or by binding a view that is already inflated,
 * and binding fails if the ProgressBar is absent.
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

public final class ViewProgressLazyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar lazyProgressBar;

  private ViewProgressLazyBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar lazyProgressBar) {
    this.rootView = rootView;
    this.lazyProgressBar = lazyProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressLazyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressLazyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_progress_lazy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressLazyBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labelled block breaks out to the exception, which names the missing
    // id by its resource name. The root must be a LinearLayout, or the cast throws.
    missingId: {
      id = R.id.lazyProgressBar;
      ProgressBar lazyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lazyProgressBar == null) {
        break missingId;
      }

      return new ViewProgressLazyBinding((LinearLayout) rootView, lazyProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
