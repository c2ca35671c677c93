/*
 * Binds the view_delivery_image_choices layout, a LinearLayout root with a title, three
 * LinearLayout children and a close icon. inflate turns the layout into a view tree and delegates
 * to bind. bind resolves each child by id in a fixed order and stops with a NullPointerException
 * naming the first unresolved id. The root is exposed both through getRoot() and as
 * bottomSheetContainer.
 */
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

public final class ViewDeliveryImageChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionsTitle;

  /**
   * Not a child: the root itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout btnChooseImage;

  @NonNull
  public final LinearLayout btnDeleteImage;

  @NonNull
  public final LinearLayout btnTakePicture;

  @NonNull
  public final ImageView deliveryImageChoicesClose;

  private ViewDeliveryImageChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionsTitle, @NonNull LinearLayout bottomSheetContainer,
      @NonNull LinearLayout btnChooseImage, @NonNull LinearLayout btnDeleteImage,
      @NonNull LinearLayout btnTakePicture, @NonNull ImageView deliveryImageChoicesClose) {
    this.rootView = rootView;
    this.actionsTitle = actionsTitle;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnChooseImage = btnChooseImage;
    this.btnDeleteImage = btnDeleteImage;
    this.btnTakePicture = btnTakePicture;
    this.deliveryImageChoicesClose = deliveryImageChoicesClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryImageChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryImageChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delivery_image_choices, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryImageChoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing actions_title is reported as a missing id
      // even when the root is also the wrong type.
      id = R.id.actions_title;
      TextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      id = R.id.btn_choose_image;
      // The result is cast to LinearLayout on assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-id error.
      LinearLayout btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btn_delete_image;
      LinearLayout btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      LinearLayout btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.delivery_image_choices_close;
      ImageView deliveryImageChoicesClose = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageChoicesClose == null) {
        break missingId;
      }

      return new ViewDeliveryImageChoicesBinding((LinearLayout) rootView, actionsTitle,
          bottomSheetContainer, btnChooseImage, btnDeleteImage, btnTakePicture,
          deliveryImageChoicesClose);
    }
    // Example: if btn_delete_image is removed from the layout, id equals R.id.btn_delete_image
    // here and the message names it. btn_take_picture and later ids are never checked in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
