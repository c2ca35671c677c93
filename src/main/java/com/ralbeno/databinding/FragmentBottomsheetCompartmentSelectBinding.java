/*
 * Binds the compartment selection bottom sheet: a NestedScrollView root with a LinearLayout
 * container, a title TextView and a RecyclerView list. bind resolves each child by id in field
 * order and takes the root itself as compartmentBottomSheet. It builds the binding only once all
 * three children are found. A missing child ends binding with a NullPointerException naming that
 * child's resource.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class FragmentBottomsheetCompartmentSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final NestedScrollView compartmentBottomSheet;

  /**
   * Found by the framework id android.R.id.list rather than an app id, so the layout must declare
   * the list with that id.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentBottomsheetCompartmentSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull TextView bottomSheetTitle,
      @NonNull NestedScrollView compartmentBottomSheet, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetTitle = bottomSheetTitle;
    this.compartmentBottomSheet = compartmentBottomSheet;
    this.list = list;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetCompartmentSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetCompartmentSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the inflated root's layout params. When attachToParent is true, the root is
    // added to parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_compartment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetCompartmentSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // Casting the root needs no lookup. It throws ClassCastException if the layout root is not a
      // NestedScrollView.
      NestedScrollView compartmentBottomSheet = (NestedScrollView) rootView;

      // Because this id comes from the android package, a failure message names a resource like
      // android:id/list rather than an app resource.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentBottomsheetCompartmentSelectBinding((NestedScrollView) rootView,
          bottomSheetContainer, bottomSheetTitle, compartmentBottomSheet, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
