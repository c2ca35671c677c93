/*
 * Wraps the view_activity_event layout and gives typed references to its views: a LinearLayout
 * root holding a divider, three node views and two text views. Callers either call inflate, which
 * builds the view tree from the layout resource and passes it to bind, or call bind on a tree they
 * already hold. bind finds every required child before the constructor runs, so a binding object
 * exists only when all six child references are present.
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

public final class ViewActivityEventBinding implements ViewBinding {
  /**
   * Holds the same object as activityEventLayout, because bind passes the root, cast to
   * LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activityEventDivider;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout activityEventLayout;

  @NonNull
  public final View activityEventNodeBottomLine;

  @NonNull
  public final View activityEventNodeCenterDot;

  @NonNull
  public final View activityEventNodeTopLine;

  @NonNull
  public final TextView activityEventTime;

  @NonNull
  public final TextView activityEventType;

  private ViewActivityEventBinding(@NonNull LinearLayout rootView,
      @NonNull View activityEventDivider, @NonNull LinearLayout activityEventLayout,
      @NonNull View activityEventNodeBottomLine, @NonNull View activityEventNodeCenterDot,
      @NonNull View activityEventNodeTopLine, @NonNull TextView activityEventTime,
      @NonNull TextView activityEventType) {
    this.rootView = rootView;
    this.activityEventDivider = activityEventDivider;
    this.activityEventLayout = activityEventLayout;
    this.activityEventNodeBottomLine = activityEventNodeBottomLine;
    this.activityEventNodeCenterDot = activityEventNodeCenterDot;
    this.activityEventNodeTopLine = activityEventNodeTopLine;
    this.activityEventTime = activityEventTime;
    this.activityEventType = activityEventType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so the addView below does the attaching; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks out with the id of the first missing
      // view, and later views are not checked.
      id = R.id.activity_event_divider;
      View activityEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityEventDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, before the remaining
      // children are checked.
      LinearLayout activityEventLayout = (LinearLayout) rootView;

      id = R.id.activity_event_node_bottom_line;
      View activityEventNodeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (activityEventNodeBottomLine == null) {
        break missingId;
      }

      id = R.id.activity_event_node_center_dot;
      View activityEventNodeCenterDot = ViewBindings.findChildViewById(rootView, id);
      if (activityEventNodeCenterDot == null) {
        break missingId;
      }

      id = R.id.activity_event_node_top_line;
      View activityEventNodeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (activityEventNodeTopLine == null) {
        break missingId;
      }

      id = R.id.activity_event_time;
      // The found view is cast to TextView on assignment, so a view with this id of another type
      // throws ClassCastException rather than giving null.
      TextView activityEventTime = ViewBindings.findChildViewById(rootView, id);
      if (activityEventTime == null) {
        break missingId;
      }

      id = R.id.activity_event_type;
      TextView activityEventType = ViewBindings.findChildViewById(rootView, id);
      if (activityEventType == null) {
        break missingId;
      }

      return new ViewActivityEventBinding((LinearLayout) rootView, activityEventDivider,
          activityEventLayout, activityEventNodeBottomLine, activityEventNodeCenterDot,
          activityEventNodeTopLine, activityEventTime, activityEventType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // only the time view is absent, the message names the activity_event_time entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
