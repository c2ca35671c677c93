/*
 * Adapts LearnModule.providePresenter to Dagger's Factory interface. Each get() pulls a Navigators
 * value from the stored provider and hands it to the module.
 */
package com.ralbeno.ui.main.learn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnModule_ProvidePresenterFactory implements Factory<Learn.Presenter> {
  private final LearnModule module;

  private final Provider<Learn.Navigators> navigatorsProvider;

  public LearnModule_ProvidePresenterFactory(LearnModule module,
      Provider<Learn.Navigators> navigatorsProvider) {
    this.module = module;
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public Learn.Presenter get() {
    // The navigators provider is read on every call. Whether repeated presenters share one
    // Navigators depends on that provider's scoping, which DaggerLearnComponent sets with
    // DoubleCheck.
    return providePresenter(module, navigatorsProvider.get());
  }

  public static LearnModule_ProvidePresenterFactory create(LearnModule module,
      javax.inject.Provider<Learn.Navigators> navigatorsProvider) {
    return new LearnModule_ProvidePresenterFactory(module, navigatorsProvider);
  }

  /**
   * If the module returns null, a NullPointerException is thrown here instead of a null presenter
   * being handed out.
   */
  public static Learn.Presenter providePresenter(LearnModule instance,
      Learn.Navigators navigators) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(navigators));
  }
}
