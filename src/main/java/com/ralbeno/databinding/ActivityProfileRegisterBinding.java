/*
 * Binds the profile registration screen's layout to final typed fields, so callers reach its views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. It wraps the app bar, avatar and input group
 * views in their own nested bindings, and builds the instance only when every view was found. The
 * first missing view stops bind with a NullPointerException naming that id.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityProfileRegister;

  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView btnInformation;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText inputFirstname;

  @NonNull
  public final TextInputLayout inputFirstnameLayout;

  @NonNull
  public final EditText inputLastname;

  @NonNull
  public final TextInputLayout inputLastnameLayout;

  @NonNull
  public final IconPhotoAddCircleBinding registerAvatarLayout;

  @NonNull
  public final ViewInputAuthBinding registerInputGroup;

  @NonNull
  public final TextView subtitle;

  /**
   * The constructor is private, so instances come only from bind, which never passes a null
   * argument.
   */
  private ActivityProfileRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProfileRegister, @NonNull AppBarBinding appBarLayout,
      @NonNull LinearLayout avatarLayout, @NonNull TextView avatarText,
      @NonNull TextView btnInformation, @NonNull Button btnStart,
      @NonNull EditText inputFirstname, @NonNull TextInputLayout inputFirstnameLayout,
      @NonNull EditText inputLastname, @NonNull TextInputLayout inputLastnameLayout,
      @NonNull IconPhotoAddCircleBinding registerAvatarLayout,
      @NonNull ViewInputAuthBinding registerInputGroup, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.activityProfileRegister = activityProfileRegister;
    this.appBarLayout = appBarLayout;
    this.avatarLayout = avatarLayout;
    this.avatarText = avatarText;
    this.btnInformation = btnInformation;
    this.btnStart = btnStart;
    this.inputFirstname = inputFirstname;
    this.inputFirstnameLayout = inputFirstnameLayout;
    this.inputLastname = inputLastname;
    this.inputLastnameLayout = inputLastnameLayout;
    this.registerAvatarLayout = registerAvatarLayout;
    this.registerInputGroup = registerInputGroup;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. false keeps the
    // inflater from attaching, and any attach happens on the next lines, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // This cast is unchecked: a root that is not a CoordinatorLayout fails here with
      // ClassCastException, before any id is looked up.
      CoordinatorLayout activityProfileRegister = (CoordinatorLayout) rootView;

      // The id is stored before each lookup so that, on a break, it still holds the id that was
      // not found.
      id = R.id.app_bar_layout;
      // findChildViewById searches beneath the root, so the root's own id is never matched here.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This only runs once the view is known to exist, so the nested binding never receives null.
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.btn_information;
      TextView btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the error names the first.
      // With both btn_start and subtitle missing, it names btn_start.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.input_firstname;
      EditText inputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstname == null) {
        break missingId;
      }

      id = R.id.input_firstname_layout;
      TextInputLayout inputFirstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstnameLayout == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      EditText inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.input_lastname_layout;
      TextInputLayout inputLastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLastnameLayout == null) {
        break missingId;
      }

      id = R.id.register_avatar_layout;
      View registerAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerAvatarLayout == null) {
        break missingId;
      }
      IconPhotoAddCircleBinding binding_registerAvatarLayout = IconPhotoAddCircleBinding.bind(registerAvatarLayout);

      id = R.id.register_input_group;
      View registerInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (registerInputGroup == null) {
        break missingId;
      }
      ViewInputAuthBinding binding_registerInputGroup = ViewInputAuthBinding.bind(registerInputGroup);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast again and passed twice: once as the private root and once as the public
      // activityProfileRegister field.
      return new ActivityProfileRegisterBinding((CoordinatorLayout) rootView,
          activityProfileRegister, binding_appBarLayout, avatarLayout, avatarText, btnInformation,
          btnStart, inputFirstname, inputFirstnameLayout, inputLastname, inputLastnameLayout,
          binding_registerAvatarLayout, binding_registerInputGroup, subtitle);
    }
    // The name has the form package:type/entry, e.g. "com.ralbeno:id/subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Every break in the block follows an assignment to id, which is what lets the compiler accept
    // reading id here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
