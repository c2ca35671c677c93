/*
 * Wires the auth screen: the builder collects four modules and the app graph, and the component
 * then builds a graph of providers that ends in the presenter. Some providers read shared objects
 * from the app graph on each request, and others are factories over the modules or over earlier
 * providers. Only the view, the loading animation and the presenter are memoized with DoubleCheck,
 * so each is built once per component. Because the presenter is built from the memoized view
 * provider, the view it receives is the same instance view() returns.
 */
package com.ralbeno.ui.onboarding.auth;

import android.content.SharedPreferences;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.core.Resources;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution_Factory;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution_Factory;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution_Factory;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.navigator.EmailResultNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideEmailResultNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvidePhoneResultNavigatorFactory;
import com.ralbeno.ui.navigator.PhoneResultNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenterImpl;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory_Factory;
import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;
import com.ralbeno.ui.utils.progress.LoadingAnimation;
import com.ralbeno.validator.ValidatorFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AuthModule authModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder authModule(AuthModule authModule) {
      // Each setter rejects null right away with NullPointerException, so a component can never be
      // built with a module explicitly set to null.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Auth, navigator and error modules and the app graph are required, while the repository
     * module is optional. The checks run in the order shown, so if both the auth and error modules
     * are missing, the IllegalStateException names AuthModule.
     */
    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // Only the repository module has a default, made with its no-argument constructor whenever
      // the setter was never called.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new AuthComponentImpl(authModule, navigatorModule, repositoryModule, errorModule, appGraph);
    }
  }

  // Holds the whole provider graph for one auth screen. Memoized instances live as long as this
  // object, so a new component built through the builder starts with a fresh view, animation and
  // presenter.
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so the first get builds the view and every later get
     * returns that same view.
     */
    private Provider<AuthViewImpl> provideViewProvider;

    private Provider<ValidatorFactory> validatorFactoryProvider;

    private Provider<EmailResultNavigator> provideEmailResultNavigatorProvider;

    private Provider<PhoneResultNavigator> providePhoneResultNavigatorProvider;

    private Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider;

    /**
     * Shared by the input interactor factory and the registration repository factory, and each get
     * asks the app graph again.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AuthInputInteractor> authInputInteractorProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Not memoized, so the validation code interactor, the start registration interactor and the
     * presenter each make their own call to the repository module.
     */
    private Provider<RegistrationRepo> provideRegistrationRepoProvider;

    private Provider<AuthErrorResolution> authErrorResolutionProvider;

    private Provider<ErrorView> provideErrorViewProvider;

    private Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider;

    private Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider;

    private Provider<GenericErrorResolution> genericErrorResolutionProvider;

    /**
     * Combines one resolution from the app graph with three resolutions built here on the error
     * view provider.
     */
    private Provider<ErrorMap> provideErrorMapProvider;

    private Provider<LoadingAnimation> provideLoadingAnimationProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<IdsApi> idsApiProvider;

    private Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider;

    private Provider<StartRegistrationInteractor> startRegistrationInteractorProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private Provider<AuthPresenterImpl> providePresenterProvider;

    /**
     * The modules are not stored as fields; initialize turns them into providers, which are the
     * only state this object keeps.
     */
    private AuthComponentImpl(AuthModule authModuleParam, NavigatorModule navigatorModule,
        RepositoryModule repositoryModule, ErrorModule errorModule, AppGraph appGraphParam) {
      initialize(authModuleParam, navigatorModule, repositoryModule, errorModule, appGraphParam);

    }

    /**
     * Assignment order matters: each factory captures the provider fields it is given at that
     * moment, so a field must be set before any factory that takes it. For example, the navigator
     * factory needs both the email and phone navigator providers assigned first, or it would
     * capture null. No dependency is built here; DoubleCheck.provider and the create methods only
     * store their inputs.
     */
    private void initialize(final AuthModule authModuleParam,
        final NavigatorModule navigatorModule, final RepositoryModule repositoryModule,
        final ErrorModule errorModule, final AppGraph appGraphParam) {
      // DoubleCheck builds the view on the first get and returns the same instance after that,
      // locking so that concurrent first calls still get one view.
      this.provideViewProvider = DoubleCheck.provider(AuthModule_ProvideViewFactory.create(authModuleParam));
      // This and the other app graph providers below call the matching app graph getter on every
      // get, so they add no caching of their own.
      this.validatorFactoryProvider = new ValidatorFactoryProvider(appGraphParam);
      this.provideEmailResultNavigatorProvider = NavigatorModule_ProvideEmailResultNavigatorFactory.create(navigatorModule);
      this.providePhoneResultNavigatorProvider = NavigatorModule_ProvidePhoneResultNavigatorFactory.create(navigatorModule);
      // Navigator factory built from both result navigators; the start registration interactor and
      // the presenter each receive it.
      this.authInputNavigatorFactoryProvider = AuthInputNavigatorFactory_Factory.create(provideEmailResultNavigatorProvider, providePhoneResultNavigatorProvider);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.authInputInteractorProvider = AuthInputInteractor_Factory.create(sharedPreferencesProvider);
      this.gsonProvider = new GsonProvider(appGraphParam);
      // The repository is made by the repository module from the shared preferences and Gson
      // providers, both of which come from the app graph.
      this.provideRegistrationRepoProvider = RepositoryModule_ProvideRegistrationRepoFactory.create(repositoryModule, sharedPreferencesProvider, gsonProvider);
      this.authErrorResolutionProvider = new AuthErrorResolutionProvider(appGraphParam);
      // Not memoized, so each of the three resolution factories below fetches the error view
      // through its own get.
      this.provideErrorViewProvider = ErrorModule_ProvideErrorViewFactory.create(errorModule);
      this.noInternetErrorResolutionProvider = NoInternetErrorResolution_Factory.create(provideErrorViewProvider);
      this.timeoutErrorResolutionProvider = TimeoutErrorResolution_Factory.create(provideErrorViewProvider);
      this.genericErrorResolutionProvider = GenericErrorResolution_Factory.create(provideErrorViewProvider);
      // The error map combines the auth resolution from the app graph with the no-internet,
      // timeout and generic resolutions built on the error view provider.
      this.provideErrorMapProvider = ErrorModule_ProvideErrorMapFactory.create(errorModule, authErrorResolutionProvider, noInternetErrorResolutionProvider, timeoutErrorResolutionProvider, genericErrorResolutionProvider);
      // Memoized so that the start registration interactor and the presenter, which both take this
      // provider, share one loading animation.
      this.provideLoadingAnimationProvider = DoubleCheck.provider(AuthModule_ProvideLoadingAnimationFactory.create(authModuleParam));
      this.resourcesProvider = new ResourcesProvider(appGraphParam);
      this.idsApiProvider = new IdsApiProvider(appGraphParam);
      this.changeLanguageInteractorProvider = new ChangeLanguageInteractorProvider(appGraphParam);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      // The validation code interactor is used only as an input to the start registration
      // interactor; nothing in this component exposes it directly.
      this.getValidationCodeInteractorProvider = GetValidationCodeInteractor_Factory.create(provideRegistrationRepoProvider, resourcesProvider, idsApiProvider, changeLanguageInteractorProvider, executionThreadsProvider);
      // Takes the repository, the error map, the navigator factory, the memoized loading animation
      // and the validation code interactor, so it must be assigned after all five.
      this.startRegistrationInteractorProvider = StartRegistrationInteractor_Factory.create(provideRegistrationRepoProvider, provideErrorMapProvider, authInputNavigatorFactoryProvider, provideLoadingAnimationProvider, getValidationCodeInteractorProvider);
      this.authInteractorProvider = AuthInteractor_Factory.create(resourcesProvider, idsApiProvider);
      // The last assignment, because it consumes providers set above. DoubleCheck makes the first
      // presenter() call resolve the whole chain, and later calls return the same presenter
      // without asking the providers again.
      this.providePresenterProvider = DoubleCheck.provider(AuthModule_ProvidePresenterFactory.create(authModuleParam, provideViewProvider, validatorFactoryProvider, authInputNavigatorFactoryProvider, authInputInteractorProvider, startRegistrationInteractorProvider, authInteractorProvider, provideRegistrationRepoProvider, executionThreadsProvider, provideErrorMapProvider, provideLoadingAnimationProvider));
    }

    @Override
    public AuthPresenterImpl presenter() {
      // The first call builds the view, the animation and every unmemoized dependency of the
      // presenter.
      return providePresenterProvider.get();
    }

    @Override
    public AuthViewImpl view() {
      // Returns the same view instance that was or will be passed to the presenter, whichever
      // method is called first.
      return provideViewProvider.get();
    }

    /**
     * Bridges one app graph getter into a provider. If the getter returns null,
     * checkNotNullFromComponent throws NullPointerException, so null never reaches a factory.
     */
    private static final class ValidatorFactoryProvider implements Provider<ValidatorFactory> {
      private final AppGraph appGraph;

      ValidatorFactoryProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ValidatorFactory get() {
        return Preconditions.checkNotNullFromComponent(appGraph.validatorFactory());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppGraph appGraph;

      SharedPreferencesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public SharedPreferences get() {
        // Called once for the input interactor and once for the registration repository whenever
        // each is built, and no copy is kept here.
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
        return Preconditions.checkNotNullFromComponent(appGraph.gson());
      }
    }

    private static final class AuthErrorResolutionProvider implements Provider<AuthErrorResolution> {
      private final AppGraph appGraph;

      AuthErrorResolutionProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public AuthErrorResolution get() {
        return Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution());
      }
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final AppGraph appGraph;

      ResourcesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(appGraph.resources());
      }
    }

    private static final class IdsApiProvider implements Provider<IdsApi> {
      private final AppGraph appGraph;

      IdsApiProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public IdsApi get() {
        // The ids API reaches both the validation code interactor and the auth interactor through
        // this provider, with one app graph call per get.
        return Preconditions.checkNotNullFromComponent(appGraph.idsApi());
      }
    }

    private static final class ChangeLanguageInteractorProvider implements Provider<ChangeLanguageInteractor> {
      private final AppGraph appGraph;

      ChangeLanguageInteractorProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ChangeLanguageInteractor get() {
        return Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor());
      }
    }

    private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
      private final AppGraph appGraph;

      ExecutionThreadsProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ExecutionThreads get() {
        // Execution threads reach the validation code interactor and the presenter through this
        // provider, each fetched from the app graph on its own get.
        return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
      }
    }
  }
}
