/*
 * Assembles the deliveries screen's object graph by hand. The Builder collects the module
 * instances and the app-wide AppGraph, checks them in build(), and hands them to
 * DeliveriesComponentImpl. That implementation caches nothing: each private helper constructs a
 * fresh object on every call, chaining into others (userPrefsRepo feeds userData, which feeds
 * userRepresentation, which feeds deliveriesInteractor). presenter() is the main entry point and
 * pulls every helper together in a single call. Each value read from AppGraph is null-checked at
 * the point of use.
 */
package com.ralbeno.ui.main.deliveries.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.RepositoryModule;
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
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.DeliveriesPresenter;
import com.ralbeno.ui.main.deliveries.adapter.DeliveriesAdapter;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigatorFactory;
import com.ralbeno.ui.main.deliveries.navigator.DeliveryDetailsNavigatorFactory;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.utils.formatters.MessageAvatarUri;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

/**
 * The private constructor blocks instantiation, so builder() is the only way in.
 */
public final class DaggerDeliveriesComponent {
  private DaggerDeliveriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each builder field stays null until its setter runs, and build() then decides whether null
     * is an error or gets a default.
     */
    private DeliveriesModule deliveriesModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Every setter rejects null at once through checkNotNull, so a bad argument fails at the call
     * site instead of inside build(). Calling a setter twice keeps the last value.
     */
    public Builder deliveriesModule(DeliveriesModule deliveriesModule) {
      this.deliveriesModule = Preconditions.checkNotNull(deliveriesModule);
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
     * DeliveriesModule, ErrorModule, NavigatorModule and AppGraph are required, and build() throws
     * if any was never set. RepositoryModule and UserModule fall back to fresh no-argument
     * instances, so callers may skip them.
     */
    public DeliveriesComponent build() {
      Preconditions.checkBuilderRequirement(deliveriesModule, DeliveriesModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new DeliveriesComponentImpl(deliveriesModule, errorModule, repositoryModule, navigatorModule, userModule, appGraph);
    }
  }

  private static final class DeliveriesComponentImpl implements DeliveriesComponent {
    private final DeliveriesComponentImpl deliveriesComponentImpl = this;

    private final DeliveriesModule deliveriesModule;

    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private DeliveriesComponentImpl(DeliveriesModule deliveriesModuleParam,
        ErrorModule errorModuleParam, RepositoryModule repositoryModuleParam,
        NavigatorModule navigatorModuleParam, UserModule userModuleParam,
        AppGraph appGraphParam) {
      this.deliveriesModule = deliveriesModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Builds a new CacheStateRepo over AppGraph's shared preferences on each call.
     * checkNotNullFromComponent throws if AppGraph hands back null instead of letting the null
     * reach the repository.
     */
    private CacheStateRepo namedCacheStateRepo() {
      return RepositoryModule_ProvideMessageStateRepoFactory.provideMessageStateRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Both navigator factories take their activity from NavigatorModule, and each call creates a
     * separate factory object.
     */
    private DeliveryDetailsNavigatorFactory deliveryDetailsNavigatorFactory() {
      return new DeliveryDetailsNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private LetterboxNavigatorFactory letterboxNavigatorFactory() {
      return new LetterboxNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Combines AppGraph's shared preferences and Gson instance, so stored user preferences are
     * read through the same serializer the rest of the app exposes.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The user object is derived in three steps: preferences, then UserData through UserModule,
     * then the representation, rebuilt from scratch on each call.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * The interactor receives the current user, AppGraph's thread holder and its operations API.
     */
    private DeliveriesInteractor deliveriesInteractor() {
      return new DeliveriesInteractor(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    /**
     * A fresh counter is made per call, so messageAvatarUri and userImageUri each get their own
     * counter object, both reading the same shared preferences.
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
     * The parser gets both URI builders plus the translator from DeliveriesModule, the same source
     * translator() returns.
     */
    private DeliveryParser deliveryParser() {
      return new DeliveryParser(messageAvatarUri(), userImageUri(), DeliveriesModule_ProvideTranslatorFactory.provideTranslator(deliveriesModule));
    }

    /**
     * Each of the three resolutions asks ErrorModule for the error view separately. Whether they
     * share one view depends on what provideErrorView returns.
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
     * The auth resolution comes from AppGraph, while the no-internet, timeout and generic
     * resolutions are built locally.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public DeliveriesAdapter adapter() {
      // Returns a new adapter on every call, so callers must keep the instance they attach.
      return new DeliveriesAdapter();
    }

    @Override
    public DeliveriesPresenter presenter() {
      // The error view passed here is requested apart from the ones inside errorMap(). Every
      // dependency is constructed anew for this one presenter.
      return DeliveriesModule_ProvidePresenterFactory.providePresenter(deliveriesModule, namedCacheStateRepo(), deliveryDetailsNavigatorFactory(), letterboxNavigatorFactory(), deliveriesInteractor(), deliveryParser(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), errorMap());
    }

    @Override
    public ExecutionThreads executionThreads() {
      // Exposes AppGraph's thread holder directly after a null check, the same source the
      // interactor uses.
      return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
    }

    @Override
    public Deliveries.TranslationProvider translator() {
      return DeliveriesModule_ProvideTranslatorFactory.provideTranslator(deliveriesModule);
    }
  }
}
