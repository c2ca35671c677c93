/*
 * Binds view_host_list_item, a LinearLayout row holding a name text and a circular icon, to typed
 * references. inflate turns the layout into views and calls bind. bind needs both children to
 * exist and otherwise throws a NullPointerException naming the missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hostFullName;

  @NonNull
  public final CircleImageView hostIcon;

  /**
   * Alias of the root, identical to getRoot(); bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout hostsListItem;

  private ViewHostListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hostFullName,
      @NonNull CircleImageView hostIcon, @NonNull LinearLayout hostsListItem) {
    this.rootView = rootView;
    this.hostFullName = hostFullName;
    this.hostIcon = hostIcon;
    this.hostsListItem = hostsListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: the parent only informs the layout params, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_host_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHostListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.host_full_name;
      TextView hostFullName = ViewBindings.findChildViewById(rootView, id);
      if (hostFullName == null) {
        break missingId;
      }

      id = R.id.host_icon;
      CircleImageView hostIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; this check comes after
      // both lookups.
      LinearLayout hostsListItem = (LinearLayout) rootView;

      return new ViewHostListItemBinding((LinearLayout) rootView, hostFullName, hostIcon,
          hostsListItem);
    }
    // Example: if host_icon is absent, id was last set to R.id.host_icon, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
