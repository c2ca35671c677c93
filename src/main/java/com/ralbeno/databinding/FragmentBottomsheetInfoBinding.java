/*
 * Binds the info bottom sheet layout: a NestedScrollView root with a LinearLayout container, a
 * title TextView and a content TextView. inflate builds the tree and hands it to bind, which casts
 * the root to bottomSheet. It then finds the container, content and title in that order. The
 * binding is returned only when all lookups succeed; otherwise a NullPointerException carries the
 * first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class FragmentBottomsheetInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same NestedScrollView as rootView, so changes made through either affect one
   * view.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final TextView bottomSheetContent;

  @NonNull
  public final TextView bottomSheetTitle;

  private FragmentBottomsheetInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout bottomSheetContainer,
      @NonNull TextView bottomSheetContent, @NonNull TextView bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and a false flag, as in the one-argument overload, the root is inflated
    // without a parent and left unattached.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken before any lookup since it cannot be missing; only a wrong root type makes this cast
      // throw.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_content;
      TextView bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when the container and content were both
      // found.
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      return new FragmentBottomsheetInfoBinding((NestedScrollView) rootView, bottomSheet,
          bottomSheetContainer, bottomSheetContent, bottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
