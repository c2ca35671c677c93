/*
 * Wires the home screen's object graph for Dagger: a Builder collects the modules and an AppGraph,
 * checks the required ones and hands them to HomeComponentImpl, whose initialize links providers
 * for user data, message and visitor interactors, error handling and navigation into one presenter
 * provider. Values from the wider app, such as SharedPreferences, Gson, the two APIs and
 * Resources, come through small adapter classes that query the AppGraph on each request. The only
 * public result is presenter(), which builds the HomePresenter once per component and returns that
 * same object afterwards.
 */
package com.ralbeno.ui.main.home;

import android.content.SharedPreferences;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.core.Resources;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.data.repository.ProfileImageVersionCounter_Factory;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideMessageStateRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.error.ApiErrorParser;
import com.ralbeno.error.ApiErrorParser_Factory;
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
import com.ralbeno.ui.main.home.interactor.DeleteMessageInteractor;
import com.ralbeno.ui.main.home.interactor.DeleteMessageInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.DownloadMessagesInteractor;
import com.ralbeno.ui.main.home.interactor.DownloadMessagesInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.ResetNotificationsBadgeCounterApi;
import com.ralbeno.ui.main.home.interactor.ResetNotificationsBadgeCounterApi_Factory;
import com.ralbeno.ui.main.home.interactor.SignOutVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SignOutVisitorInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor_Factory;
import com.ralbeno.ui.main.home.navigator.HomeNavigators;
import com.ralbeno.ui.main.home.presenter.HomePresenter;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideHomeNavigatorsFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cannot be instantiated; builder() is the only way in.
 */
public final class DaggerHomeComponent {
    private DaggerHomeComponent() {}

    /**
     * Each call returns a new, empty Builder, so separate components never share module settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the six inputs; the setters can be called in any order, and calling one twice keeps
     * the latest value.
     */
    public static final class Builder {
        /**
         * Required: build fails if this is still null.
         */
        private HomeModule homeModule;
        /**
         * Optional: build puts a new RepositoryModule here when none was set.
         */
        private RepositoryModule repositoryModule;
        /**
         * Required by build, like errorModule and appGraph.
         */
        private NavigatorModule navigatorModule;
        private ErrorModule errorModule;
        /**
         * Optional: build defaults it to a new UserModule.
         */
        private UserModule userModule;
        /**
         * Required source of app-wide objects such as SharedPreferences, Gson, both APIs,
         * Resources and the auth error resolution.
         */
        private AppGraph appGraph;

        private Builder() {}

        public Builder homeModule(HomeModule homeModule) {
            // Rejects null at once, so a null argument fails at the call rather than later inside
            // build.
            this.homeModule = Preconditions.checkNotNull(homeModule);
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

        public Builder errorModule(ErrorModule errorModule) {
            this.errorModule = Preconditions.checkNotNull(errorModule);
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
         * Checks run in field order and stop at the first failure, so with homeModule and appGraph
         * both unset only homeModule is reported.
         */
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            // Defaults are applied only when the field is null, so a module the caller supplied is
            // never replaced.
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
            Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
            // Each build returns a new component with its own cached presenter provider, so two
            // builds give two separate presenters.
            return new HomeComponentImpl(homeModule, repositoryModule, navigatorModule, errorModule, userModule, appGraph);
        }
    }

    /**
     * Holds one provider per binding; all are assigned once in initialize and read afterwards
     * through presenter().
     */
    private static final class HomeComponentImpl implements HomeComponent {
        private final HomeComponentImpl homeComponentImpl = this;

