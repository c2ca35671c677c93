/*
 * Builds and holds the app's dependency graph from a single AppModule, which the builder requires
 * before it will create the graph. The graph's constructor wires every provider once in
 * initialize, in dependency order, without creating any object yet. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same instance afterwards, so
 * those objects are shared for the life of one graph. The others call their factory again on each
 * request. The network clients share the same Gson, Authenticator and TokenInterceptor, and the
 * accessor methods of AppGraph read from these providers.
 */
package com.ralbeno.di;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.analytics.AnalyticsLogger_Factory;
import com.ralbeno.api.ApiMockService;
import com.ralbeno.api.AuthService;
import com.ralbeno.api.TokenInterceptor;
import com.ralbeno.api.TokenInterceptor_Factory;
import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.func.FuncApi;
import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.api.ids.IdsAuthApi;
import com.ralbeno.api.ids.IdsUserApi;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.api.vms.VmsApi;
import com.ralbeno.api.zendesk.ZendeskApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.core.Localizable;
import com.ralbeno.core.Localizable_Factory;
import com.ralbeno.core.Resources;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.ui.alarm.AlarmPlayer;
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.navigator.OnboardingNavigator_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor_Factory;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor_Factory;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;
import com.ralbeno.utils.PhoneUtils_Factory;
import com.ralbeno.utils.jwt.JwtSubjectDecoder;
import com.ralbeno.utils.jwt.JwtSubjectDecoder_Factory;
import com.ralbeno.utils.location.RxLocationManagerWrapper;
import com.ralbeno.validator.ValidatorFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.Authenticator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppGraph {
  // The constructor is private, so builder() is the only way to obtain a graph.
  private DaggerAppGraph() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() rejects that state.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so this setter
     * never stores null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if appModule(...) was never called.
     * Each call builds a new AppGraphImpl, so two builds from one builder get two separate sets of
     * cached instances, for example two SharedPreferences wrappers.
     */
    public AppGraph build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppGraphImpl(appModule);
    }
  }

  private static final class AppGraphImpl implements AppGraph {
    private final AppModule appModule;

    private final AppGraphImpl appGraphImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Localizable> localizableProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ZendeskApi> provideZendeskApiProvider;

    /**
     * This provider is not wrapped in DoubleCheck, so each get() calls the module's
     * provideTokenRepository again with the shared SharedPreferences.
     */
    private Provider<TokenRepo> provideTokenRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Not cached: each get() constructs a new AuthInputInteractor over the same cached
     * SharedPreferences.
     */
    private Provider<AuthInputInteractor> authInputInteractorProvider;

    private Provider<LogoutInteractor> logoutInteractorProvider;

    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<AuthErrorResolution> provideAuthErrorResolutionProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<FetchTokenInteractor> provideFetchTokenInteractorProvider;

    /**
     * Cached, so every authenticated API client below receives this one Authenticator.
     */
    private Provider<Authenticator> provideAuthenticatorProvider;

    private Provider<TokenInterceptor> tokenInterceptorProvider;

    private Provider<ApiMockService> provideApiMockServiceProvider;

    private Provider<IdsAuthApi> provideIdsAuthApiProvider;

    private Provider<IdsUserApi> provideIdsUserApiProvider;

    private Provider<ComApi> provideComApiProvider;

    private Provider<OpsApi> provideOpsApiProvider;

    private Provider<VmsApi> provideVmsApiProvider;

    private Provider<FuncApi> provideFuncApiProvider;

    private Provider<ExecutionThreads> provideExecutionThreadsProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    private Provider<ValidatorFactory> provideValidatorFactoryProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ChangeLanguageInteractor> provideChangeLanguageInteractorProvider;

    private Provider<AlarmPlayer> provideAlarmPlayerProvider;

    private Provider<RxLocationManagerWrapper> provideLocationProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * The module is stored before initialize runs because tokenRepo() and fetchTokenInteractor()
     * read this field later.
     */
    private AppGraphImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Builds the interactor directly rather than through authInputInteractorProvider, with the
     * same result: a new object on each call.
     */
    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(provideSharedPreferencesProvider.get());
    }

    /**
     * Calls the module method directly, matching what provideTokenRepositoryProvider.get() does.
     */
    private TokenRepo tokenRepo() {
      return AppModule_ProvideTokenRepositoryFactory.provideTokenRepository(appModule, provideSharedPreferencesProvider.get());
    }

    /**
     * Order matters here: each factory captures the provider fields passed to it at this point. A
     * field used before its own assignment would be captured as null and fail on the first get().
     * For example, SharedPreferences is assigned before the token repository provider that takes
     * it as input.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.localizableProvider = DoubleCheck.provider(Localizable_Factory.create(provideContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
      // The Zendesk client receives only Gson, without the Authenticator or TokenInterceptor that
      // the other backend clients get.
      this.provideZendeskApiProvider = DoubleCheck.provider(AppModule_ProvideZendeskApiFactory.create(appModuleParam, provideGsonProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
      this.provideTokenRepositoryProvider = AppModule_ProvideTokenRepositoryFactory.create(appModuleParam, provideSharedPreferencesProvider);
      this.authInputInteractorProvider = AuthInputInteractor_Factory.create(provideSharedPreferencesProvider);
      this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideTokenRepositoryProvider, authInputInteractorProvider);
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
      this.analyticsLoggerProvider = AnalyticsLogger_Factory.create(provideFirebaseAnalyticsProvider);
      this.onboardingNavigatorProvider = OnboardingNavigator_Factory.create(provideContextProvider);
      // Auth error handling combines logout, which needs the token repository and the auth input
      // interactor, with the analytics logger and the onboarding navigator. Only the resolution
      // itself is cached; its inputs are not.
      this.provideAuthErrorResolutionProvider = DoubleCheck.provider(AppModule_ProvideAuthErrorResolutionFactory.create(appModuleParam, logoutInteractorProvider, analyticsLoggerProvider, onboardingNavigatorProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(AppModule_ProvideAuthServiceFactory.create(appModuleParam, provideGsonProvider));
      // JwtSubjectDecoder_Factory.create() takes no inputs, so the decoder has no dependencies in
      // this graph.
      this.provideFetchTokenInteractorProvider = AppModule_ProvideFetchTokenInteractorFactory.create(appModuleParam, provideAuthServiceProvider, authInputInteractorProvider, JwtSubjectDecoder_Factory.create(), provideTokenRepositoryProvider);
      // The Authenticator depends on the auth error resolution and on token fetching, and token
      // fetching in turn uses AuthService. None of these depend on the API clients built below, so
      // there is no cycle.
      this.provideAuthenticatorProvider = DoubleCheck.provider(AppModule_ProvideAuthenticatorFactory.create(appModuleParam, provideAuthErrorResolutionProvider, provideFetchTokenInteractorProvider, provideTokenRepositoryProvider));
      this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideTokenRepositoryProvider);
      // The mock, IdsUser, Com, Ops and Vms clients are built with Gson, the Authenticator and the
      // TokenInterceptor. IdsAuth and Func, like AuthService, get only Gson.
      this.provideApiMockServiceProvider = DoubleCheck.provider(AppModule_ProvideApiMockServiceFactory.create(appModuleParam, provideGsonProvider, provideAuthenticatorProvider, tokenInterceptorProvider));
      this.provideIdsAuthApiProvider = DoubleCheck.provider(AppModule_ProvideIdsAuthApiFactory.create(appModuleParam, provideGsonProvider));
      this.provideIdsUserApiProvider = DoubleCheck.provider(AppModule_ProvideIdsUserApiFactory.create(appModuleParam, provideGsonProvider, provideAuthenticatorProvider, tokenInterceptorProvider));
      this.provideComApiProvider = DoubleCheck.provider(AppModule_ProvideComApiFactory.create(appModuleParam, provideGsonProvider, provideAuthenticatorProvider, tokenInterceptorProvider));
      this.provideOpsApiProvider = DoubleCheck.provider(AppModule_ProvideOpsApiFactory.create(appModuleParam, provideGsonProvider, provideAuthenticatorProvider, tokenInterceptorProvider));
      this.provideVmsApiProvider = DoubleCheck.provider(AppModule_ProvideVmsApiFactory.create(appModuleParam, provideGsonProvider, provideAuthenticatorProvider, tokenInterceptorProvider));
      this.provideFuncApiProvider = DoubleCheck.provider(AppModule_ProvideFuncApiFactory.create(appModuleParam, provideGsonProvider));
      this.provideExecutionThreadsProvider = DoubleCheck.provider(AppModule_ProvideExecutionThreadsFactory.create(appModuleParam));
      this.providePhoneNumberUtilProvider = DoubleCheck.provider(AppModule_ProvidePhoneNumberUtilFactory.create(appModuleParam));
      // The validator factory combines the cached PhoneNumberUtil with a PhoneUtils from its own
      // factory.
      this.provideValidatorFactoryProvider = DoubleCheck.provider(AppModule_ProvideValidatorFactoryFactory.create(appModuleParam, providePhoneNumberUtilProvider, PhoneUtils_Factory.create()));
      this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
      // Language changes are read from and written through the same SharedPreferences instance
      // that the auth and token code use.
      this.provideChangeLanguageInteractorProvider = DoubleCheck.provider(AppModule_ProvideChangeLanguageInteractorFactory.create(appModuleParam, provideSharedPreferencesProvider));
      this.provideAlarmPlayerProvider = DoubleCheck.provider(AppModule_ProvideAlarmPlayerFactory.create(appModuleParam));
      this.provideLocationProvider = DoubleCheck.provider(AppModule_ProvideLocationFactory.create(appModuleParam));
    }

    /**
     * The passed object is accepted but none of its fields are set; the same holds for the three
     * overloads below.
     */
    @Override
    public void inject(Service service) {
    }

    @Override
    public void inject(Application application) {
    }

    @Override
    public void inject(BroadcastReceiver broadcastReceiver) {
    }

    @Override
    public void inject(AppCompatActivity appCompatActivity) {
    }

    /**
     * Returns the same Context on every call, because its provider is cached.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public Localizable localizable() {
      return localizableProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public ZendeskApi zendeskApi() {
      return provideZendeskApiProvider.get();
    }

    @Override
    public ApiMockService apiMockService() {
      return provideApiMockServiceProvider.get();
    }

    @Override
    public AuthService authService() {
      return provideAuthServiceProvider.get();
    }

    /**
     * Builds a new IdsApi on each call, but both wrapped clients are cached. Two calls therefore
     * return different IdsApi objects that share one auth client and one user client.
     */
    @Override
    public IdsApi idsApi() {
      return new IdsApi(provideIdsAuthApiProvider.get(), provideIdsUserApiProvider.get());
    }

    @Override
    public ComApi comApi() {
      return provideComApiProvider.get();
    }

    @Override
    public OpsApi opsApi() {
      return provideOpsApiProvider.get();
    }

    @Override
    public VmsApi vmsApi() {
      return provideVmsApiProvider.get();
    }

    @Override
    public FuncApi funcApi() {
      return provideFuncApiProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public ExecutionThreads executionThreads() {
      return provideExecutionThreadsProvider.get();
    }

    @Override
    public ValidatorFactory validatorFactory() {
      return provideValidatorFactoryProvider.get();
    }

    @Override
    public Resources resources() {
      return provideResourcesProvider.get();
    }

    @Override
    public ChangeLanguageInteractor changeLanguageInteractor() {
      return provideChangeLanguageInteractorProvider.get();
    }

    /**
     * Builds the interactor afresh on each call instead of using
     * provideFetchTokenInteractorProvider. The AuthService is the shared cached one, while the
     * AuthInputInteractor and the JwtSubjectDecoder are new objects. The repository comes from the
     * module through tokenRepo().
     */
    @Override
    public FetchTokenInteractor fetchTokenInteractor() {
      return AppModule_ProvideFetchTokenInteractorFactory.provideFetchTokenInteractor(appModule, provideAuthServiceProvider.get(), authInputInteractor(), new JwtSubjectDecoder(), tokenRepo());
    }

    /**
     * This is the same cached instance that the Authenticator received during initialize.
     */
    @Override
    public AuthErrorResolution authErrorResolution() {
      return provideAuthErrorResolutionProvider.get();
    }

    @Override
    public AlarmPlayer alarmPlayer() {
      // The module creates the alarm player on the first call, and later calls return that object.
      return provideAlarmPlayerProvider.get();
    }

    @Override
    public PhoneNumberUtil phoneNumberUtil() {
      return providePhoneNumberUtilProvider.get();
    }

    @Override
    public RxLocationManagerWrapper rxLocation() {
      // Cached, so all callers share one location wrapper.
      return provideLocationProvider.get();
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      // This is the same FirebaseAnalytics instance that AnalyticsLogger receives, because that
      // instance is cached.
      return provideFirebaseAnalyticsProvider.get();
    }
  }
}
