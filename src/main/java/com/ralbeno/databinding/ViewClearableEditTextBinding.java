/*
 * Holds typed references into view_clearable_edit_text, a RelativeLayout root containing a Button,
 * an error TextView, a Material TextInputLayout and an EditText. inflate builds the tree and
 * delegates to bind. bind checks clear_input, error_view, input_layout and text_input in that
 * order and throws on the first one absent. inputWrapper is the root itself rather than a found
 * child.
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

public final class ViewClearableEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout inputWrapper;

  @NonNull
  public final EditText textInput;

  private ViewClearableEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearInput, @NonNull TextView errorView, @NonNull TextInputLayout inputLayout,
      @NonNull RelativeLayout inputWrapper, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.errorView = errorView;
    this.inputLayout = inputLayout;
    this.inputWrapper = inputWrapper;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_clearable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearableEditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.clear_input;
      Button clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // The found view is cast to TextInputLayout on assignment, so a plain view with this id
      // throws ClassCastException.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // This cast runs before text_input is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if the EditText is also missing.
      RelativeLayout inputWrapper = (RelativeLayout) rootView;

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new ViewClearableEditTextBinding((RelativeLayout) rootView, clearInput, errorView,
          inputLayout, inputWrapper, textInput);
    }
    // The id left by the last assignment before the break names the missing view, for example the
    // text_input entry when only the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
