/*
 * Assembles the profile screen's object graph with Dagger. A Builder collects module instances and
 * an AppGraph, and build() fills in optional modules and checks the required ones.
 * ProfileComponentImpl then wires providers from the AppGraph through repositories, interactors
 * and navigators up to a single cached ProfilePresenter. All providers are created once in
 * initialize, in dependency order, and each captures the providers it needs at that moment. Only
 * the presenter is memoized, while the AppGraph adapters query the AppGraph on every get().
 * Callers reach everything through presenter(), whose first call builds the whole chain.
 */
package com.ralbeno.ui.main.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.data.repository.ProfileImageVersionCounter_Factory;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.FcmRegistrationIdRepo;
import com.ralbeno.domain.FcmTokenRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideFcmRegistrationIdRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideFcmTokenRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideTokenRepositoryFactory;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.notifications.di.FcmModule;
import com.ralbeno.notifications.di.FcmModule_ProvideRegistrationInteractorFactory;
import com.ralbeno.notifications.registrar.FcmRegistrar;
import com.ralbeno.notifications.registrar.FcmRegistrar_Factory;
import com.ralbeno.notifications.registrar.IFcmRegistrar;
import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyNavigator;
import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigator;
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator;
import com.ralbeno.ui.main.profile.learn.navigator.LearnNavigator;
import com.ralbeno.ui.main.profile.navigator.ProfileNavigators;
import com.ralbeno.ui.main.profile.navigator.ProfileNavigators_Factory;
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter;
import com.ralbeno.ui.main.profile.settings.ProfileSettingsNavigator;
import com.ralbeno.ui.navigator.BrowserHelpNavigator;
import com.ralbeno.ui.navigator.BrowserPrivacyPolicyNavigator;
import com.ralbeno.ui.navigator.BrowserTermsNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideRalbenoKeyNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideBrowserHelpNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideBrowserTermsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideFeedbackNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideLearnNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileDetailsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileSettingsNavigatorFactory;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor_Factory;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;
import com.ralbeno.utils.formatters.UserImageUri;
import com.ralbeno.utils.formatters.UserImageUri_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state, and the private constructor leaves builder() as the only way in.
 */
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs. Each setter null-checks its argument and returns this for
   * chaining, and a later call to the same setter replaces the earlier value. profileModule,
   * navigatorModule and appGraph must be set before build(), while the others may be left out.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private FcmModule fcmModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter rather than later at build().
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder fcmModule(FcmModule fcmModule) {
      this.fcmModule = Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. Nothing in initialize takes an ErrorModule,
     * so calling or skipping this setter leaves the graph unchanged.
     */
    @Deprecated
    public Builder errorModule(ErrorModule errorModule) {
      Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Validates and fills in the modules, then hands them to the implementation, which creates
     * every provider at once.
     */
    public ProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ProfileModule when it was
      // never set. The same holds for NavigatorModule and AppGraph below, none of which has a
      // default.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      // FcmModule, RepositoryModule and UserModule fall back to fresh no-argument instances. The
      // defaults are stored back into the builder, so a second build() on the same builder reuses
      // those same module instances.
      if (fcmModule == null) {
        this.fcmModule = new FcmModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ProfileComponentImpl(profileModule, fcmModule, repositoryModule, navigatorModule, userModule, appGraph);
    }
  }

  /**
   * Holds one provider per binding. The fields are assigned only in initialize and never
   * reassigned, so the wiring stays fixed for the component's lifetime.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<UserRepo> provideUserRepoProvider;

    private Provider<UserPrefsRepo> userPrefsRepoProvider;

    private Provider<TokenRepo> provideTokenRepositoryProvider;

    private Provider<AuthInputInteractor> authInputInteractorProvider;

    private Provider<LogoutInteractor> logoutInteractorProvider;

    private Provider<UserRepresentation> provideUserProvider;

    private Provider<FcmTokenRepo> provideFcmTokenRepoProvider;

    private Provider<FcmRegistrationIdRepo> provideFcmRegistrationIdRepoProvider;

    private Provider<ComApi> comApiProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<FcmRegistrar> fcmRegistrarProvider;

    private Provider<IFcmRegistrar> provideRegistrationInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<ProfileImageVersionCounter> profileImageVersionCounterProvider;

    private Provider<UserImageUri> userImageUriProvider;

    private Provider<ProfileDetailsNavigator> provideProfileDetailsNavigatorProvider;

    private Provider<ProfileSettingsNavigator> provideProfileSettingsNavigatorProvider;

    private Provider<RalbenoKeyNavigator> provideRalbenoKeyNavigatorProvider;

    private Provider<BrowserHelpNavigator> provideBrowserHelpNavigatorProvider;

    private Provider<FeedbackNavigator> provideFeedbackNavigatorProvider;

    private Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

    private Provider<BrowserTermsNavigator> provideBrowserTermsNavigatorProvider;

    private Provider<BrowserPrivacyPolicyNavigator> provideBrowserPrivacyPolicyNavigatorProvider;

    private Provider<OnboardingNavigator> provideOnboardingNavigatorProvider;

    private Provider<LearnNavigator> provideLearnNavigatorProvider;

    private Provider<ProfileNavigators> profileNavigatorsProvider;

    private Provider<UserData> provideUserDataProvider;

    private Provider<ProfilePresenter> providePresenterProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam, FcmModule fcmModuleParam,
        RepositoryModule repositoryModuleParam, NavigatorModule navigatorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {
      // Providers are all created during construction, but no dependency object is built until
      // some provider's get() is called.
      initialize(profileModuleParam, fcmModuleParam, repositoryModuleParam, navigatorModuleParam, userModuleParam, appGraphParam);

    }

    /**
     * The order of assignments matters. Each create() call receives the current value of the
     * provider fields it depends on, so a dependency assigned later would be passed in as null.
     * For example, userPrefsRepoProvider is set before both user providers, and
     * provideUserDataProvider is set before provideUserProvider, which consumes it.
     */
    private void initialize(final ProfileModule profileModuleParam, final FcmModule fcmModuleParam,
        final RepositoryModule repositoryModuleParam, final NavigatorModule navigatorModuleParam,
        final UserModule userModuleParam, final AppGraph appGraphParam) {
      // One SharedPreferences adapter is shared by the user prefs repo, token repo, auth input
      // interactor, both FCM repos and the image version counter. It asks the AppGraph afresh on
      // each get().
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.gsonProvider = new GsonProvider(appGraphParam);
      this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      this.provideUserRepoProvider = UserModule_ProvideUserRepoFactory.create(userModuleParam, userPrefsRepoProvider);
      this.provideTokenRepositoryProvider = RepositoryModule_ProvideTokenRepositoryFactory.create(repositoryModuleParam, sharedPreferencesProvider);
      this.authInputInteractorProvider = AuthInputInteractor_Factory.create(sharedPreferencesProvider);
      // Logout depends on the token repository and the auth-input interactor, and both of those
      // rest on the same SharedPreferences adapter.
      this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideTokenRepositoryProvider, authInputInteractorProvider);
      this.provideUserDataProvider = UserModule_ProvideUserDataFactory.create(userModuleParam, userPrefsRepoProvider);
      this.provideUserProvider = UserModule_ProvideUserFactory.create(userModuleParam, provideUserDataProvider);
      this.provideFcmTokenRepoProvider = RepositoryModule_ProvideFcmTokenRepoFactory.create(repositoryModuleParam, sharedPreferencesProvider);
      this.provideFcmRegistrationIdRepoProvider = RepositoryModule_ProvideFcmRegistrationIdRepoFactory.create(repositoryModuleParam, sharedPreferencesProvider);
      this.comApiProvider = new ComApiProvider(appGraphParam);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      // The FCM registrar combines the current user, both FCM persistence repos, the remote API
      // and the execution threads. FcmModule then exposes it as the IFcmRegistrar the presenter
      // needs.
      this.fcmRegistrarProvider = FcmRegistrar_Factory.create(provideUserProvider, provideFcmTokenRepoProvider, provideFcmRegistrationIdRepoProvider, comApiProvider, executionThreadsProvider);
      this.provideRegistrationInteractorProvider = FcmModule_ProvideRegistrationInteractorFactory.create(fcmModuleParam, fcmRegistrarProvider);
      this.contextProvider = new ContextProvider(appGraphParam);
      this.profileImageVersionCounterProvider = ProfileImageVersionCounter_Factory.create(sharedPreferencesProvider);
      // The user image URI combines the AppGraph context with the profile image version counter,
      // which is backed by shared preferences.
      this.userImageUriProvider = UserImageUri_Factory.create(contextProvider, profileImageVersionCounterProvider);
      this.provideProfileDetailsNavigatorProvider = NavigatorModule_ProvideProfileDetailsNavigatorFactory.create(navigatorModuleParam);
      this.provideProfileSettingsNavigatorProvider = NavigatorModule_ProvideProfileSettingsNavigatorFactory.create(navigatorModuleParam);
      this.provideRalbenoKeyNavigatorProvider = NavigatorModule_ProvideRalbenoKeyNavigatorFactory.create(navigatorModuleParam);
      this.provideBrowserHelpNavigatorProvider = NavigatorModule_ProvideBrowserHelpNavigatorFactory.create(navigatorModuleParam);
      this.provideFeedbackNavigatorProvider = NavigatorModule_ProvideFeedbackNavigatorFactory.create(navigatorModuleParam);
      // The terms and privacy-policy navigators are the only navigators that need anything besides
      // NavigatorModule: the change-language interactor taken from the AppGraph.
      this.changeLanguageInteractorProvider = new ChangeLanguageInteractorProvider(appGraphParam);
      this.provideBrowserTermsNavigatorProvider = NavigatorModule_ProvideBrowserTermsNavigatorFactory.create(navigatorModuleParam, changeLanguageInteractorProvider);
      this.provideBrowserPrivacyPolicyNavigatorProvider = NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory.create(navigatorModuleParam, changeLanguageInteractorProvider);
      this.provideOnboardingNavigatorProvider = NavigatorModule_ProvideOnboardingNavigatorFactory.create(navigatorModuleParam);
      this.provideLearnNavigatorProvider = NavigatorModule_ProvideLearnNavigatorFactory.create(navigatorModuleParam);
      // Bundles nine navigators into one ProfileNavigators, so the presenter takes a single
      // navigation dependency.
      this.profileNavigatorsProvider = ProfileNavigators_Factory.create(provideProfileDetailsNavigatorProvider, provideProfileSettingsNavigatorProvider, provideRalbenoKeyNavigatorProvider, provideBrowserHelpNavigatorProvider, provideFeedbackNavigatorProvider, provideBrowserTermsNavigatorProvider, provideBrowserPrivacyPolicyNavigatorProvider, provideOnboardingNavigatorProvider, provideLearnNavigatorProvider);
      // DoubleCheck makes this the only memoized provider. The first get() builds the presenter
      // and its whole dependency chain, and later calls return that same instance. It
      // synchronizes, so concurrent first calls still produce one presenter.
      this.providePresenterProvider = DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(profileModuleParam, provideUserRepoProvider, logoutInteractorProvider, provideRegistrationInteractorProvider, userImageUriProvider, profileNavigatorsProvider));
    }

    @Override
    public ProfilePresenter presenter() {
      // Repeated calls return the same ProfilePresenter because its provider is wrapped in
      // DoubleCheck.
      return providePresenterProvider.get();
    }

    /**
     * Adapts one AppGraph accessor to Provider, and the five adapters below follow the same
     * pattern.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppGraph appGraph;

      SharedPreferencesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public SharedPreferences get() {
        // Nothing is cached: every get() calls appGraph.sharedPreferences() again.
        // checkNotNullFromComponent throws NullPointerException if the AppGraph returns null.
        return Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppGraph appGraph;

      GsonProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Gson get() {
        // Read each time a UserPrefsRepo is built through its factory.
        return Preconditions.checkNotNullFromComponent(appGraph.gson());
      }
    }

    private static final class ComApiProvider implements Provider<ComApi> {
      private final AppGraph appGraph;

      ComApiProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ComApi get() {
        // Consumed only by the FCM registrar factory.
        return Preconditions.checkNotNullFromComponent(appGraph.comApi());
      }
    }

    private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
      private final AppGraph appGraph;

      ExecutionThreadsProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ExecutionThreads get() {
        // Consumed only by the FCM registrar factory, alongside the API adapter above.
        return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppGraph appGraph;

      ContextProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Context get() {
        // Read each time a UserImageUri is built.
        return Preconditions.checkNotNullFromComponent(appGraph.context());
      }
    }

    private static final class ChangeLanguageInteractorProvider implements Provider<ChangeLanguageInteractor> {
      private final AppGraph appGraph;

      ChangeLanguageInteractorProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ChangeLanguageInteractor get() {
        // Consumed by the terms and privacy-policy navigator providers.
        return Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor());
      }
    }
  }
}
