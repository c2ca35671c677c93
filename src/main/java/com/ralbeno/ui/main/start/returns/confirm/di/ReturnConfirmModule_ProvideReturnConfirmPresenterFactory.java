/*
 * Supplies ReturnConfirm.Presenter objects by delegating to
 * ReturnConfirmModule.provideReturnConfirmPresenter. The instance form holds the module plus three
 * Providers and resolves them on each get(). The static provideReturnConfirmPresenter lets a
 * component that already has the dependencies in hand, as DaggerReturnConfirmComponent does, skip
 * the Provider layer.
 */
package com.ralbeno.ui.main.start.returns.confirm.di;

import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirm;
import com.ralbeno.ui.navigator.BrowserTermsNavigator;
import com.ralbeno.utils.formatters.CarrierImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnConfirmModule_ProvideReturnConfirmPresenterFactory implements Factory<ReturnConfirm.Presenter> {
  private final ReturnConfirmModule module;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BrowserTermsNavigator> termsNavigatorProvider;

  private final Provider<CarrierImage> carrierImageProvider;

  public ReturnConfirmModule_ProvideReturnConfirmPresenterFactory(ReturnConfirmModule module,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BrowserTermsNavigator> termsNavigatorProvider,
      Provider<CarrierImage> carrierImageProvider) {
    this.module = module;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.termsNavigatorProvider = termsNavigatorProvider;
    this.carrierImageProvider = carrierImageProvider;
  }

  @Override
  public ReturnConfirm.Presenter get() {
    // Navigators and the carrier image are fetched from their providers on every call. Whether the
    // same presenter comes back each time is up to the module.
    return provideReturnConfirmPresenter(module, mainNavigatorProvider.get(), termsNavigatorProvider.get(), carrierImageProvider.get());
  }

  public static ReturnConfirmModule_ProvideReturnConfirmPresenterFactory create(
      ReturnConfirmModule module, Provider<MainNavigator> mainNavigatorProvider,
      Provider<BrowserTermsNavigator> termsNavigatorProvider,
      Provider<CarrierImage> carrierImageProvider) {
    return new ReturnConfirmModule_ProvideReturnConfirmPresenterFactory(module, mainNavigatorProvider, termsNavigatorProvider, carrierImageProvider);
  }

  public static ReturnConfirm.Presenter provideReturnConfirmPresenter(ReturnConfirmModule module,
      MainNavigator mainNavigator, BrowserTermsNavigator browserTermsNavigator,
      CarrierImage carrierImage) {
    // A null return from the module becomes a NullPointerException here, so callers always receive
    // a non-null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideReturnConfirmPresenter(mainNavigator, browserTermsNavigator, carrierImage));
  }
}
