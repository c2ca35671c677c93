/*
 * Assembles the letterbox feature's objects: a presenter, a translation provider and an FCM
 * registration interactor. They are built from six modules plus an AppGraph that supplies shared
 * preferences, Gson, execution threads, API clients and the authentication error resolution.
 * Builder collects the modules, fills in defaults for the optional ones and checks the required
 * ones before creating LetterboxComponentImpl. Inside the implementation only the translation
 * provider is cached; every other accessor rebuilds its whole chain of dependencies on each call
 * and reads AppGraph again each time.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.FcmRegistrationIdRepo;
import com.ralbeno.domain.FcmTokenRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideFcmRegistrationIdRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideFcmTokenRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideMessageStateRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.notifications.di.FcmModule;
import com.ralbeno.notifications.di.FcmModule_ProvideRegistrationInteractorFactory;
import com.ralbeno.notifications.registrar.FcmRegistrar;
import com.ralbeno.notifications.registrar.IFcmRegistrar;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.letterbox.interactor.LetterboxInteractor;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLetterboxComponent {
  /**
   * Private so that a component can only be obtained through builder().
   */
  private DaggerLetterboxComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling the same setter again overwrites the earlier module.
   */
  public static final class Builder {
    private LetterboxModule letterboxModule;

    private FcmModule fcmModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {}

    public Builder letterboxModule(LetterboxModule letterboxModule) {
      this.letterboxModule = Preconditions.checkNotNull(letterboxModule);
      return this;
    }

    public Builder fcmModule(FcmModule fcmModule) {
      this.fcmModule = Preconditions.checkNotNull(fcmModule);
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

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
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
     * LetterboxModule, ErrorModule, NavigatorModule and AppGraph must have been set, or
     * checkBuilderRequirement throws an IllegalStateException. FcmModule, RepositoryModule and
     * UserModule fall back to new default instances. The checks run in this order, so with both
     * letterboxModule and appGraph missing the error names LetterboxModule.
     */
    public LetterboxComponent build() {
      Preconditions.checkBuilderRequirement(letterboxModule, LetterboxModule.class);
      // The default is written back into the builder field, so calling build() twice on one
      // builder gives both components the same FcmModule.
      if (fcmModule == null) {
        this.fcmModule = new FcmModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new LetterboxComponentImpl(
          letterboxModule,
          fcmModule,
          errorModule,
          repositoryModule,
          navigatorModule,
          userModule,
          appGraph);
    }
  }

  /**
   * Keeps the modules for its whole lifetime because the accessors below create their objects on
   * demand rather than during construction.
   */
  private static final class LetterboxComponentImpl implements LetterboxComponent {
    private final LetterboxComponentImpl letterboxComponentImpl = this;

    private final LetterboxModule letterboxModule;

    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private final FcmModule fcmModule;

    /**
     * Assigned once in initialize and wrapped in DoubleCheck, so the module's translation method
     * runs at most once per component and later calls return that same object.
     */
    private Provider<Deliveries.TranslationProvider> provideTranslationProvider;

    private LetterboxComponentImpl(
        LetterboxModule letterboxModuleParam,
        FcmModule fcmModuleParam,
        ErrorModule errorModuleParam,
        RepositoryModule repositoryModuleParam,
        NavigatorModule navigatorModuleParam,
        UserModule userModuleParam,
        AppGraph appGraphParam) {
      this.letterboxModule = letterboxModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
      this.fcmModule = fcmModuleParam;
      initialize(
          letterboxModuleParam,
          fcmModuleParam,
          errorModuleParam,
          repositoryModuleParam,
          navigatorModuleParam,
          userModuleParam,
          appGraphParam);
    }

    /**
     * Builds a new CacheStateRepo over the shared preferences on each call; a null
     * SharedPreferences from AppGraph raises a NullPointerException here rather than inside the
     * repository.
     */
    private CacheStateRepo namedCacheStateRepo() {
      return RepositoryModule_ProvideMessageStateRepoFactory.provideMessageStateRepo(
          repositoryModule,
          Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * The navigator is given the activity that NavigatorModule exposes.
     */
    private QrKeyNavigator qrKeyNavigator() {
      return new QrKeyNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * User data and the user representation below are both derived from this repository, so each
     * presenter or registrar call rebuilds all three.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(
          Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()),
          Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * Every call produces a new interactor with a newly derived user; for example, calling
     * presenter() twice yields two interactors, while calling translationProvider() twice yields
     * one shared object.
     */
    private LetterboxInteractor letterboxInteractor() {
      return new LetterboxInteractor(
          userRepresentation(),
          Preconditions.checkNotNullFromComponent(appGraph.executionThreads()),
          Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    /**
     * Each resolution asks ErrorModule for its error view separately; whether they end up sharing
     * one view depends on that module.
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
     * Arguments are evaluated left to right, so a null authentication resolution from AppGraph
     * throws a NullPointerException before the other three resolutions are built.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(
          errorModule,
          Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()),
          noInternetErrorResolution(),
          timeoutErrorResolution(),
          genericErrorResolution());
    }

    /**
     * The token and registration-id repositories both sit on the same shared preferences taken
     * from AppGraph.
     */
    private FcmTokenRepo fcmTokenRepo() {
      return RepositoryModule_ProvideFcmTokenRepoFactory.provideFcmTokenRepo(
          repositoryModule,
          Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrationIdRepo fcmRegistrationIdRepo() {
      return RepositoryModule_ProvideFcmRegistrationIdRepoFactory.provideFcmRegistrationIdRepo(
          repositoryModule,
          Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * The registrar gets its own user representation and repositories, separate from those built
     * for any presenter.
     */
    private FcmRegistrar fcmRegistrar() {
      return new FcmRegistrar(
          userRepresentation(),
          fcmTokenRepo(),
          fcmRegistrationIdRepo(),
          Preconditions.checkNotNullFromComponent(appGraph.comApi()),
          Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LetterboxModule letterboxModuleParam,
        final FcmModule fcmModuleParam,
        final ErrorModule errorModuleParam,
        final RepositoryModule repositoryModuleParam,
        final NavigatorModule navigatorModuleParam,
        final UserModule userModuleParam,
        final AppGraph appGraphParam) {
      // Runs from the constructor after the module fields are set. The translation provider is the
      // only binding prepared here, and it still calls the module lazily on the first get().
      this.provideTranslationProvider =
          DoubleCheck.provider(
              LetterboxModule_ProvideTranslationProviderFactory.create(letterboxModuleParam));
    }

    @Override
    public Deliveries.TranslationProvider translationProvider() {
      return provideTranslationProvider.get();
    }

    @Override
    public Letterbox.Presenter presenter() {
      // Dependencies are built left to right, so a null from appGraph.executionThreads() fails
      // only after the repository, navigator and interactor have already been created.
      return LetterboxModule_ProvidePresenterFactory.providePresenter(
          letterboxModule,
          namedCacheStateRepo(),
          qrKeyNavigator(),
          letterboxInteractor(),
          Preconditions.checkNotNullFromComponent(appGraph.executionThreads()),
          ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule),
          errorMap());
    }

    @Override
    public IFcmRegistrar fcmRegistrationInteractor() {
      // Each call yields a new registration interactor that wraps a freshly built FcmRegistrar.
      return FcmModule_ProvideRegistrationInteractorFactory.provideRegistrationInteractor(
          fcmModule, fcmRegistrar());
    }
  }
}
