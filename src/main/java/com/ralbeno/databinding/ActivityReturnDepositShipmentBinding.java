/*
 * Binds the return-deposit shipment layout to typed fields. The layout is a linear root with an
 * image area, a title and subtitle, two carrier images, a steps container, three VerticalStepView
 * steps, two explanatory texts and an OK button. Creation goes through inflate, which inflates the
 * layout and passes the root to bind, or through bind directly on an existing root. bind finds the
 * twelve children one after another, recording each id before its lookup. It returns the filled
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent view.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;
import com.ralbeno.ui.main.start.view.reservation.VerticalStepView;

public final class ActivityReturnDepositShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imageViewCarrierOne;

  @NonNull
  public final ImageView imageViewCarrierTwo;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final VerticalStepView step1;

  @NonNull
  public final VerticalStepView step2;

  @NonNull
  public final VerticalStepView step3;

  @NonNull
  public final LinearLayout stepsView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView textCouriersExplanation;

  @NonNull
  public final TextView textTermsReminder;

  @NonNull
  public final TextView titleView;

  private ActivityReturnDepositShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull View imageView, @NonNull ImageView imageViewCarrierOne,
      @NonNull ImageView imageViewCarrierTwo, @NonNull Button okBtn,
      @NonNull VerticalStepView step1, @NonNull VerticalStepView step2,
      @NonNull VerticalStepView step3, @NonNull LinearLayout stepsView,
      @NonNull TextView subtitleView, @NonNull TextView textCouriersExplanation,
      @NonNull TextView textTermsReminder, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCarrierOne = imageViewCarrierOne;
    this.imageViewCarrierTwo = imageViewCarrierTwo;
    this.okBtn = okBtn;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepsView = stepsView;
    this.subtitleView = subtitleView;
    this.textCouriersExplanation = textCouriersExplanation;
    this.textTermsReminder = textTermsReminder;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDepositShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDepositShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_return_deposit_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDepositShipmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // With twelve sequential checks, the error names the earliest missing view. If step2 and
      // titleView are both gone, it names step2.
      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_carrier_one;
      ImageView imageViewCarrierOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarrierOne == null) {
        break missingId;
      }

      id = R.id.image_view_carrier_two;
      ImageView imageViewCarrierTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarrierTwo == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.step1;
      // The result is cast to the VerticalStepView class. A view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      VerticalStepView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      VerticalStepView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      VerticalStepView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.stepsView;
      LinearLayout stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.text_couriers_explanation;
      TextView textCouriersExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textCouriersExplanation == null) {
        break missingId;
      }

      id = R.id.text_terms_reminder;
      TextView textTermsReminder = ViewBindings.findChildViewById(rootView, id);
      if (textTermsReminder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The argument order must match the parameter list exactly. Several neighbours share a type
      // (three VerticalStepViews, two ImageViews, four TextViews), so a swap would still compile
      // but put the wrong view in a field.
      return new ActivityReturnDepositShipmentBinding((LinearLayout) rootView, imageView,
          imageViewCarrierOne, imageViewCarrierTwo, okBtn, step1, step2, step3, stepsView,
          subtitleView, textCouriersExplanation, textTermsReminder, titleView);
    }
    // This line is reached only through a break, and each break follows setting id, so the name
    // belongs to the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
