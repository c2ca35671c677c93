/*
 * Binds the learn card layout, a CardView root holding a LinearLayout background area, an icon, an
 * image, a title and a subtitle. inflate inflates the card, optionally attaches it, then calls
 * bind. bind casts the root and looks up the five children in order, throwing a
 * NullPointerException that names the first one absent. cardView and getRoot() are the same
 * CardView.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbeno.R;

public final class ViewLearnCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A LinearLayout found under R.id.learn_bg; the learnBg in ViewLearnBinding is an ImageView
   * under the different ID R.id.learnBg.
   */
  @NonNull
  public final LinearLayout learnBg;

  @NonNull
  public final AppCompatImageView learnIcon;

  @NonNull
  public final ImageView learnImage;

  @NonNull
  public final TextView learnSubtitle;

  @NonNull
  public final TextView learnTitle;

  /**
   * Private; bind calls it only once all five children have been found.
   */
  private ViewLearnCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout learnBg, @NonNull AppCompatImageView learnIcon,
      @NonNull ImageView learnImage, @NonNull TextView learnSubtitle, @NonNull TextView learnTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.learnBg = learnBg;
    this.learnIcon = learnIcon;
    this.learnImage = learnImage;
    this.learnSubtitle = learnSubtitle;
    this.learnTitle = learnTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLearnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, as
    // addView is called on it below.
    View root = inflater.inflate(R.layout.view_learn_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearnCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup; if learn_bg and learn_icon are found but learn_image is not,
      // id holds R.id.learn_image at the break.
      id = R.id.learn_bg;
      LinearLayout learnBg = ViewBindings.findChildViewById(rootView, id);
      if (learnBg == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      AppCompatImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.learn_image;
      ImageView learnImage = ViewBindings.findChildViewById(rootView, id);
      if (learnImage == null) {
        break missingId;
      }

      id = R.id.learn_subtitle;
      TextView learnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (learnSubtitle == null) {
        break missingId;
      }

      id = R.id.learn_title;
      TextView learnTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, followed by the five children.
      return new ViewLearnCardBinding((CardView) rootView, cardView, learnBg, learnIcon, learnImage,
          learnSubtitle, learnTitle);
    }
    // getResourceName maps the ID still in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
