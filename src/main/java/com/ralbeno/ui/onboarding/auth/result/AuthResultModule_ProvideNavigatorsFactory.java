/*
 * Adapts AuthResultModule's provideNavigators method to Dagger's Factory interface, producing the
 * AuthResultPresenter.Navigators bundle. Each get() resolves a BackNavigator, an
 * EmailSupportNavigator, an AuthBackupNavigator and Android SharedPreferences from their
 * providers. It passes them, with the stored module, to the module method and rejects a null
 * result.
 */
package com.ralbeno.ui.onboarding.auth.result;

import android.content.SharedPreferences;

import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.EmailSupportNavigator;
import com.ralbeno.ui.onboarding.auth.backup.AuthBackupNavigator;
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthResultModule_ProvideNavigatorsFactory implements Factory<AuthResultPresenter.Navigators> {
  private final AuthResultModule module;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<EmailSupportNavigator> emailSupportNavigatorProvider;

  private final Provider<AuthBackupNavigator> authBackupNavigatorProvider;

  /**
   * SharedPreferences is one of the inputs to the Navigators bundle, so this factory needs an
   * Android SharedPreferences binding in the graph alongside the three navigators.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthResultModule_ProvideNavigatorsFactory(AuthResultModule module,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<EmailSupportNavigator> emailSupportNavigatorProvider,
      Provider<AuthBackupNavigator> authBackupNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.backNavigatorProvider = backNavigatorProvider;
    this.emailSupportNavigatorProvider = emailSupportNavigatorProvider;
    this.authBackupNavigatorProvider = authBackupNavigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthResultPresenter.Navigators get() {
    // Providers are asked left to right: back, support, authBackup, then sharedPreferences. An
    // exception from any of them ends the call before provideNavigators runs.
    return provideNavigators(module, backNavigatorProvider.get(), emailSupportNavigatorProvider.get(), authBackupNavigatorProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthResultModule_ProvideNavigatorsFactory create(AuthResultModule module,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<EmailSupportNavigator> emailSupportNavigatorProvider,
      Provider<AuthBackupNavigator> authBackupNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthResultModule_ProvideNavigatorsFactory(module, backNavigatorProvider, emailSupportNavigatorProvider, authBackupNavigatorProvider, sharedPreferencesProvider);
  }

  public static AuthResultPresenter.Navigators provideNavigators(AuthResultModule instance, BackNavigator back,
      EmailSupportNavigator support, AuthBackupNavigator authBackup,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null Navigators bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators(back, support, authBackup, sharedPreferences));
  }
}
