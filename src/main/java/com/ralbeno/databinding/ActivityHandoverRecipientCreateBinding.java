/*
 * Gives typed access to every view in the activity_handover_recipient_create layout: the continue
 * button, the email, first-name and last-name inputs with their TextInputLayout wrappers, the info
 * bar, title, subtitle and an included app bar. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already have.
 * bind looks up each child by id in a fixed order and stops at the first one missing, so a
 * constructed instance has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.learn.view.BulletTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityHandoverRecipientCreateBinding implements ViewBinding {
  /**
   * Same object as activityDropoffRecipientCreate, because bind takes both from the one rootView
   * it is given; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDropoffRecipientCreate;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final BulletTextView infoBar;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextInputLayout inputEmailLayout;

  @NonNull
  public final EditText inputFirstname;

  @NonNull
  public final TextInputLayout inputFirstnameLayout;

  @NonNull
  public final EditText inputLastname;

  @NonNull
  public final TextInputLayout inputLastnameLayout;

  /**
   * Holds a binding for the included app bar rather than the raw view; bind builds it from the
   * view found under R.id.layout_appbar.
   */
  @NonNull
  public final AppBarBinding layoutAppbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityHandoverRecipientCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDropoffRecipientCreate, @NonNull Button btnContinue,
      @NonNull BulletTextView infoBar, @NonNull EditText inputEmail,
      @NonNull TextInputLayout inputEmailLayout, @NonNull EditText inputFirstname,
      @NonNull TextInputLayout inputFirstnameLayout, @NonNull EditText inputLastname,
      @NonNull TextInputLayout inputLastnameLayout, @NonNull AppBarBinding layoutAppbar,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityDropoffRecipientCreate = activityDropoffRecipientCreate;
    this.btnContinue = btnContinue;
    this.infoBar = infoBar;
    this.inputEmail = inputEmail;
    this.inputEmailLayout = inputEmailLayout;
    this.inputFirstname = inputFirstname;
    this.inputFirstnameLayout = inputFirstnameLayout;
    this.inputLastname = inputLastname;
    this.inputLastnameLayout = inputLastnameLayout;
    this.layoutAppbar = layoutAppbar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverRecipientCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, so the root's
    // layout attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverRecipientCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_handover_recipient_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverRecipientCreateBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up, so a root that is not a LinearLayout
      // throws ClassCastException here, before any child is checked.
      LinearLayout activityDropoffRecipientCreate = (LinearLayout) rootView;

      // Checks run in this fixed order and id keeps the last one tried, so if both info_bar and
      // title are absent the error names info_bar.
      id = R.id.btn_continue;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // assignment casts the result to Button, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.info_bar;
      BulletTextView infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_layout;
      TextInputLayout inputEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailLayout == null) {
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

      id = R.id.layout_appbar;
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      // The included view goes to AppBarBinding.bind before subtitle and title are checked, so
      // anything that call throws surfaces first.
      AppBarBinding binding_layoutAppbar = AppBarBinding.bind(layoutAppbar);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast repeats the one made at the top
      // and cannot fail here.
      return new ActivityHandoverRecipientCreateBinding((LinearLayout) rootView,
          activityDropoffRecipientCreate, btnContinue, infoBar, inputEmail, inputEmailLayout,
          inputFirstname, inputFirstnameLayout, inputLastname, inputLastnameLayout,
          binding_layoutAppbar, subtitle, title);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.ralbeno:id/title" when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here with a NullPointerException whose message names the first
    // absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
