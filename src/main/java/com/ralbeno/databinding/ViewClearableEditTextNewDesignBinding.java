/*
 * Gives typed access to view_clearable_edit_text_new_design, a RelativeLayout root with a clear
 * Button, an EditText, a TextInputLayout and an error TextView. inflate builds the tree and calls
 * bind. bind checks clear_input, clearable_text_input, clearable_text_input_layout and error_view
 * in that order, and a missing one aborts with an exception naming it. inputWrapper is not looked
 * up; it is the root cast to RelativeLayout.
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

public final class ViewClearableEditTextNewDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearInput;

  @NonNull
  public final EditText clearableTextInput;

  @NonNull
  public final TextInputLayout clearableTextInputLayout;

  @NonNull
  public final TextView errorView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout inputWrapper;

  private ViewClearableEditTextNewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearInput, @NonNull EditText clearableTextInput,
      @NonNull TextInputLayout clearableTextInputLayout, @NonNull TextView errorView,
      @NonNull RelativeLayout inputWrapper) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.clearableTextInput = clearableTextInput;
    this.clearableTextInputLayout = clearableTextInputLayout;
    this.errorView = errorView;
    this.inputWrapper = inputWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearableEditTextNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearableEditTextNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.view_clearable_edit_text_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearableEditTextNewDesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.clear_input;
      Button clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.clearable_text_input;
      // The found view is cast to EditText on assignment; a view with this id of another type
      // throws ClassCastException.
      EditText clearableTextInput = ViewBindings.findChildViewById(rootView, id);
      if (clearableTextInput == null) {
        break missingId;
      }

      id = R.id.clearable_text_input_layout;
      TextInputLayout clearableTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearableTextInputLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root cast comes last, so every child is found before a root of the wrong type throws
      // ClassCastException.
      RelativeLayout inputWrapper = (RelativeLayout) rootView;

      return new ViewClearableEditTextNewDesignBinding((RelativeLayout) rootView, clearInput,
          clearableTextInput, clearableTextInputLayout, errorView, inputWrapper);
    }
    // For example, with only the error view absent, id holds R.id.error_view, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
