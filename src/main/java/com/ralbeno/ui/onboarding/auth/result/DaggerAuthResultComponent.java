/*
 * Assembles the auth-result screen's presenter from a set of modules and an app-wide AppGraph. A
 * Builder collects the module instances and insists on AuthResultModule, NavigatorModule,
 * ErrorModule and AppGraph. It creates default RepositoryModule, UserModule and
 * AlarmNotificationsModule instances when those are absent, then hands all seven to a private
 * component. Each presenter() call rebuilds the whole object tree through private factory methods
 * that call one another. Shared services such as shared preferences, Gson, the APIs and the
 * execution threads come from AppGraph. The component keeps only the seven module references as
 * state and holds no built objects between calls.
 */
package com.ralbeno.ui.onboarding.auth.result;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.interactor.FetchAndCacheUserDataTask;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideAuthBackupNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideEmailSupportNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingTermsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileRegisterNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideVerifyNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter;

import dagger.internal.Preconditions;

/**
 * Public entry point; the only way to obtain a component is builder().build(), since the
 * constructor below is private.
 */
public final class DaggerAuthResultComponent {

  private DaggerAuthResultComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null through checkNotNull, so a null module fails at the setter rather
   * than at build(). Calling a setter twice keeps the last value.
   */
  public static final class Builder {

    private AuthResultModule authResultModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {}

