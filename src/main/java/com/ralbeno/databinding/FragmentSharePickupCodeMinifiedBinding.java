/*
 * Gives typed access to the views of the fragment_share_pickup_code_minified layout: a
 * LinearLayout root holding two buttons and a text view. Both inflate overloads build the view
 * tree and pass its root to bind, and callers holding an already inflated root may call bind
 * directly. bind looks up each child by id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. A binding therefore exists only once every view was
 * found. The fields are final and set once by the private constructor.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class FragmentSharePickupCodeMinifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSharePickupCode;

  @NonNull
  public final Button btnSharePickupCodeGray;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final TextView unsharedText;

  private FragmentSharePickupCodeMinifiedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSharePickupCode, @NonNull Button btnSharePickupCodeGray,
      @NonNull LinearLayout fragmentRoot, @NonNull TextView unsharedText) {
    this.rootView = rootView;
    this.btnSharePickupCode = btnSharePickupCode;
    this.btnSharePickupCodeGray = btnSharePickupCodeGray;
    this.fragmentRoot = fragmentRoot;
    this.unsharedText = unsharedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePickupCodeMinifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePickupCodeMinifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching, and makes inflate return the layout's own root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_share_pickup_code_minified, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePickupCodeMinifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_share_pickup_code;
      Button btnSharePickupCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePickupCode == null) {
        break missingId;
      }

      id = R.id.btn_share_pickup_code_gray;
      Button btnSharePickupCodeGray = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePickupCodeGray == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only beneath the view it is given, so the
      // root is cast and reused; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.unshared_text;
      TextView unsharedText = ViewBindings.findChildViewById(rootView, id);
      if (unsharedText == null) {
        break missingId;
      }

      return new FragmentSharePickupCodeMinifiedBinding((LinearLayout) rootView,
          btnSharePickupCode, btnSharePickupCodeGray, fragmentRoot, unsharedText);
    }
    // Reached only through a break, so id holds the first missing view. For example, if
    // btn_share_pickup_code is found but btn_share_pickup_code_gray is not, the message carries
    // the gray button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
