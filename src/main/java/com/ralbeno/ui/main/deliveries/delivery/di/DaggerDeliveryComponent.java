/*
 * Wires the dependencies behind delivery presentation: a Builder gathers modules and the app-wide
 * AppGraph, and build() returns a DeliveryComponent whose three accessors hand out a translation
 * provider, a DeliveryPresenter and an FCM registration interactor. The implementation builds each
 * dependency through a private method that calls others in turn, so one presenter() call walks
 * down to repositories backed by the AppGraph's shared preferences, Gson, context and APIs. Only
 * the translation provider is memoized, once per component, by initialize(); every other object,
 * down to the user-preference repository, is created again on each accessor call.
 */
package com.ralbeno.ui.main.deliveries.delivery.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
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
import com.ralbeno.notifications.di.FcmModule;
import com.ralbeno.notifications.di.FcmModule_ProvideRegistrationInteractorFactory;
import com.ralbeno.notifications.registrar.FcmRegistrar;
import com.ralbeno.notifications.registrar.IFcmRegistrar;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.delivery.DeliveryPresenter;
import com.ralbeno.ui.main.deliveries.delivery.navigator.EditDeliveryNavigatorFactory;
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventsParser;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.utils.formatters.MessageAvatarUri;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor blocks instantiation, so components can only be obtained through
 * builder().
 */
public final class DaggerDeliveryComponent {
  private DaggerDeliveryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(); each setter rejects null with a NullPointerException, so a
   * module can only be left out by not calling its setter.
   */
  public static final class Builder {
    private DeliveryModule deliveryModule;

    private FcmModule fcmModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder deliveryModule(DeliveryModule deliveryModule) {
      this.deliveryModule = Preconditions.checkNotNull(deliveryModule);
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
     * Four inputs are mandatory and three get defaults. For example, omitting navigatorModule
     * makes checkBuilderRequirement throw IllegalStateException, while omitting userModule just
     * creates a new UserModule. Checks run deliveryModule, errorModule, navigatorModule, appGraph,
     * so the first of these that is missing is the one reported.
     */
    public DeliveryComponent build() {
      Preconditions.checkBuilderRequirement(deliveryModule, DeliveryModule.class);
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
      return new DeliveryComponentImpl(deliveryModule, fcmModule, errorModule, repositoryModule, navigatorModule, userModule, appGraph);
    }
  }

  /**
   * Keeps the modules for the component's lifetime and rebuilds what they produce on every
   * accessor call, with the translation provider as the single memoized binding.
   */
  private static final class DeliveryComponentImpl implements DeliveryComponent {
    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final DeliveryComponentImpl deliveryComponentImpl = this;

    private final DeliveryModule deliveryModule;

    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final FcmModule fcmModule;

    private final RepositoryModule repositoryModule;

    /**
     * Null until initialize() runs; deliveryParser(), deliveryEventsParser() and
     * translationProvider() all dereference it.
     */
    private Provider<Deliveries.TranslationProvider> provideTranslationProvider;

    private DeliveryComponentImpl(DeliveryModule deliveryModuleParam, FcmModule fcmModuleParam,
        ErrorModule errorModuleParam, RepositoryModule repositoryModuleParam,
        NavigatorModule navigatorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.deliveryModule = deliveryModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.errorModule = errorModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.fcmModule = fcmModuleParam;
      // Runs after every field is assigned, and no accessor can be reached before the constructor
      // returns, so provideTranslationProvider is always set by the time it is read.
      initialize(deliveryModuleParam, fcmModuleParam, errorModuleParam, repositoryModuleParam, navigatorModuleParam, userModuleParam, appGraphParam);

    }

