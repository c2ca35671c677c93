/*
 * Gives the alarm screen typed access to its views. inflate builds the tree from
 * R.layout.activity_alarm and passes the root to bind. bind finds two buttons and two text views
 * by id and stores them with the root in one immutable holder. bind either returns a holder whose
 * fields are all non-null or throws.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnOnmyway;

  @NonNull
  public final TextView visitorHint;

  @NonNull
  public final TextView visitorTitle;

  private ActivityAlarmBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull Button btnOnmyway, @NonNull TextView visitorHint, @NonNull TextView visitorTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnOnmyway = btnOnmyway;
    this.visitorHint = visitorHint;
    this.visitorTitle = visitorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the root that bind receives
    // is always the inflated layout's own root. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the first absent view.
      // With btn_more present and btn_onmyway absent, id stays R.id.btn_onmyway and the later
      // lookups never run.
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_onmyway;
      Button btnOnmyway = ViewBindings.findChildViewById(rootView, id);
      if (btnOnmyway == null) {
        break missingId;
      }

      id = R.id.visitor_hint;
      TextView visitorHint = ViewBindings.findChildViewById(rootView, id);
      if (visitorHint == null) {
        break missingId;
      }

      id = R.id.visitor_title;
      TextView visitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorTitle == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((LinearLayout) rootView, btnMore, btnOnmyway, visitorHint,
          visitorTitle);
    }
    // Turns the captured id into its resource name, which ends in id/btn_onmyway in the example
    // above, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
