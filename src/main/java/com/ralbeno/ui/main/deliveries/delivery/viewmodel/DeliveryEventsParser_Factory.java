/*
 * Builds DeliveryEventsParser instances for dependency injection. create() only stores the two
 * providers, and nothing is resolved until get() runs. get() then pulls a translator and a user
 * repository and passes them to newInstance, the one place that calls the parser's constructor.
 */
package com.ralbeno.ui.main.deliveries.delivery.viewmodel;

import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.main.deliveries.Deliveries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryEventsParser_Factory implements Factory<DeliveryEventsParser> {
  private final Provider<Deliveries.TranslationProvider> translatorProvider;

  private final Provider<UserRepo> userRepoProvider;

  public DeliveryEventsParser_Factory(Provider<Deliveries.TranslationProvider> translatorProvider,
      Provider<UserRepo> userRepoProvider) {
    this.translatorProvider = translatorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DeliveryEventsParser get() {
    // Both providers are asked again on every call, so whether parsers share a translator or
    // repository depends on how those providers are scoped.
    return newInstance(translatorProvider.get(), userRepoProvider.get());
  }

  public static DeliveryEventsParser_Factory create(
      Provider<Deliveries.TranslationProvider> translatorProvider,
      Provider<UserRepo> userRepoProvider) {
    return new DeliveryEventsParser_Factory(translatorProvider, userRepoProvider);
  }

  public static DeliveryEventsParser newInstance(Deliveries.TranslationProvider translator,
      UserRepo userRepo) {
    return new DeliveryEventsParser(translator, userRepo);
  }
}
