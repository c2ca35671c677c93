/*
 * Binds the date picker dialog layout. inflate creates the view tree, and bind looks up the title,
 * the content container and three NumberPicker children, returning them as final fields. The root
 * LinearLayout is also exposed as datePickerView. Lookups run in the order the fields are
 * declared. The first id not found stops binding and raises a NullPointerException naming that id,
 * so no partly built binding is returned.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datePickerContent;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final LinearLayout datePickerView;

  /**
   * daySpinner, monthSpinner and yearSpinner are plain NumberPicker widgets; this class sets no
   * ranges or values on them.
   */
  @NonNull
  public final NumberPicker daySpinner;

  @NonNull
  public final NumberPicker monthSpinner;

  @NonNull
  public final NumberPicker yearSpinner;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickerContent, @NonNull TextView datePickerTitle,
      @NonNull LinearLayout datePickerView, @NonNull NumberPicker daySpinner,
      @NonNull NumberPicker monthSpinner, @NonNull NumberPicker yearSpinner) {
    this.rootView = rootView;
    this.datePickerContent = datePickerContent;
    this.datePickerTitle = datePickerTitle;
    this.datePickerView = datePickerView;
    this.daySpinner = daySpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, when requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and reaches
    // the error code below with id still holding the missing view's id.
    missingId: {
      id = R.id.datePickerContent;
      LinearLayout datePickerContent = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContent == null) {
        break missingId;
      }

      id = R.id.datePickerTitle;
      TextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      // datePickerView needs no lookup because it is the root. The cast assumes the layout's root
      // is a LinearLayout.
      LinearLayout datePickerView = (LinearLayout) rootView;

      id = R.id.daySpinner;
      NumberPicker daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      NumberPicker monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      NumberPicker yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      return new DatePickerDialogBinding((LinearLayout) rootView, datePickerContent,
          datePickerTitle, datePickerView, daySpinner, monthSpinner, yearSpinner);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/daySpinner, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
