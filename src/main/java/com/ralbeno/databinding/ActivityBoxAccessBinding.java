/*
 * Binds the box access screen, R.layout.activity_box_access, to typed fields: a description text,
 * a continue button, a clearable email input and an included app bar. inflate builds the tree and
 * passes its root to bind. bind resolves each view by id and either returns a fully populated
 * holder or throws, naming the first view it could not find. The app bar is exposed as a binding
 * object of its own rather than as a plain view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.view.BottomWideButton;
import com.ralbeno.ui.view.ClearableEditText;

public final class ActivityBoxAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxDescription;

  @NonNull
  public final BottomWideButton continueBtn;

  @NonNull
  public final ClearableEditText emailInput;

  @NonNull
  public final AppBarNewDesignBinding layoutAppbar;

  private ActivityBoxAccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boxDescription, @NonNull BottomWideButton continueBtn,
      @NonNull ClearableEditText emailInput, @NonNull AppBarNewDesignBinding layoutAppbar) {
    this.rootView = rootView;
    this.boxDescription = boxDescription;
    this.continueBtn = continueBtn;
    this.emailInput = emailInput;
    this.layoutAppbar = layoutAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container; the resulting root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; any attaching happens below, and asking to
    // attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_box_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_description;
      TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
      if (boxDescription == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      BottomWideButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.email_input;
      ClearableEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      // Looked up as a plain View because this id marks an included layout. Its contents are then
      // bound by AppBarNewDesignBinding.bind before construction.
      View layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }
      AppBarNewDesignBinding binding_layoutAppbar = AppBarNewDesignBinding.bind(layoutAppbar);

      // Reached only after all four lookups pass. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityBoxAccessBinding((LinearLayout) rootView, boxDescription, continueBtn,
          emailInput, binding_layoutAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
