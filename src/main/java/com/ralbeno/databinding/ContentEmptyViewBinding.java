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

/**
 * Binding for content_empty_view, inflated by ErrorEmptyContentView into itself. It holds the
 * icon, title and info views that the view fills and shows or hides.
 */
public final class ContentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIconView;

  @NonNull
  public final TextView errorInfoView;

  @NonNull
  public final TextView errorTitleView;

  private ContentEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIconView,
      @NonNull TextView errorInfoView, @NonNull TextView errorTitleView) {
    this.rootView = rootView;
    this.errorIconView = errorIconView;
    this.errorInfoView = errorInfoView;
    this.errorTitleView = errorTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // ErrorEmptyContentView passes itself with attachToParent true. The layout has no
    // <merge>, so the LinearLayout root becomes that view's only child.
    View root = inflater.inflate(R.layout.content_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyViewBinding bind(@NonNull View rootView) {
    // Lookups run in field-name order: icon, info, then title.
    int id;
    missingId: {
      id = R.id.error_icon_view;
      ImageView errorIconView = ViewBindings.findChildViewById(rootView, id);
      if (errorIconView == null) {
        break missingId;
      }

      id = R.id.error_info_view;
      TextView errorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoView == null) {
        break missingId;
      }

      id = R.id.error_title_view;
      TextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentEmptyViewBinding((LinearLayout) rootView, errorIconView, errorInfoView,
          errorTitleView);
    }
    // Only the first missing id is reported, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
