/*
 * Supplies GetTermsAndPrivacyTask instances through dagger's Factory interface, holding one
 * provider for the Zendesk API client and one for the language-change interactor. Each get()
 * resolves both providers again and hands the results to newInstance, which calls the task's
 * constructor, so every call yields a separate task.
 */
package com.ralbeno.ui.onboarding.auth.terms.interactor;

import com.ralbeno.api.zendesk.ZendeskApi;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsAndPrivacyTask_Factory implements Factory<GetTermsAndPrivacyTask> {
  private final Provider<ZendeskApi> zendeskApiProvider;

  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  public GetTermsAndPrivacyTask_Factory(
      Provider<ZendeskApi> zendeskApiProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    this.zendeskApiProvider = zendeskApiProvider;
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
  }

  /**
   * The Zendesk API is resolved before the language interactor, so if the first provider throws,
   * the second is never asked.
   */
  @Override
  public GetTermsAndPrivacyTask get() {
    return newInstance(zendeskApiProvider.get(), changeLanguageInteractorProvider.get());
  }

  public static GetTermsAndPrivacyTask_Factory create(
      Provider<ZendeskApi> zendeskApiProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    return new GetTermsAndPrivacyTask_Factory(zendeskApiProvider, changeLanguageInteractorProvider);
  }

  public static GetTermsAndPrivacyTask newInstance(
      ZendeskApi zendeskApi, ChangeLanguageInteractor changeLanguageInteractor) {
    return new GetTermsAndPrivacyTask(zendeskApi, changeLanguageInteractor);
  }
}
