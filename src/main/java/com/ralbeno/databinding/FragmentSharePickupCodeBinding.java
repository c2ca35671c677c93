/*
 * Binds the pickup code sharing layout, a FrameLayout root with a share Button and two TextViews.
 * bind takes the root as fragmentRoot and finds the button and both text views by id. It builds
 * the binding only after every lookup succeeds. On the first missing view it throws a
 * NullPointerException built from that view's resource name.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class FragmentSharePickupCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSharePickupCode;

  /**
   * Same FrameLayout as rootView; bind supplies it from the cast root.
   */
  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final TextView manualPickupCodeText;

  @NonNull
  public final TextView pickupCodeInfo;

  private FragmentSharePickupCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSharePickupCode, @NonNull FrameLayout fragmentRoot,
      @NonNull TextView manualPickupCodeText, @NonNull TextView pickupCodeInfo) {
    this.rootView = rootView;
    this.btnSharePickupCode = btnSharePickupCode;
    this.fragmentRoot = fragmentRoot;
    this.manualPickupCodeText = manualPickupCodeText;
    this.pickupCodeInfo = pickupCodeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. The root is added to it only afterward and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_pickup_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePickupCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first lets the error path below name this view if it is the one missing.
      id = R.id.btn_share_pickup_code;
      Button btnSharePickupCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePickupCode == null) {
        break missingId;
      }

      // Unlike the children, the root cannot be missing, so this cast checks only its type.
      FrameLayout fragmentRoot = (FrameLayout) rootView;

      id = R.id.manual_pickup_code_text;
      TextView manualPickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (manualPickupCodeText == null) {
        break missingId;
      }

      id = R.id.pickup_code_info;
      TextView pickupCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeInfo == null) {
        break missingId;
      }

      return new FragmentSharePickupCodeBinding((FrameLayout) rootView, btnSharePickupCode,
          fragmentRoot, manualPickupCodeText, pickupCodeInfo);
    }
    // For example, if the button is absent, id holds R.id.btn_share_pickup_code and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