        /**
         * Shared by the user preferences repository, the message state repository and the profile
         * image version counter.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<Gson> gsonProvider;
        /**
         * Feeds every message interactor and every visitor interactor wired below.
         */
        private Provider<UserRepresentation> provideUserProvider;
        private Provider<ComApi> comApiProvider;
        private Provider<CacheStateRepo> provideMessageStateRepoProvider;
        private Provider<DownloadMessagesInteractor> downloadMessagesInteractorProvider;
        private Provider<ResetNotificationsBadgeCounterApi> resetNotificationsBadgeCounterApiProvider;
        private Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;
        private Provider<VmsApi> vmsApiProvider;
        private Provider<SignOutVisitorInteractor> signOutVisitorInteractorProvider;
        private Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;
        private Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider;
        private Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider;
        private Provider<ExecutionThreads> executionThreadsProvider;
        private Provider<HomeNavigators> provideHomeNavigatorsProvider;
        private Provider<AuthErrorResolution> authErrorResolutionProvider;
        /**
         * Used both by the three error resolutions built in this component and directly by the
         * presenter.
         */
        private Provider<ErrorView> provideErrorViewProvider;
        private Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider;
        private Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider;
        private Provider<GenericErrorResolution> genericErrorResolutionProvider;
        private Provider<ErrorMap> provideErrorMapProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<ApiErrorParser> apiErrorParserProvider;
        private Provider<ProfileImageVersionCounter> profileImageVersionCounterProvider;
        /**
         * Wrapped in DoubleCheck, so it creates the HomePresenter at most once for this component.
         */
        private Provider<HomePresenter> providePresenterProvider;

        private Provider<UserPrefsRepo> userPrefsRepoProvider;
        private Provider<UserData> provideUserDataProvider;

        /**
         * Keeps no reference to the modules; everything needed later is captured by the providers
         * set up in initialize.
         */
        private HomeComponentImpl(HomeModule homeModuleParam, RepositoryModule repositoryModuleParam, NavigatorModule navigatorModuleParam, ErrorModule errorModuleParam, UserModule userModuleParam,
                                  AppGraph appGraphParam) {

            initialize(homeModuleParam, repositoryModuleParam, navigatorModuleParam, errorModuleParam, userModuleParam, appGraphParam);

        }


