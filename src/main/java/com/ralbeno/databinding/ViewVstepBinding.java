/*
 * Binds the view_vstep layout, a LinearLayout with a circle container and two text views, to typed
 * fields. Inflate builds the tree and passes the root to bind. Bind looks up stepCircle,
 * stepMessage and stepNumber in that order and throws a NullPointerException naming the first
 * missing one. The root is stored as both rootView and step.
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

public final class ViewVstepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout step;

  @NonNull
  public final LinearLayout stepCircle;

  @NonNull
  public final TextView stepMessage;

  @NonNull
  public final TextView stepNumber;

  private ViewVstepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout step,
      @NonNull LinearLayout stepCircle, @NonNull TextView stepMessage,
      @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.step = step;
    this.stepCircle = stepCircle;
    this.stepMessage = stepMessage;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVstepBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      LinearLayout step = (LinearLayout) rootView;

      // From here on, id is set before each lookup so a break reports the view that was actually
      // missing.
      id = R.id.stepCircle;
      LinearLayout stepCircle = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle == null) {
        break missingId;
      }

      id = R.id.stepMessage;
      TextView stepMessage = ViewBindings.findChildViewById(rootView, id);
      if (stepMessage == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      return new ViewVstepBinding((LinearLayout) rootView, step, stepCircle, stepMessage,
          stepNumber);
    }
    // Reached only after a break; for example, a layout missing stepNumber produces a message with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
