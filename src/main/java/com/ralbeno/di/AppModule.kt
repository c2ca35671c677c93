/*
 * Supplies the objects behind the application graph: a shared Gson, API interfaces built per base
 * URL, token and authentication plumbing, preferences and assorted utilities, all derived from the
 * one Context passed to the constructor. Every API is made by ApiBuilderUnauthenticated or
 * ApiBuilderAuthenticated from a string-resource base URL and then asked to create the interface;
 * the authenticated ones also receive the singleton Authenticator and a TokenInterceptor. Token
 * renewal runs from ExtendSessionAuthenticator through FetchTokenInteractor to the unauthenticated
 * AuthService and the preferences-backed TokenRepo. @Singleton methods run once per component; the
 * rest run on every injection.
 */
package com.ralbeno.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.ralbeno.R
import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.api.ApiBuilderAuthenticated
import com.ralbeno.api.ApiBuilderUnauthenticated
import com.ralbeno.api.ApiMockService
import com.ralbeno.api.AuthService
import com.ralbeno.api.ExtendSessionAuthenticator
import com.ralbeno.api.TokenInterceptor
import com.ralbeno.api.adapter.LocalDateAdapter
import com.ralbeno.api.adapter.LocalDateTimeAdapter
import com.ralbeno.api.com.ComApi
import com.ralbeno.api.func.FuncApi
import com.ralbeno.api.ids.IdsAuthApi
import com.ralbeno.api.ids.IdsUserApi
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.vms.VmsApi
import com.ralbeno.api.zendesk.ZendeskApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.core.Resources
import com.ralbeno.data.RalbenoPrefs
import com.ralbeno.data.repository.TokenPrefsRepos
import com.ralbeno.domain.TokenRepo
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.ui.alarm.AlarmPlayer
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.utils.jwt.JwtSubjectDecoder
import com.ralbeno.utils.location.RxLocationManagerWrapper
import com.ralbeno.validator.ValidatorFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

import okhttp3.Authenticator

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Module
open class AppModule(private val context: Context) {

    @Provides @Singleton
    fun provideContext(): Context {
        // This context is held for the component's whole lifetime and feeds string resources,
        // preferences, analytics and the alarm player below.
        return context
    }

    // Network
    ////////////

