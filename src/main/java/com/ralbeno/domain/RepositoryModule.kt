/*
 * Declares the Dagger bindings that turn an injected SharedPreferences (and Gson, where needed)
 * into the domain's repository interfaces. Each provider builds a new prefs-backed implementation
 * from the data layer, so several instances can share one preferences file. This module adds no
 * scope annotation, so Dagger calls these methods whenever a dependency is resolved.
 */
package com.ralbeno.domain

import android.content.SharedPreferences
import com.ralbeno.data.repository.BoxCacheStateRepo
import com.ralbeno.data.repository.FcmRegistrationIdPrefsRepo
import com.ralbeno.data.repository.FcmTokenPrefsRepo
import com.ralbeno.data.repository.HandoverPrefsRepo
import com.ralbeno.data.repository.HideConnectToBoxMessageFlag
import com.ralbeno.data.repository.MessagesCacheStateRepo
import com.ralbeno.data.repository.PrefsRegistrationRepo
import com.ralbeno.data.repository.PrefsSupportedProcessesRepo
import com.ralbeno.data.repository.TokenPrefsRepos
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RepositoryModule {

    @Provides
    fun provideTokenRepository(sharedPreferences: SharedPreferences): TokenRepo {
        return TokenPrefsRepos(sharedPreferences)
    }

    @Named("NoUserBoxes")
    @Provides
    fun provideHideConnectToBoxMessageFlag(sharedPreferences: SharedPreferences): CacheStateRepo {
        return HideConnectToBoxMessageFlag(sharedPreferences)
    }

    @Named("Box")
    @Provides
    fun provideBoxCacheStateRepo(sharedPreferences: SharedPreferences): CacheStateRepo {
        return BoxCacheStateRepo(sharedPreferences)
    }

    @Named("Main")
    @Provides
    fun provideMessageStateRepo(sharedPreferences: SharedPreferences): CacheStateRepo {
        return MessagesCacheStateRepo(sharedPreferences)
    }

    @Provides
    fun provideFcmTokenRepo(sharedPreferences: SharedPreferences): FcmTokenRepo {
        return FcmTokenPrefsRepo(sharedPreferences)
    }

    @Provides
    fun provideFcmRegistrationIdRepo(sharedPreferences: SharedPreferences): FcmRegistrationIdRepo {
        return FcmRegistrationIdPrefsRepo(sharedPreferences)
    }

    /**
     * Handover, registration and supported-process data are stored with Gson, so these providers
     * also need a Gson binding from elsewhere in the graph.
     */
    @Provides
    fun provideHandoverRepo(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): HandoverRepo {
        return HandoverPrefsRepo(sharedPreferences, gson)
    }


    @Provides
    fun provideRegistrationRepo(sharedPreferences: SharedPreferences, gson: Gson): RegistrationRepo {
        return PrefsRegistrationRepo(sharedPreferences, gson)
    }

    @Provides
    fun provideSupportedProcessesRepo(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): SupportedProcessesRepo {
        return PrefsSupportedProcessesRepo(sharedPreferences, gson)
    }
}
