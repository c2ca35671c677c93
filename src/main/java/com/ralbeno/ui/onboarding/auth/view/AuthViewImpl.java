/*
 * Shows the onboarding authentication slide: a top-cropped background, a logo, a title, a
 * description, a MagicInputView and a continue button. It forwards user actions and keyboard
 * changes to an AuthPresenter. The continue button and the input's keyboard-done action both go to
 * onContinueClicked, which calls the presenter. A global-layout listener on rootView measures how
 * much the window area shrinks and reports keyboard open or closed to the presenter. Most AuthView
 * calls delegate straight to the magic input.
 */
package com.ralbeno.ui.onboarding.auth.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbeno.R;
import com.ralbeno.extensions.ViewKt;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput;
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenter;
import com.ralbeno.ui.onboarding.auth.view.magicinput.MagicInputView;
import com.ralbeno.ui.utils.UIUtils;
import com.ralbeno.ui.utils.graphics.MatrixScale;

public class AuthViewImpl extends FrameLayout implements AuthView,
    ViewTreeObserver.OnGlobalLayoutListener {

  private final Context context;
  private final MatrixScale matrixScale;
  FrameLayout rootView; //bound for keyboard events
  ImageView backgroundImageView;
  ImageView logo;
  TextView titleTextView;
  TextView descriptionView;
  MagicInputView magicInput;
  Button continueButton;
  private AuthPresenter presenter;
  /**
   * Changed only through storeKeyboardState; the layout listener reports to the presenter without
   * writing this flag.
   */
  private boolean isKeyboardVisible = false;

  /**
   * The layout is inflated with attachToRoot true, so this FrameLayout becomes its parent.
   * setPresenter has to follow construction before any layout pass or click, because both paths
   * call the presenter without a null check.
   */
  public AuthViewImpl(Context context, MatrixScale matrixScale) {
    super(context);
    this.context = context;
    this.matrixScale = matrixScale;
    View parentView = LayoutInflater.from(context).inflate(R.layout.view_onboarding_slide_auth, this, true);

    rootView = parentView.findViewById(R.id.root_view);
    backgroundImageView = parentView.findViewById(android.R.id.background);
    logo = parentView.findViewById(R.id.logo);
    titleTextView = parentView.findViewById(android.R.id.title);
    descriptionView = parentView.findViewById(R.id.description);
    magicInput = parentView.findViewById(R.id.magic_input);
    continueButton = parentView.findViewById(R.id.authenticate);

    parentView.findViewById(R.id.authenticate).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        onContinueClicked();
      }
    });

    initViews();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The crop matrix is built on attach, once the image view is in a window. The listener is
    // removed before it is added, so the one registered in initViews is not added a second time.
    backgroundImageView.setImageMatrix(matrixScale.createTopCropMatrix(backgroundImageView));
    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnGlobalLayoutListener(this);
    super.onDetachedFromWindow();
  }

  @Override
  public void showInputError(int errorResId) {
    magicInput.setError(errorResId);
  }

  @Override
  public void clearInputError() {
    magicInput.clearError();
  }

  @Override
  public void hideKeyboard() {
    ViewKt.hideKeyboard(this);
  }

  @Override
  public void clearInputFocus() {
    clearFocus();
  }

  @Override
  public void setPresenter(AuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public String getUserEntry() {
    return magicInput.getEntry();
  }

  @Override
  public String getInputValue() {
    return magicInput.getValue();
  }

  @Override
  public void clearInput() {
    magicInput.setText(null);
  }

  @Override
  public void showHeadlines() {
    titleTextView.setVisibility(VISIBLE);
    descriptionView.setVisibility(VISIBLE);

    // The logo is hidden or shown only where the screen_xs boolean resource is true; elsewhere its
    // visibility is left as it was.
    if (context.getResources().getBoolean(R.bool.screen_xs)) {
      logo.setVisibility(VISIBLE);
    }
  }

  @Override
  public void hideHeadlines() {
    titleTextView.setVisibility(GONE);
    descriptionView.setVisibility(GONE);

    if (context.getResources().getBoolean(R.bool.screen_xs)) {
      logo.setVisibility(GONE);
    }
  }

  @Override
  public void onGlobalLayout() {
    // The root view's height minus this root's height gives the space the keyboard takes. For
    // example, a 1920 px window with a 1100 px root gives 820. That is above a threshold of 400
    // px, if 200 dp converts to that, so the presenter receives true.
    int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight(); //calculating height difference
    presenter.onKeyboardToggle(heightDiff > UIUtils.dpToPx(200)); //dp
  }

  @Override
  public boolean getKeyboardState() {
    return isKeyboardVisible;
  }

  @Override
  public void storeKeyboardState(boolean isKeyboardOpened) {
    this.isKeyboardVisible = isKeyboardOpened;
  }

  @Override
  public String getCountryCode() {
    return magicInput.getCountryCode();
  }

  @Override
  public void resetCountryCode() {
    magicInput.resetCountryCode();
  }

  @Override
  public boolean isInputEmpty() {
    return magicInput.isEmpty();
  }

  @Override
  public void resetMagicInput() {
    magicInput.reset();
  }

  @Override
  public AuthInput.Type getInputType() {
    return magicInput.getInputType();
  }

  private void initViews() {
    backgroundImageView.setImageResource(R.drawable.background_onboarding_welcome);
    magicInput.setOnKeyboardDoneCommand(this::onContinueClicked);
    // Registered here, again on each attach, and removed on detach.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  private void onContinueClicked() {
    presenter.onContinueClicked();
  }
}
