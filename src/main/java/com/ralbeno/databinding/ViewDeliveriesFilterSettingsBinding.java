/*
 * Binds the view_deliveries_filter_settings layout, a LinearLayout root holding two radio buttons,
 * a close icon and a title. inflate creates the tree and calls bind. bind checks each required
 * child by id and either throws NullPointerException naming the first one missing or builds the
 * binding. The root is both getRoot() and bottomSheetContainer.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewDeliveriesFilterSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind rather than searched for, so it equals rootView.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final RadioButton filterActive;

  @NonNull
  public final RadioButton filterAll;

  @NonNull
  public final ImageView filterSettingsClose;

  @NonNull
  public final TextView filterTitle;

  private ViewDeliveriesFilterSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull RadioButton filterActive,
      @NonNull RadioButton filterAll, @NonNull ImageView filterSettingsClose,
      @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.filterActive = filterActive;
    this.filterAll = filterAll;
    this.filterSettingsClose = filterSettingsClose;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveriesFilterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveriesFilterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_deliveries_filter_settings, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveriesFilterSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is set, so a root that isn't a LinearLayout throws ClassCastException.
      // Every break below follows an assignment to id, which is why id can be read after the
      // block.
      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      id = R.id.filter_active;
      RadioButton filterActive = ViewBindings.findChildViewById(rootView, id);
      if (filterActive == null) {
        break missingId;
      }

      id = R.id.filter_all;
      RadioButton filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_settings_close;
      ImageView filterSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (filterSettingsClose == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ViewDeliveriesFilterSettingsBinding((LinearLayout) rootView, bottomSheetContainer,
          filterActive, filterAll, filterSettingsClose, filterTitle);
    }
    // id is the last id tried, the one whose lookup returned null. For example, a missing
    // filter_title gives a message ending with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