    /**
     * The activity is fetched from NavigatorModule separately for this navigator and again in
     * editDeliveryNavigatorFactory().
     */
    private QrKeyNavigator qrKeyNavigator() {
      return new QrKeyNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * A fresh UserPrefsRepo is made per call; one presenter() call creates two, one through
     * userData() for the interactor and one through userRepo() for the events parser.
     */
    private UserPrefsRepo userPrefsRepo() {
      // checkNotNullFromComponent throws NullPointerException if the AppGraph returns null for
      // shared preferences or Gson, so a broken parent graph fails here instead of inside the
      // repository.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The user is derived in two module steps: prefs repository to UserData, then UserData to
     * UserRepresentation.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * The current user is resolved when the interactor is constructed and passed in with the
     * AppGraph's execution threads and ops API.
     */
    private DeliveriesInteractor deliveriesInteractor() {
      return new DeliveriesInteractor(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    private EditDeliveryNavigatorFactory editDeliveryNavigatorFactory() {
      return new EditDeliveryNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Each call makes a new counter, so within one deliveryParser() call messageAvatarUri() and
     * userImageUri() hold two separate counters over the same shared preferences.
     */
    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private MessageAvatarUri messageAvatarUri() {
      return new MessageAvatarUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Reads the memoized translation provider, so every DeliveryParser and DeliveryEventsParser
     * from this component shares one Deliveries.TranslationProvider.
     */
    private DeliveryParser deliveryParser() {
      return new DeliveryParser(messageAvatarUri(), userImageUri(), provideTranslationProvider.get());
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private DeliveryEventsParser deliveryEventsParser() {
      return new DeliveryEventsParser(provideTranslationProvider.get(), userRepo());
    }

    /**
     * Each of the three error resolutions asks ErrorModule for an error view separately, and
     * presenter() asks a fourth time for its own argument.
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

    private ErrorMap errorMap() {
      // Resolutions are passed positionally: the AppGraph's auth resolution first, then
      // no-internet, timeout and generic, in the order provideErrorMap declares.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private CacheStateRepo namedCacheStateRepo() {
      // Built by the module's provideMessageStateRepo method from shared preferences, and handed
      // to the presenter as its CacheStateRepo.
      return RepositoryModule_ProvideMessageStateRepoFactory.provideMessageStateRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmTokenRepo fcmTokenRepo() {
      return RepositoryModule_ProvideFcmTokenRepoFactory.provideFcmTokenRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrationIdRepo fcmRegistrationIdRepo() {
      return RepositoryModule_ProvideFcmRegistrationIdRepoFactory.provideFcmRegistrationIdRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrar fcmRegistrar() {
      // Builds its own user chain and two token repositories, all over the AppGraph's shared
      // preferences, plus the AppGraph's comApi and execution threads.
      return new FcmRegistrar(userRepresentation(), fcmTokenRepo(), fcmRegistrationIdRepo(), Preconditions.checkNotNullFromComponent(appGraph.comApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeliveryModule deliveryModuleParam,
        final FcmModule fcmModuleParam, final ErrorModule errorModuleParam,
        final RepositoryModule repositoryModuleParam, final NavigatorModule navigatorModuleParam,
        final UserModule userModuleParam, final AppGraph appGraphParam) {
      // DoubleCheck wraps the module factory so the first get() creates the translation provider
      // and later calls return that same object, using locking so concurrent first calls still
      // yield one instance.
      this.provideTranslationProvider = DoubleCheck.provider(DeliveryModule_ProvideTranslationProviderFactory.create(deliveryModuleParam));
    }

    @Override
    public Deliveries.TranslationProvider translationProvider() {
      // Returns the same object on every call for this component instance, since the provider was
      // memoized in initialize().
      return provideTranslationProvider.get();
    }

    @Override
    public DeliveryPresenter presenter() {
      // Each call assembles a new set of navigators, interactor, parsers, error map and cache
      // repository beneath the presenter; only the translation provider is reused. Arguments are
      // positional to providePresenter, so their order must match its parameters.
      return DeliveryModule_ProvidePresenterFactory.providePresenter(deliveryModule, qrKeyNavigator(), deliveriesInteractor(), editDeliveryNavigatorFactory(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), deliveryParser(), deliveryEventsParser(), errorMap(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), namedCacheStateRepo());
    }

    @Override
    public IFcmRegistrar fcmRegistrationInteractor() {
      // A new FcmRegistrar, with its own user and token repositories, is built per call before the
      // module turns it into an IFcmRegistrar.
      return FcmModule_ProvideRegistrationInteractorFactory.provideRegistrationInteractor(fcmModule, fcmRegistrar());
    }
  }
}
