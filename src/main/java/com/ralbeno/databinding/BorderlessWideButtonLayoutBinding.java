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
 * Binding for borderless_wide_button_layout, inflated by BottomWideButton into itself. The root
 * is the button_layout row, which takes the click listener and enabled state; the label and the
 * arrow icon are its children.
 */
public final class BorderlessWideButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView rightArrow;

  private BorderlessWideButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView buttonText,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderlessWideButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderlessWideButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // BottomWideButton passes itself with attachToParent true, so the row is added as its only
    // child. The layout has no <merge>, so a null parent is allowed when not attaching.
    View root = inflater.inflate(R.layout.borderless_wide_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderlessWideButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonLayout is the root itself, so there is no lookup. rootView must be a
      // LinearLayout, or this throws ClassCastException, not the missing-view error.
      LinearLayout buttonLayout = (LinearLayout) rootView;

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new BorderlessWideButtonLayoutBinding((LinearLayout) rootView, buttonLayout,
          buttonText, rightArrow);
    }
    // Only the first missing id is reported, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
