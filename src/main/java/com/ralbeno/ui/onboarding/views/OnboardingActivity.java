/*
 * Hosts the onboarding pager: three illustrated slides followed by the sign-in page supplied by an
 * AuthComponent. onCreate attaches an onboarding presenter that calls back into initViews and
 * underlineSkipButton through OnboardingView. initViews must build the auth view before the
 * adapter, because the adapter's last page is that view. It must also read the starting slide
 * before the slider, because the slider jumps to that slide. Page callbacks fade the indicator and
 * the sign-in button as the pager approaches the last page, and they clear the auth input whenever
 * the user moves away from that page.
 */
package com.ralbeno.ui.onboarding.views;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.ralbeno.App;
import com.ralbeno.R;
import com.ralbeno.databinding.ActivityOnboardingBinding;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.ui.BaseActivity;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.onboarding.DaggerOnboardingComponent;
import com.ralbeno.ui.onboarding.OnboardingAdapter;
import com.ralbeno.ui.onboarding.OnboardingModule;
import com.ralbeno.ui.onboarding.auth.AuthComponent;
import com.ralbeno.ui.onboarding.auth.AuthModule;
import com.ralbeno.ui.onboarding.auth.DaggerAuthComponent;
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenter;
import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl;

public class OnboardingActivity extends BaseActivity
    implements OnboardingView {
  /**
   * Intent extra holding the slide index to open on. When it is absent, the pager starts at
   * Slides.RECEIVE.
   */
  public static final String EXTRA_CURRENT_SLIDE = "Onboarding.currentSlideIndex";

  ActivityOnboardingBinding binding;
  private OnboardingAdapter adapter;

  private AuthViewImpl authView;
  private AuthPresenter authPresenter;
  private int currentSlideIndex = Slides.RECEIVE;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The presenter is attached straight away and is not kept in a field.
    DaggerOnboardingComponent.builder()
        .appGraph(App.container)
        .onboardingModule(new OnboardingModule(this))
        .build()
        .presenter()
        .onViewAttached();
  }

  @Override
  public void initViews() {
    initAuthComponent();
    initCurrentSlideIndex();
    initAdapter();
    initSlider();

    binding.onboardingSignInBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSignInClicked();
      }
    });
  }

  public void onSignInClicked() {
    // Smooth-scrolls to the auth page, which is the last page in the adapter.
    binding.viewpager.setCurrentItem(adapter.getLastSlide(), true);
  }

  @Override
  public void onPageScrolled(
      int position,
      float positionOffset,
      int positionOffsetPixels) {
    int lastIndex = adapter.getLastSlide();
    float alpha;
    // Example: if getLastSlide() returns 3, then at position 2 with an offset of 0.25 the alpha is
    // 0.75, fading toward 0 as the last page slides in. At position 3 the offset is normally 0, so
    // the alpha is 0 and both views stay hidden on that page.
    if (position == lastIndex - 1) { // The slide before the last
      alpha = 1 - positionOffset;
    } else if (position == lastIndex) { // The last slide
      alpha = positionOffset;
    } else {
      alpha = 1f;
    }

    binding.indicator.setAlpha(alpha);
    binding.onboardingSignInBtn.setAlpha(alpha);
  }

  @Override
  public void onPageSelected(int position) {
    currentSlideIndex = position;
    // Any page other than the last clears the auth presenter's input state, so partly typed
    // credentials do not survive the user swiping away.
    if (position != adapter.getLastSlide()) {
      authPresenter.clearInputState();
      binding.onboardingSignInBtn.setVisibility(View.VISIBLE);
    } else {
      binding.onboardingSignInBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Not used
  }

  @Override
  public void underlineSkipButton() {
    // The flag is ORed into the existing paint flags, so flags already set on the button are kept.
    binding.onboardingSignInBtn.setPaintFlags(binding.onboardingSignInBtn.getPaintFlags()
        | Paint.UNDERLINE_TEXT_FLAG);
  }

  private void initAuthComponent() {
    AuthComponent authComponent = DaggerAuthComponent.builder()
        .appGraph(App.container)
        .authModule(new AuthModule(this))
        .navigatorModule(new NavigatorModule(this))
        .errorModule(new ErrorModule(this))
        .build();
    authView = authComponent.view();
    authPresenter = authComponent.presenter();
    // The view and presenter come from the same component, so the view is linked to the presenter
    // that the rest of this class uses.
    authView.setPresenter(authPresenter);
  }

  private void initAdapter() {
    adapter = new OnboardingAdapter();
    adapter.views.add(new OnboardingSlide(
        this,
        getString(R.string.onboarding_receive_title),
        getString(R.string.onboarding_receive_subtitle),
        R.drawable.background_onboarding_receive));
    adapter.views.add(new OnboardingSlide(
        this,
        getString(R.string.onboarding_send_title),
        getString(R.string.onboarding_send_subtitle),
        R.drawable.background_onboarding_send));
    adapter.views.add(new OnboardingSlide(
        this,
        getString(R.string.onboarding_more_title),
        getString(R.string.onboarding_more_subtitle),
        R.drawable.background_onboarding_more));
    // Added fourth, after the three slides, which matches Slides.LOGIN = 3.
    adapter.views.add(authView);
  }

  private void initSlider() {
    // The offscreen page limit is set to the page count, so every page, including the auth form,
    // stays alive while the user swipes.
    binding.viewpager.setOffscreenPageLimit(adapter.getCount());
    binding.viewpager.setAdapter(adapter);
    binding.indicator.setUpWithViewPager(binding.viewpager);
    // Page-change callbacks arrive through the indicator rather than by registering directly on
    // the ViewPager.
    binding.indicator.addOnPageChangeListener(this);
    // No smooth scroll is used, so a slide index passed in the intent opens directly.
    binding.viewpager.setCurrentItem(currentSlideIndex);
  }

  private void initCurrentSlideIndex() {
    // The field's initial value, RECEIVE, is used as the fallback when the extra is missing.
    currentSlideIndex =
        getIntent().getIntExtra(EXTRA_CURRENT_SLIDE, currentSlideIndex);
  }

  /**
   * Page indices in the order initAdapter adds the pages.
   */
  public static final class Slides {
    public static final int RECEIVE = 0;
    public static final int SEND = 1;
    public static final int MORE = 2;
    public static final int LOGIN = 3;
  }
}
