/*
 * Wraps RecipientCreateModule.providePresenter so the presenter can be produced through a
 * Provider. get() pulls a HandoverRepo and a ValidatorFactory from its providers on each call and
 * forwards them, with the stored module, to the static providePresenter. The component calls that
 * static method directly with values it has built.
 */
package com.ralbeno.ui.main.start.handover.recipient.create.di;

import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreate;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecipientCreateModule_ProvidePresenterFactory implements Factory<RecipientCreate.Presenter> {
  private final RecipientCreateModule module;

  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  public RecipientCreateModule_ProvidePresenterFactory(RecipientCreateModule module,
      Provider<HandoverRepo> handoverRepoProvider,
      Provider<ValidatorFactory> validatorFactoryProvider) {
    this.module = module;
    this.handoverRepoProvider = handoverRepoProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
  }

  /**
   * Both providers are queried on every call, so whether the repo and validator factory are shared
   * depends on those providers, not on this factory.
   */
  @Override
  public RecipientCreate.Presenter get() {
    return providePresenter(module, handoverRepoProvider.get(), validatorFactoryProvider.get());
  }

  public static RecipientCreateModule_ProvidePresenterFactory create(
      RecipientCreateModule module, Provider<HandoverRepo> handoverRepoProvider,
      Provider<ValidatorFactory> validatorFactoryProvider) {
    return new RecipientCreateModule_ProvidePresenterFactory(module, handoverRepoProvider, validatorFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null presenter.
   */
  public static RecipientCreate.Presenter providePresenter(RecipientCreateModule instance,
      HandoverRepo handoverRepo, ValidatorFactory validatorFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(handoverRepo, validatorFactory));
  }
}