        /**
         * Order matters: each create call receives the current value of earlier fields, so a
         * provider must be assigned before any factory that takes it, or that factory would hold
         * null. The adapter providers made here do not query the AppGraph until their get is
         * called.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final HomeModule homeModuleParam, final RepositoryModule repositoryModuleParam, final NavigatorModule navigatorModuleParam,
                                final ErrorModule errorModuleParam, final UserModule userModuleParam, final AppGraph appGraphParam) {

            // Created once and passed to three consumers below, so all of them read preferences
            // through this same adapter.
            this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
            this.gsonProvider = new GsonProvider(appGraphParam);

            // User data is layered: preferences and Gson feed UserPrefsRepo, UserModule turns that
            // into UserData, and UserData in turn yields the UserRepresentation.
            this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
            this.provideUserDataProvider = UserModule_ProvideUserDataFactory.create(userModuleParam, userPrefsRepoProvider);
            this.provideUserProvider =
                    UserModule_ProvideUserFactory.create(
                            userModuleParam, provideUserDataProvider);

            this.comApiProvider = new ComApiProvider(appGraphParam);

            // Besides the download interactor, this same provider also goes to the presenter
            // directly.
            this.provideMessageStateRepoProvider =
                    RepositoryModule_ProvideMessageStateRepoFactory.create(
                            repositoryModuleParam, sharedPreferencesProvider);

            // The three message interactors use ComApi while the four visitor interactors below
            // use VmsApi; all seven take the current user.
            this.downloadMessagesInteractorProvider =
                    DownloadMessagesInteractor_Factory.create(
                            provideUserProvider, comApiProvider, provideMessageStateRepoProvider);

            this.resetNotificationsBadgeCounterApiProvider =
                    ResetNotificationsBadgeCounterApi_Factory.create(provideUserProvider, comApiProvider);

            this.deleteMessageInteractorProvider =
                    DeleteMessageInteractor_Factory.create(provideUserProvider, comApiProvider);

            this.vmsApiProvider = new VmsApiProvider(appGraphParam);

            // Each visitor interactor takes VmsApi first and the user second, the reverse of the
            // message interactors' argument order.
            this.signOutVisitorInteractorProvider =
                    SignOutVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);

            this.pickUpVisitorInteractorProvider =
                    PickUpVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);

            this.snoozeVisitorInteractorProvider =
                    SnoozeVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);

            this.forwardVisitorInteractorProvider =
                    ForwardVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);

            this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);

            // Depends on the navigator module alone, with nothing from the AppGraph.
            this.provideHomeNavigatorsProvider =
                    NavigatorModule_ProvideHomeNavigatorsFactory.create(navigatorModuleParam);

            // Authentication errors are resolved by an object from the AppGraph, whereas the other
            // three resolutions are built here from the error view.
            this.authErrorResolutionProvider = new AuthErrorResolutionProvider(appGraphParam);

            this.provideErrorViewProvider = ErrorModule_ProvideErrorViewFactory.create(errorModuleParam);

            this.noInternetErrorResolutionProvider =
                    NoInternetErrorResolution_Factory.create(provideErrorViewProvider);

            this.timeoutErrorResolutionProvider =
                    TimeoutErrorResolution_Factory.create(provideErrorViewProvider);

            this.genericErrorResolutionProvider =
                    GenericErrorResolution_Factory.create(provideErrorViewProvider);

            // Combines the four resolutions with the error module, passed auth, no-internet,
            // timeout and then generic.
            this.provideErrorMapProvider =
                    ErrorModule_ProvideErrorMapFactory.create(
                            errorModuleParam,
                            authErrorResolutionProvider,
                            noInternetErrorResolutionProvider,
                            timeoutErrorResolutionProvider,
                            genericErrorResolutionProvider);

            // ApiErrorParser draws only on Resources from the AppGraph.
            this.resourcesProvider = new ResourcesProvider(appGraphParam);
            this.apiErrorParserProvider = ApiErrorParser_Factory.create(resourcesProvider);
            // Third user of the shared preferences adapter.
            this.profileImageVersionCounterProvider =
                    ProfileImageVersionCounter_Factory.create(sharedPreferencesProvider);

            // DoubleCheck keeps the first result and guards it against concurrent first calls, so
            // the presenter's dependency graph is resolved on the first presenter() call and
            // reused afterwards; the fourteen providers follow the module in the order that create
            // declares.
            this.providePresenterProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvidePresenterFactory.create(
                                    homeModuleParam,
                                    downloadMessagesInteractorProvider,
                                    resetNotificationsBadgeCounterApiProvider,
                                    deleteMessageInteractorProvider,
                                    signOutVisitorInteractorProvider,
                                    pickUpVisitorInteractorProvider,
                                    snoozeVisitorInteractorProvider,
                                    forwardVisitorInteractorProvider,
                                    provideMessageStateRepoProvider,
                                    executionThreadsProvider,
                                    provideHomeNavigatorsProvider,
                                    provideErrorMapProvider,
                                    provideErrorViewProvider,
                                    apiErrorParserProvider,
                                    profileImageVersionCounterProvider));
        }

        /**
         * Returns the same HomePresenter on every call for this component instance.
         */
        @Override
        public HomePresenter presenter() {
            return providePresenterProvider.get();
        }

        /**
         * Each adapter below keeps the AppGraph and asks it anew on every get, so any reuse of the
         * returned object is up to the AppGraph itself.
         */
        private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            private final AppGraph appGraph;

            SharedPreferencesProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public SharedPreferences get() {
                // checkNotNullFromComponent throws a NullPointerException if the AppGraph returns
                // null, which stops construction of whatever needed the preferences.
                return Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences());
            }
        }

        /**
         * Provides the Gson used by UserPrefsRepo, fetched from the AppGraph in the same way.
         */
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

        /**
         * Provides the ComApi used by the three message interactors.
         */
        private static final class ComApiProvider implements Provider<ComApi> {
            private final AppGraph appGraph;

            ComApiProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public ComApi get() {
                return Preconditions.checkNotNullFromComponent(appGraph.comApi());
            }
        }

        /**
         * Provides the VmsApi used by the four visitor interactors.
         */
        private static final class VmsApiProvider implements Provider<VmsApi> {
            private final AppGraph appGraph;

            VmsApiProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public VmsApi get() {
                return Preconditions.checkNotNullFromComponent(appGraph.vmsApi());
            }
        }

        /**
         * Provides the execution threads, which are handed straight to the presenter.
         */
        private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
            private final AppGraph appGraph;

            ExecutionThreadsProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public ExecutionThreads get() {
                return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
            }
        }

        /**
         * Provides the only error resolution in the error map that comes from the AppGraph.
         */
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

        /**
         * Provides the Resources used by ApiErrorParser.
         */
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
    }
}
