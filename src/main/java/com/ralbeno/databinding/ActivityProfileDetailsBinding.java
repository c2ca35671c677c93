/*
 * Exposes a form layout through typed fields. These cover text inputs for names, email and phone,
 * a birthday field and a gender dropdown each with its wrapper layout, a delete button, a scroll
 * container, and two included layouts for an avatar and a save app bar. Inflating goes through
 * bind, which casts the root, then resolves each required child in a fixed order and wraps the
 * included layouts in their own bindings. Any absent child aborts construction with an exception
 * naming its ID; otherwise the private constructor stores every view in a final field.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ActivityProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root into both parameters.
   */
  @NonNull
  public final LinearLayout activityProfileDetails;

  @NonNull
  public final TextView appSettingsHeader;

  @NonNull
  public final ProfilePictureLayoutNewDesignBinding avatarImageLayout;

  @NonNull
  public final Button btnDelete;

  /**
   * The birthday field and its TextInputLayout wrapper are separate lookups, so the layout must
   * give each its own ID.
   */
  @NonNull
  public final EditText inputBirthday;

  @NonNull
  public final TextInputLayout inputBirthdayLayout;

  @NonNull
  public final ClearableEditText inputEmail;

  @NonNull
  public final ClearableEditText inputFirstname;

  /**
   * A dropdown widget from the betterspinner library, found like any other child. The layout must
   * declare that class at input_gender, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner inputGender;

  @NonNull
  public final TextInputLayout inputGenderLayout;

  @NonNull
  public final ClearableEditText inputLastname;

  @NonNull
  public final ClearableEditText inputPhoneNumber;

  @NonNull
  public final AppBarSaveBinding layoutAppbar;

  @NonNull
  public final ScrollView scroll;

  private ActivityProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfileDetails, @NonNull TextView appSettingsHeader,
      @NonNull ProfilePictureLayoutNewDesignBinding avatarImageLayout, @NonNull Button btnDelete,
      @NonNull EditText inputBirthday, @NonNull TextInputLayout inputBirthdayLayout,
      @NonNull ClearableEditText inputEmail, @NonNull ClearableEditText inputFirstname,
      @NonNull MaterialBetterSpinner inputGender, @NonNull TextInputLayout inputGenderLayout,
      @NonNull ClearableEditText inputLastname, @NonNull ClearableEditText inputPhoneNumber,
      @NonNull AppBarSaveBinding layoutAppbar, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.activityProfileDetails = activityProfileDetails;
    this.appSettingsHeader = appSettingsHeader;
    this.avatarImageLayout = avatarImageLayout;
    this.btnDelete = btnDelete;
    this.inputBirthday = inputBirthday;
    this.inputBirthdayLayout = inputBirthdayLayout;
    this.inputEmail = inputEmail;
    this.inputFirstname = inputFirstname;
    this.inputGender = inputGender;
    this.inputGenderLayout = inputGenderLayout;
    this.inputLastname = inputLastname;
    this.inputPhoneNumber = inputPhoneNumber;
    this.layoutAppbar = layoutAppbar;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // addView then attaches explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a LinearLayout throws
      // ClassCastException at once, ahead of any missing-view report.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.app_settings_header;
      TextView appSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsHeader == null) {
        break missingId;
      }

      id = R.id.avatar_image_layout;
      View avatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageLayout == null) {
        break missingId;
      }
      // The avatar block is an included layout. Its outer view is checked above, and
      // ProfilePictureLayoutNewDesignBinding.bind resolves the views inside.
      ProfilePictureLayoutNewDesignBinding binding_avatarImageLayout = ProfilePictureLayoutNewDesignBinding.bind(avatarImageLayout);

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID. With both input_birthday and input_email absent,
      // only input_birthday is reported.
      id = R.id.input_birthday;
      EditText inputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthday == null) {
        break missingId;
      }

      id = R.id.input_birthday_layout;
      TextInputLayout inputBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.input_email;
      ClearableEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_firstname;
      ClearableEditText inputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstname == null) {
        break missingId;
      }

      id = R.id.input_gender;
      MaterialBetterSpinner inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.input_gender_layout;
      TextInputLayout inputGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputGenderLayout == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      ClearableEditText inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      ClearableEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // As with the avatar, the save app bar arrives as an included layout and is wrapped by
      // AppBarSaveBinding.bind.
      AppBarSaveBinding binding_layoutAppbar = AppBarSaveBinding.bind(layoutAppbar);

      // scroll is the last required view, so passing this check means every lookup succeeded.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The first two arguments both
      // carry the root, once cast here and once as rootView1.
      return new ActivityProfileDetailsBinding((LinearLayout) rootView, rootView1, appSettingsHeader,
          binding_avatarImageLayout, btnDelete, inputBirthday, inputBirthdayLayout, inputEmail,
          inputFirstname, inputGender, inputGenderLayout, inputLastname, inputPhoneNumber,
          binding_layoutAppbar, scroll);
    }
    // Converts the int ID to a name, e.g. "com.ralbeno:id/scroll", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
