/*
 * Adapts LearnDetailModule.providePresenter to Dagger's Factory interface: each get() takes a
 * SupportedProcessesRepo from the stored provider and passes it to the module.
 * DaggerLearnDetailComponent calls the static providePresenter directly, skipping the Factory
 * object and supplying the repo itself.
 */
package com.ralbeno.ui.main.learn.detail;

import com.ralbeno.domain.SupportedProcessesRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnDetailModule_ProvidePresenterFactory implements Factory<LearnDetail.Presenter> {
  private final LearnDetailModule module;

  private final Provider<SupportedProcessesRepo> supportedProcessesRepoProvider;

  public LearnDetailModule_ProvidePresenterFactory(LearnDetailModule module,
      Provider<SupportedProcessesRepo> supportedProcessesRepoProvider) {
    this.module = module;
    this.supportedProcessesRepoProvider = supportedProcessesRepoProvider;
  }

  @Override
  public LearnDetail.Presenter get() {
    return providePresenter(module, supportedProcessesRepoProvider.get());
  }

  public static LearnDetailModule_ProvidePresenterFactory create(LearnDetailModule module,
      javax.inject.Provider<SupportedProcessesRepo> supportedProcessesRepoProvider) {
    return new LearnDetailModule_ProvidePresenterFactory(module, supportedProcessesRepoProvider);
  }

  public static LearnDetail.Presenter providePresenter(LearnDetailModule instance,
      SupportedProcessesRepo supportedProcessesRepo) {
    // Throws NullPointerException if the module returns null, so no null presenter is ever handed
    // out through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(supportedProcessesRepo));
  }
}
