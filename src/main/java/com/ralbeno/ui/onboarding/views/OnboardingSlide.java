/*
 * A full-screen onboarding page that shows a title and a description over a background image
 * scaled to the display size. The views come from an inflated layout and are looked up by platform
 * resource ids.
 */
package com.ralbeno.ui.onboarding.views;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbeno.R;
import com.squareup.picasso.Picasso;

public class OnboardingSlide extends FrameLayout {
  ImageView backgroundImageView;
  TextView titleTextView;
  TextView descriptionTextView;

  public OnboardingSlide(Context context,
                         String title,
                         String description,
                         int imageId) {
    super(context);
    // attachToRoot is true, so root is this slide itself and the layout's children become its
    // children.
    View root = LayoutInflater.from(context).inflate(R.layout.view_onboarding_slide,
        this, true);
    backgroundImageView = root.findViewById(android.R.id.background);
    titleTextView = root.findViewById(android.R.id.title);
    descriptionTextView = root.findViewById(android.R.id.text1);

    titleTextView.setText(title);
    descriptionTextView.setText(description);

    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    wm.getDefaultDisplay().getSize(size);
    int width = size.x;
    int height = size.y;

    // Picasso resizes the image to the display's width and height and centre-crops it, so the
    // image fills the screen without being stretched.
    Picasso.get()
        .load(imageId)
        .resize(width, height)
        .centerCrop()
        .into(backgroundImageView);
  }
}
