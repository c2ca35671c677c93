/*
 * Holds typed references to the views of the view_letterbox_button layout, whose LinearLayout root
 * is also exposed as the letterbox button itself. Both inflate overloads end in bind. bind looks
 * up each required child by id and either builds the holder or throws an exception naming the
 * first id it could not find. Every field is set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewLetterboxButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it twice, so this is the root
   * LinearLayout and not one of its children.
   */
  @NonNull
  public final LinearLayout letterboxButton;

  @NonNull
  public final TextView mailboxButtonEmptyLabel;

  @NonNull
  public final TextView mailboxButtonFullLabel;

  @NonNull
  public final RelativeLayout mailboxEmptyState;

  @NonNull
  public final RelativeLayout mailboxFullState;

  private ViewLetterboxButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout letterboxButton, @NonNull TextView mailboxButtonEmptyLabel,
      @NonNull TextView mailboxButtonFullLabel, @NonNull RelativeLayout mailboxEmptyState,
      @NonNull RelativeLayout mailboxFullState) {
    this.rootView = rootView;
    this.letterboxButton = letterboxButton;
    this.mailboxButtonEmptyLabel = mailboxButtonEmptyLabel;
    this.mailboxButtonFullLabel = mailboxButtonFullLabel;
    this.mailboxEmptyState = mailboxEmptyState;
    this.mailboxFullState = mailboxFullState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLetterboxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLetterboxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater can still take
    // layout params from parent without adding the view; the attach happens separately below.
    // Passing attachToParent as true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.view_letterbox_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLetterboxButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each lookup, so a break leaves id holding the view that was missing.
    // For example, if mailbox_full_state is absent, the first three lookups pass and the exception
    // names that fourth id.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout letterboxButton = (LinearLayout) rootView;

      id = R.id.mailbox_button_empty_label;
      TextView mailboxButtonEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailboxButtonEmptyLabel == null) {
        break missingId;
      }

      id = R.id.mailbox_button_full_label;
      TextView mailboxButtonFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailboxButtonFullLabel == null) {
        break missingId;
      }

      id = R.id.mailbox_empty_state;
      RelativeLayout mailboxEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (mailboxEmptyState == null) {
        break missingId;
      }

      id = R.id.mailbox_full_state;
      RelativeLayout mailboxFullState = ViewBindings.findChildViewById(rootView, id);
      if (mailboxFullState == null) {
        break missingId;
      }

      return new ViewLetterboxButtonBinding((LinearLayout) rootView, letterboxButton,
          mailboxButtonEmptyLabel, mailboxButtonFullLabel, mailboxEmptyState, mailboxFullState);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
