/*
 * Builds a ProfileRegisterPresenter by resolving thirteen dependencies from their providers and
 * passing them, with the stored ProfileRegisterModule, to the module's providePresenter method.
 * The constructor and create() only store the module and providers, so nothing is resolved until
 * get() runs. get() pulls one value from each provider and forwards them to the static
 * providePresenter, which other code can also call directly with values it has already resolved. A
 * null presenter from the module is turned into an exception instead of being returned.
 */
package com.ralbeno.ui.onboarding.profile;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.navigator.LoginNavigator;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.ui.onboarding.profile.navigator.ProfileRegisterNavigators;
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter;
import com.ralbeno.utils.PhoneNumberParser;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.utils.formatters.UserImageUri;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRegisterModule_ProvidePresenterFactory implements Factory<ProfileRegisterPresenter> {
  /**
   * The module whose providePresenter method decides which presenter is built; it is fixed at
   * construction and reused on every get().
   */
  private final ProfileRegisterModule module;

  /**
   * Each provider field below is queried once per get() call. Whether that yields a fresh or a
   * shared object depends on how the provider was bound, not on this class.
   */
  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<AuthInputViewModelFactory> authInputViewModelFactoryProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<ProfileRegisterNavigators> profileRegisterNavigatorsProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<PhoneNumberParser> phoneNumberParserProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ProfileRegisterInteractors> profileRegisterInteractorsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  /**
   * Stores the arguments as given without null checks, so a null provider only shows up as a
   * NullPointerException when get() first dereferences it.
   */
  public ProfileRegisterModule_ProvidePresenterFactory(ProfileRegisterModule module,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<AuthInputViewModelFactory> authInputViewModelFactoryProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ProfileRegisterNavigators> profileRegisterNavigatorsProvider,
      Provider<PhoneUtils> phoneUtilsProvider, Provider<PhoneNumberParser> phoneNumberParserProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ProfileRegisterInteractors> profileRegisterInteractorsProvider,
      Provider<UserRepo> userRepoProvider, Provider<LoginNavigator> loginNavigatorProvider,
      Provider<UserImageUri> userImageUriProvider) {
    this.module = module;
    this.executionThreadsProvider = executionThreadsProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.authInputViewModelFactoryProvider = authInputViewModelFactoryProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.profileRegisterNavigatorsProvider = profileRegisterNavigatorsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.phoneNumberParserProvider = phoneNumberParserProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
    this.profileRegisterInteractorsProvider = profileRegisterInteractorsProvider;
    this.userRepoProvider = userRepoProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  @Override
  public ProfileRegisterPresenter get() {
    // Values are resolved left to right in the same order as providePresenter's parameters. If any
    // provider throws, the providers after it are not queried and no presenter is produced.
    return providePresenter(module, executionThreadsProvider.get(), registrationRepoProvider.get(), authInputViewModelFactoryProvider.get(), validatorFactoryProvider.get(), profileRegisterNavigatorsProvider.get(), phoneUtilsProvider.get(), phoneNumberParserProvider.get(), errorViewProvider.get(), errorMapProvider.get(), profileRegisterInteractorsProvider.get(), userRepoProvider.get(), loginNavigatorProvider.get(), userImageUriProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments; no provider is queried here.
   */
  public static ProfileRegisterModule_ProvidePresenterFactory create(ProfileRegisterModule module,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<AuthInputViewModelFactory> authInputViewModelFactoryProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ProfileRegisterNavigators> profileRegisterNavigatorsProvider,
      Provider<PhoneUtils> phoneUtilsProvider, Provider<PhoneNumberParser> phoneNumberParserProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ProfileRegisterInteractors> profileRegisterInteractorsProvider,
      Provider<UserRepo> userRepoProvider, Provider<LoginNavigator> loginNavigatorProvider,
      Provider<UserImageUri> userImageUriProvider) {
    return new ProfileRegisterModule_ProvidePresenterFactory(module, executionThreadsProvider, registrationRepoProvider, authInputViewModelFactoryProvider, validatorFactoryProvider, profileRegisterNavigatorsProvider, phoneUtilsProvider, phoneNumberParserProvider, errorViewProvider, errorMapProvider, profileRegisterInteractorsProvider, userRepoProvider, loginNavigatorProvider, userImageUriProvider);
  }

  /**
   * Lets callers build the presenter without a factory instance when the dependencies are already
   * at hand. It passes every argument through unchanged to the module and adds only the null check
   * on the result.
   */
  public static ProfileRegisterPresenter providePresenter(ProfileRegisterModule instance,
      ExecutionThreads executionThreads, RegistrationRepo registrationRepo,
      AuthInputViewModelFactory authInputViewModelFactory, ValidatorFactory validatorFactory,
      ProfileRegisterNavigators profileRegisterNavigators, PhoneUtils phoneUtils,
      PhoneNumberParser phoneNumberParser, ErrorView errorView, ErrorMap errorMap,
      ProfileRegisterInteractors profileRegisterInteractors, UserRepo userRepo,
      LoginNavigator loginNavigator, UserImageUri userImageUri) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(executionThreads, registrationRepo, authInputViewModelFactory, validatorFactory, profileRegisterNavigators, phoneUtils, phoneNumberParser, errorView, errorMap, profileRegisterInteractors, userRepo, loginNavigator, userImageUri));
  }
}
