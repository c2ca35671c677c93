/*
 * Binds the image input layout. bind takes the LinearLayout root as fragmentRoot and finds six
 * required children by id: a thumbnail AppCompatImageView, three RelativeLayouts and two
 * TextViews. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. Lookups follow field declaration order. The first one that returns null aborts binding
 * with a NullPointerException naming that id, so a returned binding has every field non-null.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class FragmentImageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deliveryImageThumbnail;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final RelativeLayout imageBtn;

  @NonNull
  public final TextView manualPickupCodeText;

  /**
   * This binding only holds references; nothing here changes the visibility of noPictureSelected
   * or yesPictureSelected.
   */
  @NonNull
  public final RelativeLayout noPictureSelected;

  @NonNull
  public final TextView pickupCodeInfo;

  @NonNull
  public final RelativeLayout yesPictureSelected;

  private FragmentImageInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deliveryImageThumbnail, @NonNull LinearLayout fragmentRoot,
      @NonNull RelativeLayout imageBtn, @NonNull TextView manualPickupCodeText,
      @NonNull RelativeLayout noPictureSelected, @NonNull TextView pickupCodeInfo,
      @NonNull RelativeLayout yesPictureSelected) {
    this.rootView = rootView;
    this.deliveryImageThumbnail = deliveryImageThumbnail;
    this.fragmentRoot = fragmentRoot;
    this.imageBtn = imageBtn;
    this.manualPickupCodeText = manualPickupCodeText;
    this.noPictureSelected = noPictureSelected;
    this.pickupCodeInfo = pickupCodeInfo;
    this.yesPictureSelected = yesPictureSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward keeps bind's input the
    // layout root. Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_image_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing thumbnail is reported as a
      // NullPointerException even when the root type is also wrong.
      id = R.id.delivery_image_thumbnail;
      AppCompatImageView deliveryImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageThumbnail == null) {
        break missingId;
      }

      // Cast rather than looked up since this view is the root itself; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.image_btn;
      RelativeLayout imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.manual_pickup_code_text;
      TextView manualPickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (manualPickupCodeText == null) {
        break missingId;
      }

      id = R.id.no_picture_selected;
      RelativeLayout noPictureSelected = ViewBindings.findChildViewById(rootView, id);
      if (noPictureSelected == null) {
        break missingId;
      }

      id = R.id.pickup_code_info;
      TextView pickupCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeInfo == null) {
        break missingId;
      }

      id = R.id.yes_picture_selected;
      RelativeLayout yesPictureSelected = ViewBindings.findChildViewById(rootView, id);
      if (yesPictureSelected == null) {
        break missingId;
      }

      return new FragmentImageInputBinding((LinearLayout) rootView, deliveryImageThumbnail,
          fragmentRoot, imageBtn, manualPickupCodeText, noPictureSelected, pickupCodeInfo,
          yesPictureSelected);
    }
    // For example, a missing pickup code info view leaves id as R.id.pickup_code_info here, and
    // its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
