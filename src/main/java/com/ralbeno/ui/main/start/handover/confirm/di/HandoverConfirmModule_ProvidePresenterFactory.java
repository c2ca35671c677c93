/*
 * Wraps HandoverConfirmModule.providePresenter so the presenter can be produced through Provider
 * lookups or by a direct static call. get() pulls a HandoverRepo and a MainNavigator from its
 * providers and forwards them, with the module, to the static providePresenter. The component
 * calls that same static method directly.
 */
package com.ralbeno.ui.main.start.handover.confirm.di;

import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverConfirmModule_ProvidePresenterFactory implements Factory<HandoverConfirm.Presenter> {
  private final HandoverConfirmModule module;

  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public HandoverConfirmModule_ProvidePresenterFactory(HandoverConfirmModule module,
      Provider<HandoverRepo> handoverRepoProvider, Provider<MainNavigator> mainNavigatorProvider) {

    this.module = module;
    this.handoverRepoProvider = handoverRepoProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * Both providers are queried again on every call, so whether inputs are shared depends on the
   * providers given to the constructor.
   */
  @Override
  public HandoverConfirm.Presenter get() {
    return providePresenter(module, handoverRepoProvider.get(), mainNavigatorProvider.get());
  }

  public static HandoverConfirmModule_ProvidePresenterFactory create(
      HandoverConfirmModule module, Provider<HandoverRepo> handoverRepoProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new HandoverConfirmModule_ProvidePresenterFactory(module, handoverRepoProvider, mainNavigatorProvider);
  }

  /**
   * Throws if the module method returns null, so callers never receive a null presenter.
   */
  public static HandoverConfirm.Presenter providePresenter(HandoverConfirmModule instance,
      HandoverRepo handoverRepo, MainNavigator mainNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(handoverRepo, mainNavigator));
  }
}