    @Provides @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps property names as JSON keys unchanged, so userId reads and writes the key
        // userId; the two adapters handle threeten date types, and lenient mode lets the parser
        // accept input that strict JSON would reject.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            .setLenient()
            .create()
    }

    @Provides @Singleton
    open fun provideIdsAuthApi(gson: Gson): IdsAuthApi {
        // Built without authenticator or interceptor, so these calls carry no token from this
        // client; it shares the ids base URL with AuthService but gets its own builder.
        val api = ApiBuilderUnauthenticated(context.getString(R.string.api_ids), gson)
                .build()
                .create(IdsAuthApi::class.java)
        return api
    }

    @Provides @Singleton
    fun provideAuthService(gson: Gson): AuthService {
        // AuthService stays unauthenticated because the Authenticator depends on it through
        // FetchTokenInteractor; requiring the Authenticator here would form a dependency cycle
        // that Dagger refuses.
        val authService = ApiBuilderUnauthenticated(context.getString(R.string.api_ids), gson)
                .build()
                .create(AuthService::class.java)
        return authService
    }

    @Provides @Singleton
    open fun provideIdsUserApi(gson: Gson, authenticator: Authenticator, tokenInterceptor: TokenInterceptor): IdsUserApi {
        // Same ids host as IdsAuthApi, but requests go through the token interceptor and the
        // singleton Authenticator handles authentication challenges.
        val api = ApiBuilderAuthenticated(context.getString(R.string.api_ids), gson, authenticator, tokenInterceptor)
                .build()
                .create(IdsUserApi::class.java)
        return api
    }

    @Provides @Singleton
    open fun provideComApi(gson: Gson, authenticator: Authenticator, tokenInterceptor: TokenInterceptor): ComApi {
        val api = ApiBuilderAuthenticated(context.getString(R.string.api_com), gson, authenticator, tokenInterceptor)
                .build()
                .create(ComApi::class.java)
        return api
    }

    @Provides @Singleton
    open fun provideOpsApi(gson: Gson, authenticator: Authenticator, tokenInterceptor: TokenInterceptor): OpsApi {
        val api = ApiBuilderAuthenticated(context.getString(R.string.api_ops), gson, authenticator, tokenInterceptor)
                .build()
                .create(OpsApi::class.java)
        return api
    }

    @Provides @Singleton
    open fun provideVmsApi(gson: Gson, authenticator: Authenticator, tokenInterceptor: TokenInterceptor): VmsApi {
        val api = ApiBuilderAuthenticated(context.getString(R.string.api_vms), gson, authenticator, tokenInterceptor)
                .build()
                .create(VmsApi::class.java)
        return api
    }

    /**
     * Zendesk calls use the unauthenticated builder, so no app token handling is attached.
     */
    @Provides @Singleton
    fun provideZendeskApi(gson: Gson): ZendeskApi {
        val api = ApiBuilderUnauthenticated(context.getString(R.string.api_zendesk), gson)
            .build()
            .create(ZendeskApi::class.java)
        return api
    }

    @Provides @Singleton
    open fun provideFuncApi(gson: Gson): FuncApi {
        // Func calls are also built unauthenticated, unlike the com, ops and vms APIs.
        val api = ApiBuilderUnauthenticated(context.getString(R.string.api_func), gson)
                .build()
                .create(FuncApi::class.java)
        return api
    }

    @Provides @Singleton
    fun provideApiMockService(gson: Gson, authenticator: Authenticator, tokenInterceptor: TokenInterceptor): ApiMockService {
        // The mock endpoint goes through the same authenticated pipeline as the real APIs, with
        // its base URL taken from api_mockpoint.
        val api = ApiBuilderAuthenticated(context.getString(R.string.api_mockpoint), gson, authenticator, tokenInterceptor)
            .build()
            .create(ApiMockService::class.java)
        return api
    }

    // Token
    //////////

    @Provides
    fun provideTokenRepository(sharedPreferences: SharedPreferences) : TokenRepo =
        TokenPrefsRepos(sharedPreferences)

    /**
     * Unscoped, like the TokenRepo provider above, so each injection builds a fresh interactor;
     * note that the constructor takes tokenRepo before jwtSubjectDecoder, unlike the parameter
     * order.
     */
    @Provides
    fun provideFetchTokenInteractor(
        authService: AuthService, authInputInteractor: AuthInputInteractor,
        jwtSubjectDecoder: JwtSubjectDecoder, tokenRepo: TokenRepo) : FetchTokenInteractor =
        FetchTokenInteractor(authService, authInputInteractor, tokenRepo, jwtSubjectDecoder)

    @Provides @Singleton
    fun provideAuthenticator(authErrorResolution: AuthErrorResolution, fetchTokenInteractor: FetchTokenInteractor, tokenRepo: TokenRepo) : Authenticator =
        ExtendSessionAuthenticator(authErrorResolution, fetchTokenInteractor, tokenRepo)

    // Data
    /////////

    @Provides @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // RalbenoPrefs is exposed as the SharedPreferences binding, so every TokenRepo and the
        // language interactor share this one instance.
        return RalbenoPrefs(context)
    }

    @Provides @Singleton
    fun provideAuthErrorResolution(logoutInteractor: LogoutInteractor, analyticsLogger: AnalyticsLogger, onboardingNavigator: OnboardingNavigator) : AuthErrorResolution {
        // Receives the module's stored context rather than an injected one.
        return AuthErrorResolution(context, logoutInteractor, analyticsLogger, onboardingNavigator)
    }

    // Utils
    /////////

    @Provides @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        // Created once and shared with ValidatorFactory and any graph caller.
        return PhoneNumberUtil.createInstance(context)
    }

    @Provides @Singleton
    fun provideResources(): Resources {
        return Resources(context)
    }

    @Provides @Singleton
    fun provideValidatorFactory(phoneNumberUtil: PhoneNumberUtil, phoneUtils: PhoneUtils): ValidatorFactory {
        return ValidatorFactory(phoneNumberUtil, phoneUtils)
    }

    @Provides @Singleton
    fun provideChangeLanguageInteractor(sharedPreferences: SharedPreferences): ChangeLanguageInteractor {
        // The language_keys array is read once, when this singleton is first provided, and later
        // configuration changes do not refresh it.
        return ChangeLanguageInteractor(context, sharedPreferences, context.resources.getStringArray(R.array.language_keys))
    }

    @Provides @Singleton
    fun provideLocation(): RxLocationManagerWrapper {
        return RxLocationManagerWrapper()
    }

    @Provides @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides @Singleton
    fun provideAlarmPlayer(): AlarmPlayer = AlarmPlayer(context)

    @Provides @Singleton
    fun provideExecutionThreads(): ExecutionThreads {
        // The Handler is bound explicitly to the main looper, so work posted through it runs on
        // the main thread whatever thread builds this object.
        return ExecutionThreads(Handler(Looper.getMainLooper()))
    }
}
