/*
 * Binds view_input_email_red_accent_delete_button: a RelativeLayout holding an email field inside
 * a TextInputLayout, a clear button and a separate error text. Unlike ViewInputEmailBinding, the
 * TextInputLayout here is a child found by id, and the RelativeLayout root is exposed as
 * emailInputWrapper. bind checks the four required children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputEmailRedAccentDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearEmailInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Alias of the root, identical to getRoot().
   */
  @NonNull
  public final RelativeLayout emailInputWrapper;

  /**
   * A TextView that is separate from the TextInputLayout, so text set here is not the
   * TextInputLayout's own error.
   */
  @NonNull
  public final TextView errorView;

  private ViewInputEmailRedAccentDeleteButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearEmailInput, @NonNull EditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull RelativeLayout emailInputWrapper,
      @NonNull TextView errorView) {
    this.rootView = rootView;
    this.clearEmailInput = clearEmailInput;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailInputWrapper = emailInputWrapper;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEmailRedAccentDeleteButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEmailRedAccentDeleteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; addView below attaches when asked, so the view is added at
    // most once and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_input_email_red_accent_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEmailRedAccentDeleteButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_email_input;
      Button clearEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (clearEmailInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      // Found by id, so in this layout emailInputLayout and getRoot() are different views.
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root of the wrong type fails only once those ids
      // have been found.
      RelativeLayout emailInputWrapper = (RelativeLayout) rootView;

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new ViewInputEmailRedAccentDeleteButtonBinding((RelativeLayout) rootView,
          clearEmailInput, emailInput, emailInputLayout, emailInputWrapper, errorView);
    }
    // Example: if error_view is missing, every earlier lookup succeeds, id ends as
    // R.id.error_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
