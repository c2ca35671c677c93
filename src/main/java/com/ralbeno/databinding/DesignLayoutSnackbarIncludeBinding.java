/*
 * Binds the snackbar content layout, whose root is a Material SnackbarContentLayout holding an
 * action Button and a message TextView. bind treats the root as errorView and looks up both
 * children by id. If either is absent, it throws with the missing view's resource name. Callers
 * can reach the root through either getRoot or errorView; both refer to the same object.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class DesignLayoutSnackbarIncludeBinding implements ViewBinding {
  @NonNull
  private final SnackbarContentLayout rootView;

  /**
   * Same instance as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final SnackbarContentLayout errorView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  private DesignLayoutSnackbarIncludeBinding(@NonNull SnackbarContentLayout rootView,
      @NonNull SnackbarContentLayout errorView, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public SnackbarContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      SnackbarContentLayout errorView = (SnackbarContentLayout) rootView;

      // The action is looked up first, then the text. On the first null, control jumps out with id
      // still set to that view's id.
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) rootView, errorView,
          snackbarAction, snackbarText);
    }
    // Example: if the text view were missing, id would be R.id.snackbar_text and the message would
    // end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
