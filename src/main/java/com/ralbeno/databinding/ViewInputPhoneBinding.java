/*
 * Binds the phone-input layout's LinearLayout root to typed references for a prefix field and a
 * national-number field, each an EditText with its own TextInputLayout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by ID and either
 * returns a filled binding or throws, so a binding never exists with a missing view. The
 * one-argument inflate delegates with no parent and no attaching.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout phoneInputLayoutNational;

  @NonNull
  public final TextInputLayout phoneInputLayoutPrefix;

  @NonNull
  public final EditText phoneInputNational;

  @NonNull
  public final EditText phoneInputPrefix;

  /**
   * Private, so instances come only from bind, which has already checked that all four views
   * exist.
   */
  private ViewInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout phoneInputLayoutNational,
      @NonNull TextInputLayout phoneInputLayoutPrefix, @NonNull EditText phoneInputNational,
      @NonNull EditText phoneInputPrefix) {
    this.rootView = rootView;
    this.phoneInputLayoutNational = phoneInputLayoutNational;
    this.phoneInputLayoutPrefix = phoneInputLayoutPrefix;
    this.phoneInputNational = phoneInputNational;
    this.phoneInputPrefix = phoneInputPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; any adding happens just below, and bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.view_input_phone, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found and the code after the block can name it.
    missingId: {
      id = R.id.phone_input_layout_national;
      TextInputLayout phoneInputLayoutNational = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayoutNational == null) {
        break missingId;
      }

      id = R.id.phone_input_layout_prefix;
      TextInputLayout phoneInputLayoutPrefix = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayoutPrefix == null) {
        break missingId;
      }

      id = R.id.phone_input_national;
      EditText phoneInputNational = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputNational == null) {
        break missingId;
      }

      id = R.id.phone_input_prefix;
      EditText phoneInputPrefix = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputPrefix == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new ViewInputPhoneBinding((LinearLayout) rootView, phoneInputLayoutNational,
          phoneInputLayoutPrefix, phoneInputNational, phoneInputPrefix);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so a missing prefix field gives a message ending in id/phone_input_prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
