/*
 * Declares the application-wide Dagger component, built from AppModule, whose @Singleton bindings
 * are created once per component instance and then reused. The provision methods hand those same
 * objects to any code holding the graph, without that code needing field injection. The inject
 * methods let Android entry points receive their @Inject fields from this graph.
 */
package com.ralbeno.di

import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import com.ralbeno.api.ApiMockService
import com.ralbeno.api.AuthService
import com.ralbeno.api.com.ComApi
import com.ralbeno.api.func.FuncApi
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.vms.VmsApi
import com.ralbeno.api.zendesk.ZendeskApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.core.Localizable
import com.ralbeno.core.Resources
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.ui.alarm.AlarmPlayer
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.utils.location.RxLocationManagerWrapper
import com.ralbeno.validator.ValidatorFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.Component

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppGraph {

    // Dependencies
    ////////////////

    fun context() : Context
    /**
     * Returns the one Gson configured in AppModule, the same instance every API builder receives.
     */
    fun gson() : Gson
    fun authService(): AuthService
    fun apiMockService(): ApiMockService
    fun comApi(): ComApi
    fun idsApi(): IdsApi
    fun opsApi(): OpsApi
    fun vmsApi(): VmsApi
    fun zendeskApi(): ZendeskApi
    fun funcApi(): FuncApi
    fun sharedPreferences(): SharedPreferences
    fun phoneNumberUtil(): PhoneNumberUtil
    fun resources(): Resources
    fun validatorFactory(): ValidatorFactory
    fun changeLanguageInteractor(): ChangeLanguageInteractor
    fun rxLocation(): RxLocationManagerWrapper
    fun fetchTokenInteractor(): FetchTokenInteractor
    fun authErrorResolution() : AuthErrorResolution
    fun firebaseAnalytics(): FirebaseAnalytics
    fun localizable(): Localizable
    fun alarmPlayer(): AlarmPlayer
    fun executionThreads(): ExecutionThreads

    // Inject
    ///////////

    fun inject(application: Application)
    fun inject(activity: AppCompatActivity)
    fun inject(broadcastReceiver: BroadcastReceiver)
    fun inject(service: Service)
}
