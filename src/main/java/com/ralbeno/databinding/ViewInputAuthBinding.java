/*
 * Binds view_input_auth, a FrameLayout that holds an email input and a phone input, each exposed
 * as its own nested binding. bind casts the root, looks up the two wrappers and the two included
 * roots by id, and then binds each included root with its own binding class. The nested bindings
 * therefore refer to views inside this same tree. A missing view at either level throws a
 * NullPointerException naming its id.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewInputAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of the root and identical to getRoot(); bind fills it by cast, not by id.
   */
  @NonNull
  public final FrameLayout authInputGroup;

  @NonNull
  public final LinearLayout emailInputWrapper;

  /**
   * Nested binding over the view with id input_email; its child field is reached through it, as in
   * inputEmail.emailInput.
   */
  @NonNull
  public final ViewInputEmailBinding inputEmail;

  /**
   * Nested binding built by ViewInputPhoneBinding.bind from the view with id input_phone_number.
   */
  @NonNull
  public final ViewInputPhoneBinding inputPhoneNumber;

  @NonNull
  public final LinearLayout phoneInputWrapper;

  private ViewInputAuthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authInputGroup,
      @NonNull LinearLayout emailInputWrapper, @NonNull ViewInputEmailBinding inputEmail,
      @NonNull ViewInputPhoneBinding inputPhoneNumber,
      @NonNull LinearLayout phoneInputWrapper) {
    this.rootView = rootView;
    this.authInputGroup = authInputGroup;
    this.emailInputWrapper = emailInputWrapper;
    this.inputEmail = inputEmail;
    this.inputPhoneNumber = inputPhoneNumber;
    this.phoneInputWrapper = phoneInputWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout fails with ClassCastException
      // before any id is checked.
      FrameLayout authInputGroup = (FrameLayout) rootView;

      id = R.id.email_input_wrapper;
      LinearLayout emailInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailInputWrapper == null) {
        break missingId;
      }

      id = R.id.input_email;
      // Looked up as a plain View because the nested bind does the type checks:
      // ViewInputEmailBinding.bind casts this view to TextInputLayout and searches inside it for
      // email_input.
      View inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      // Runs before the phone lookups, so a missing email_input inside the included layout is
      // reported ahead of any missing outer view that comes later.
      ViewInputEmailBinding binding_inputEmail = ViewInputEmailBinding.bind(inputEmail);

      id = R.id.input_phone_number;
      View inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }
      // Same pattern for the phone input: any missing-view error raised here comes from that
      // class's own bind, not from this method.
      ViewInputPhoneBinding binding_inputPhoneNumber = ViewInputPhoneBinding.bind(inputPhoneNumber);

      id = R.id.phone_input_wrapper;
      LinearLayout phoneInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputWrapper == null) {
        break missingId;
      }

      return new ViewInputAuthBinding((FrameLayout) rootView, authInputGroup, emailInputWrapper,
          binding_inputEmail, binding_inputPhoneNumber, phoneInputWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