    public Builder authResultModule(AuthResultModule authResultModule) {
      this.authResultModule = Preconditions.checkNotNull(authResultModule);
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

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder alarmNotificationsModule(AlarmNotificationsModule alarmNotificationsModule) {
      this.alarmNotificationsModule = Preconditions.checkNotNull(alarmNotificationsModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Required modules are checked in field order, so a missing AuthResultModule is reported
     * before a missing NavigatorModule, ErrorModule or AppGraph. checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public AuthResultComponent build() {
      Preconditions.checkBuilderRequirement(authResultModule, AuthResultModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // Defaults are stored back into the builder fields. A second build() on the same Builder
      // therefore reuses these module instances instead of creating new ones.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      // Arguments follow the constructor's parameter order, which differs from the order of the
      // fields it assigns, so both must change together.
      return new AuthResultComponentImpl(authResultModule, navigatorModule, repositoryModule, errorModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds the modules and builds dependencies on demand. Every private method below constructs new
   * objects on each call and stores nothing.
   */
  private static final class AuthResultComponentImpl implements AuthResultComponent {

    private final AuthResultComponentImpl authResultComponentImpl = this;

    private final AuthResultModule authResultModule;

    private final AppGraph appGraph;

    private final UserModule userModule;

    private final RepositoryModule repositoryModule;

    private final NavigatorModule navigatorModule;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final ErrorModule errorModule;

    private AuthResultComponentImpl(AuthResultModule authResultModule,
        NavigatorModule navigatorModule, RepositoryModule repositoryModule,
        ErrorModule errorModule, UserModule userModule,
        AlarmNotificationsModule alarmNotificationsModule, AppGraph appGraph) {

      this.authResultModule = authResultModule;
      this.appGraph = appGraph;
      this.userModule = userModule;
      this.repositoryModule = repositoryModule;
      this.navigatorModule = navigatorModule;
      this.alarmNotificationsModule = alarmNotificationsModule;
      this.errorModule = errorModule;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when AppGraph returns null. A badly
     * configured graph therefore surfaces when presenter() runs, not when build() runs.
     */
    private AuthInteractor authInteractor() {
      return new AuthInteractor(Preconditions.checkNotNullFromComponent(appGraph.resources()), Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * A new UserPrefsRepo is made on every call, backed by the shared preferences and Gson from
     * AppGraph.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * The module's provider turns the prefs repo into a UserRepo. getUserProfileInteractor and
     * fetchAndCacheUserDataTask each call this, so one presenter() request reaches the provider
     * twice.
     */
    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private GetUserProfileInteractor getUserProfileInteractor() {
      return new GetUserProfileInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    /**
     * Combines AppGraph's token fetcher with a profile interactor that reads through opsApi and
     * stores through userRepo.
     */
    private AuthBySecretInteractor authBySecretInteractor() {
      return new AuthBySecretInteractor(Preconditions.checkNotNullFromComponent(appGraph.fetchTokenInteractor()), getUserProfileInteractor());
    }

    /**
     * Requested four times per presenter() call: by the validation-code interactor inside
     * interactors(), by confirmRegistrationInteractor, directly by presenter(), and again through
     * the validation-code interactor inside namedErrorMap(). Each request passes fresh preferences
     * and Gson lookups to the module's provider.
     */
    private RegistrationRepo registrationRepo() {
      return RepositoryModule_ProvideRegistrationRepoFactory.provideRegistrationRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Also used by namedErrorMap(), which builds its own instance independent of the one inside
     * interactors().
     */
    private GetValidationCodeInteractor getValidationCodeInteractor() {
      return new GetValidationCodeInteractor(registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.resources()), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    private ConfirmRegistrationInteractor confirmRegistrationInteractor() {
      return new ConfirmRegistrationInteractor(registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * Builds all five interactors and passes them to AuthResultModule's provider, which returns
     * them as AuthResultPresenter.Interactors.
     */
    private AuthResultPresenter.Interactors interactors() {
      return AuthResultModule_ProvideInteractorsFactory.provideInteractors(authResultModule, authInteractor(), authInputInteractor(), authBySecretInteractor(), getValidationCodeInteractor(), confirmRegistrationInteractor());
    }

    /**
     * Takes its activity from NavigatorModule; connectNavigator asks the module for the activity
     * again.
     */
    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Combines a back navigator, the email-support and auth-backup navigators from
     * NavigatorModule, and shared preferences into AuthResultPresenter.Navigators.
     */
    private AuthResultPresenter.Navigators navigators() {
      return AuthResultModule_ProvideNavigatorsFactory.provideNavigators(authResultModule, backNavigator(), NavigatorModule_ProvideEmailSupportNavigatorFactory.provideEmailSupportNavigator(navigatorModule), NavigatorModule_ProvideAuthBackupNavigatorFactory.provideAuthBackupNavigator(navigatorModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private GetUserTagInteractor getUserTagInteractor() {
      return new GetUserTagInteractor(Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    /**
     * Needs both idsApi and comApi plus a separate user-tag interactor; its userRepo is a new one,
     * not the one used by the profile interactor.
     */
    private FetchAndCacheUserDataTask fetchAndCacheUserDataTask() {
      return new FetchAndCacheUserDataTask(getUserTagInteractor(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.comApi()), userRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * The main navigator receives shared preferences directly from AppGraph through
     * NavigatorModule's provider.
     */
    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ConnectNavigator connectNavigator() {
      return new ConnectNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Built from the app context rather than the activity, unlike the other navigators here.
     */
    private AlarmNavigator alarmNavigator() {
      return new AlarmNavigator(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private AlarmPrefsRepo alarmPrefsRepo() {
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * The alarm repo goes through AlarmNotificationsModule's provider, which receives a fresh
     * AlarmPrefsRepo.
     */
    private AlarmRepo alarmRepo() {
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    /**
     * Gathers the main, connect and alarm navigators together with the alarm repo, opsApi and
     * execution threads. AuthSuccessResolution consults it after a successful sign-in.
     */
    private MainNavigatorResolver mainNavigatorResolver() {
      return new MainNavigatorResolver(mainNavigator(), connectNavigator(), alarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * Receives its own AuthInputInteractor, separate from the one inside interactors(), plus the
     * profile-register, terms and verify navigators from NavigatorModule.
     */
    private AuthSuccessResolution authSuccessResolution() {
      return new AuthSuccessResolution(Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), authInputInteractor(), fetchAndCacheUserDataTask(), NavigatorModule_ProvideProfileRegisterNavigatorFactory.provideProfileRegisterNavigator(navigatorModule), NavigatorModule_ProvideOnboardingTermsNavigatorFactory.provideOnboardingTermsNavigator(navigatorModule), NavigatorModule_ProvideVerifyNavigatorFactory.provideVerifyNavigator(navigatorModule), mainNavigatorResolver());
    }

    /**
     * Each of the three resolutions asks ErrorModule for an error view separately.
     */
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
     * The auth error resolution comes from AppGraph; the no-internet, timeout and generic
     * resolutions are built here. ErrorModule's provider combines them into one map.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Passes the base map from errorMap() to AuthResultModule's errorMap provider together with a
     * validation-code interactor and the onboarding navigator. The presenter receives the map this
     * method returns, not the base map.
     */
    private ErrorMap namedErrorMap() {
      return AuthResultModule_ErrorMapFactory.errorMap(authResultModule, errorMap(), getValidationCodeInteractor(), NavigatorModule_ProvideOnboardingNavigatorFactory.provideOnboardingNavigator(navigatorModule));
    }

    /**
     * The component's only public product. Each call rebuilds the full graph, so two calls produce
     * two presenters whose dependencies are requested separately. The loading animation comes from
     * AuthResultModule, and the execution threads come from AppGraph.
     */
    @Override
    public AuthResultPresenter presenter() {
      return AuthResultModule_ProvidePresenterFactory.providePresenter(authResultModule, interactors(), navigators(), authSuccessResolution(), registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), namedErrorMap(), AuthResultModule_ProvideLoadingAnimationFactory.provideLoadingAnimation(authResultModule));
    }
  }
}
