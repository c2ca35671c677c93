/*
 * Binds view_input_email, whose root is a Material TextInputLayout wrapping one EditText. bind
 * requires the email_input child and otherwise throws a NullPointerException naming it.
 * ViewInputAuthBinding also calls bind on the included copy of this layout, passing that copy's
 * root.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputEmailBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText emailInput;

  /**
   * Same object as getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  private ViewInputEmailBinding(@NonNull TextInputLayout rootView, @NonNull EditText emailInput,
      @NonNull TextInputLayout emailInputLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_input;
      // findChildViewById searches the root's children and their descendants, so the EditText is
      // found even when it sits inside the TextInputLayout's own inner containers.
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The root must be a TextInputLayout or this cast throws ClassCastException. When the layout
      // is bound from ViewInputAuthBinding, that root is the view with id input_email.
      TextInputLayout emailInputLayout = (TextInputLayout) rootView;

      return new ViewInputEmailBinding((TextInputLayout) rootView, emailInput, emailInputLayout);
    }
    // Only email_input can be missing here, so a failure from this method always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
