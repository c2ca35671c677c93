/*
 * Binds the views of the activity_delivery_edit layout, a LinearLayoutCompat root holding an edit
 * form, app bar and progress bar, to typed final fields. Both inflate overloads finish in bind.
 * bind casts the root, then looks up six children in a fixed order, and throws a
 * NullPointerException naming the first one missing, so a returned binding never has an unset
 * field.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ClearableEditTextNewDesign;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDeliveryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same LinearLayoutCompat object as rootView, because bind takes it from the cast
   * root.
   */
  @NonNull
  public final LinearLayoutCompat activityDeliveryLayout;

  @NonNull
  public final ClearableEditTextNewDesign descriptionInput;

  @NonNull
  public final LinearLayout editForm;

  @NonNull
  public final FragmentContainerView imageInputContainer;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeliveryEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityDeliveryLayout,
      @NonNull ClearableEditTextNewDesign descriptionInput, @NonNull LinearLayout editForm,
      @NonNull FragmentContainerView imageInputContainer, @NonNull AppBarLayout layoutAppbar,
      @NonNull ProgressBar saveProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityDeliveryLayout = activityDeliveryLayout;
    this.descriptionInput = descriptionInput;
    this.editForm = editForm;
    this.imageInputContainer = imageInputContainer;
    this.layoutAppbar = layoutAppbar;
    this.saveProgress = saveProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout_ attributes produce no params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // child is checked.
      LinearLayoutCompat activityDeliveryLayout = (LinearLayoutCompat) rootView;

      id = R.id.description_input;
      // The generic lookup's type is checked at this assignment. A view with this id that is not a
      // ClearableEditTextNewDesign throws ClassCastException rather than the missing-view message.
      ClearableEditTextNewDesign descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.editForm;
      LinearLayout editForm = ViewBindings.findChildViewById(rootView, id);
      if (editForm == null) {
        break missingId;
      }

      id = R.id.image_input_container;
      FragmentContainerView imageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageInputContainer == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, to the same object as activityDeliveryLayout. The arguments
      // are positional and must follow the constructor's parameter order.
      return new ActivityDeliveryEditBinding((LinearLayoutCompat) rootView,
          activityDeliveryLayout, descriptionInput, editForm, imageInputContainer, layoutAppbar,
          saveProgress, toolbar);
    }
    // For example, if editForm and toolbar are both absent, editForm is reported, since it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
