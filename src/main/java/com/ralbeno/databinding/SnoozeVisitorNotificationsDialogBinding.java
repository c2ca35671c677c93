/*
 * Gives typed access to the snooze_visitor_notifications_dialog layout: a NestedScrollView root
 * holding a titled container with three timed choices, a divider and a forward-visitor row. Both
 * inflate overloads create the tree and pass its root to bind. bind casts the root, then looks up
 * fourteen children by id in a fixed order. It stops at the first missing one and throws with that
 * id's resource name. Only when all fourteen are found does it pass them to the private
 * constructor, which sets every final field once.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class SnoozeVisitorNotificationsDialogBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; bind casts the one root view and passes it as both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Each of the three choices is exposed as a LinearLayout click area plus time and title
   * TextViews, and the forward-visitor option as a FrameLayout with one TextView.
   */
  @NonNull
  public final LinearLayout choiceOneClickArea;

  @NonNull
  public final TextView choiceOneTime;

  @NonNull
  public final TextView choiceOneTitle;

  @NonNull
  public final LinearLayout choiceThreeClickArea;

  @NonNull
  public final TextView choiceThreeTime;

  @NonNull
  public final TextView choiceThreeTitle;

  @NonNull
  public final LinearLayout choiceTwoClickArea;

  @NonNull
  public final TextView choiceTwoTime;

  @NonNull
  public final TextView choiceTwoTitle;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout forwardVisitorClickArea;

  @NonNull
  public final TextView forwardVisitorTitle;

  /**
   * Parameters follow field order, and many share a type, so two swapped TextView or LinearLayout
   * arguments would still compile while binding the wrong views.
   */
  private SnoozeVisitorNotificationsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout bottomSheetContainer,
      @NonNull TextView bottomSheetTitle, @NonNull LinearLayout choiceOneClickArea,
      @NonNull TextView choiceOneTime, @NonNull TextView choiceOneTitle,
      @NonNull LinearLayout choiceThreeClickArea, @NonNull TextView choiceThreeTime,
      @NonNull TextView choiceThreeTitle, @NonNull LinearLayout choiceTwoClickArea,
      @NonNull TextView choiceTwoTime, @NonNull TextView choiceTwoTitle, @NonNull View divider,
      @NonNull FrameLayout forwardVisitorClickArea, @NonNull TextView forwardVisitorTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetTitle = bottomSheetTitle;
    this.choiceOneClickArea = choiceOneClickArea;
    this.choiceOneTime = choiceOneTime;
    this.choiceOneTitle = choiceOneTitle;
    this.choiceThreeClickArea = choiceThreeClickArea;
    this.choiceThreeTime = choiceThreeTime;
    this.choiceThreeTitle = choiceThreeTitle;
    this.choiceTwoClickArea = choiceTwoClickArea;
    this.choiceTwoTime = choiceTwoTime;
    this.choiceTwoTitle = choiceTwoTitle;
    this.divider = divider;
    this.forwardVisitorClickArea = forwardVisitorClickArea;
    this.forwardVisitorTitle = forwardVisitorTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozeVisitorNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeVisitorNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so the NestedScrollView
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.snooze_visitor_notifications_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeVisitorNotificationsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Comes first and never breaks: the root needs no lookup because findChildViewById searches
      // only beneath it. A root that is not a NestedScrollView throws ClassCastException before id
      // is ever assigned.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      // Checks run in field-name order (one, three, two), not layout order. For example, if
      // choice_two_title and choice_three_time are both missing, choice_three_time is reported
      // because it is checked first.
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

      id = R.id.choice_one_click_area;
      LinearLayout choiceOneClickArea = ViewBindings.findChildViewById(rootView, id);
      if (choiceOneClickArea == null) {
        break missingId;
      }

      id = R.id.choice_one_time;
      TextView choiceOneTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceOneTime == null) {
        break missingId;
      }

      id = R.id.choice_one_title;
      TextView choiceOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceOneTitle == null) {
        break missingId;
      }

      id = R.id.choice_three_click_area;
      LinearLayout choiceThreeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (choiceThreeClickArea == null) {
        break missingId;
      }

      id = R.id.choice_three_time;
      TextView choiceThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceThreeTime == null) {
        break missingId;
      }

      id = R.id.choice_three_title;
      TextView choiceThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceThreeTitle == null) {
        break missingId;
      }

      id = R.id.choice_two_click_area;
      LinearLayout choiceTwoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwoClickArea == null) {
        break missingId;
      }

      id = R.id.choice_two_time;
      TextView choiceTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwoTime == null) {
        break missingId;
      }

      id = R.id.choice_two_title;
      TextView choiceTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwoTitle == null) {
        break missingId;
      }

      // Any view type with this id passes, since the local is a plain View; only its absence
      // breaks out.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forward_visitor_click_area;
      FrameLayout forwardVisitorClickArea = ViewBindings.findChildViewById(rootView, id);
      if (forwardVisitorClickArea == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, every child required by the constructor is non-null.
      id = R.id.forward_visitor_title;
      TextView forwardVisitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardVisitorTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the root appears twice, once as
      // the private root and once as bottomSheet.
      return new SnoozeVisitorNotificationsDialogBinding((NestedScrollView) rootView, bottomSheet,
          bottomSheetContainer, bottomSheetTitle, choiceOneClickArea, choiceOneTime, choiceOneTitle,
          choiceThreeClickArea, choiceThreeTime, choiceThreeTitle, choiceTwoClickArea, choiceTwoTime,
          choiceTwoTitle, divider, forwardVisitorClickArea, forwardVisitorTitle);
    }
    // id holds the id whose lookup just failed, and getResourceName turns it into the readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
