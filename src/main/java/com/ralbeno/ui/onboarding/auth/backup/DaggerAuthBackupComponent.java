/*
 * Builds an AuthBackupComponent from four modules and an AppGraph, then assembles
 * AuthBackupPresenter objects on request. The Builder collects the dependencies, each setter
 * rejecting null, and build() checks that the required ones were set before handing them to the
 * private implementation. That implementation keeps only those references: every presenter() call
 * constructs the whole object graph again through private helpers, which call module provides
 * methods directly and pull shared services from AppGraph methods such as sharedPreferences(),
 * gson() and executionThreads(). Nothing built for one presenter is cached for the next.
 */
package com.ralbeno.ui.onboarding.auth.backup;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideEmailResultNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvidePhoneResultNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenter;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.utils.PhoneUtils;

import dagger.internal.Preconditions;

public final class DaggerAuthBackupComponent {
  /**
   * The private constructor leaves builder() as the only way in.
   */
  private DaggerAuthBackupComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs; build() decides which of them may stay null.
   */
  public static final class Builder {
    private AuthBackupModule authBackupModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on a null argument, so a null field can only mean
     * the setter was never called; a second call keeps the last value.
     */
    public Builder authBackupModule(AuthBackupModule authBackupModule) {
      this.authBackupModule = Preconditions.checkNotNull(authBackupModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Checks run in this order, so with several dependencies missing the IllegalStateException
     * names the first: AuthBackupModule, then NavigatorModule, ErrorModule, and AppGraph last.
     */
    public AuthBackupComponent build() {
      Preconditions.checkBuilderRequirement(authBackupModule, AuthBackupModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // RepositoryModule is the one optional dependency; a new instance is stored back in the
      // builder, so a later build() reuses it.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new AuthBackupComponentImpl(authBackupModule, navigatorModule, errorModule, repositoryModule, appGraph);
    }
  }

  /**
   * Keeps the builder's references unchanged and builds each object on demand; no helper below
   * caches its result.
   */
  private static final class AuthBackupComponentImpl implements AuthBackupComponent {
    private final AuthBackupModule authBackupModule;

    private final AuthBackupComponentImpl authBackupComponentImpl = this;

    private final NavigatorModule navigatorModule;

    private final AppGraph appGraph;

    private final RepositoryModule repositoryModule;

    private final ErrorModule errorModule;

    private AuthBackupComponentImpl(AuthBackupModule authBackupModuleParam,
        NavigatorModule navigatorModuleParam, ErrorModule errorModuleParam,
        RepositoryModule repositoryModuleParam, AppGraph appGraphParam) {
      this.authBackupModule = authBackupModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Both result navigators come from NavigatorModule provides methods, called afresh each time
     * this helper runs.
     */
    private AuthInputNavigatorFactory authInputNavigatorFactory() {
      return new AuthInputNavigatorFactory(NavigatorModule_ProvideEmailResultNavigatorFactory.provideEmailResultNavigator(navigatorModule), NavigatorModule_ProvidePhoneResultNavigatorFactory.providePhoneResultNavigator(navigatorModule));
    }

    private AuthInputInteractor authInputInteractor() {
      // checkNotNullFromComponent throws NullPointerException if AppGraph returns null, so a
      // missing app-level service fails during presenter assembly.
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private AuthInteractor authInteractor() {
      return new AuthInteractor(Preconditions.checkNotNullFromComponent(appGraph.resources()), Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    /**
     * Runs three times per presenter() call (directly, in startRegistrationInteractor and in
     * getValidationCodeInteractor), so RepositoryModule's provides method is called three times.
     */
    private RegistrationRepo registrationRepo() {
      return RepositoryModule_ProvideRegistrationRepoFactory.provideRegistrationRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    /**
     * Combines AppGraph's auth resolution with the three local ones; runs twice per presenter(),
     * and each run asks ErrorModule for three error views.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private GetValidationCodeInteractor getValidationCodeInteractor() {
      return new GetValidationCodeInteractor(registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.resources()), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * The loading animation comes through the static factory helper, so a null animation throws
     * before the interactor is built.
     */
    private StartRegistrationInteractor startRegistrationInteractor() {
      return new StartRegistrationInteractor(registrationRepo(), errorMap(), authInputNavigatorFactory(), AuthBackupModule_ProvideLoadingAnimationFactory.provideLoadingAnimation(authBackupModule), getValidationCodeInteractor());
    }

    private AnalyticsLogger analyticsLogger() {
      return new AnalyticsLogger(Preconditions.checkNotNullFromComponent(appGraph.firebaseAnalytics()));
    }

    @Override
    public AuthBackupPresenter presenter() {
      // Arguments are evaluated left to right, so the helpers run in this order;
      // AuthInputViewModelFactory and PhoneUtils are created directly with no module involved.
      return AuthBackupModule_ProvidePresenterFactory.providePresenter(authBackupModule, new AuthInputViewModelFactory(), authInputNavigatorFactory(), Preconditions.checkNotNullFromComponent(appGraph.validatorFactory()), authInputInteractor(), authInteractor(), startRegistrationInteractor(), registrationRepo(), new PhoneUtils(), errorMap(), analyticsLogger(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }
  }
}
