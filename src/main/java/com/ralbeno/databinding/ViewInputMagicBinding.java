/*
 * Binds view_input_magic, a LinearLayout with an icon, a prefix field and a main field, each field
 * wrapped in its own TextInputLayout. inflate produces the tree, and bind resolves the five
 * required children in a fixed order. bind stops at the first missing child with a
 * NullPointerException that names it. viewInputMagic is the root itself, so no lookup is made for
 * it.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInputMagicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input and inputPrefix are separate EditTexts; each sits in its own TextInputLayout,
   * inputLayout and inputPrefixLayout.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText inputPrefix;

  @NonNull
  public final TextInputLayout inputPrefixLayout;

  /**
   * Alias of the root, identical to getRoot().
   */
  @NonNull
  public final LinearLayout viewInputMagic;

  private ViewInputMagicBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ImageView inputIcon, @NonNull TextInputLayout inputLayout,
      @NonNull EditText inputPrefix, @NonNull TextInputLayout inputPrefixLayout,
      @NonNull LinearLayout viewInputMagic) {
    this.rootView = rootView;
    this.input = input;
    this.inputIcon = inputIcon;
    this.inputLayout = inputLayout;
    this.inputPrefix = inputPrefix;
    this.inputPrefixLayout = inputPrefixLayout;
    this.viewInputMagic = viewInputMagic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView below, so the view is added at most
    // once; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputMagicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      // Each lookup's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException before the null check.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_icon;
      ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_prefix;
      EditText inputPrefix = ViewBindings.findChildViewById(rootView, id);
      if (inputPrefix == null) {
        break missingId;
      }

      id = R.id.input_prefix_layout;
      TextInputLayout inputPrefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPrefixLayout == null) {
        break missingId;
      }

      // Comes after all five lookups; it throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout viewInputMagic = (LinearLayout) rootView;

      return new ViewInputMagicBinding((LinearLayout) rootView, input, inputIcon, inputLayout,
          inputPrefix, inputPrefixLayout, viewInputMagic);
    }
    // Example: if input_prefix is absent, input, input_icon and input_layout have already been
    // found, id holds R.id.input_prefix, and input_prefix_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
