/*
 * Supplies the splash screen's presenter and navigators to Dagger. The activity comes in when the
 * module is built and goes into SplashNavigators together with the injected SharedPreferences. The
 * presenter is then assembled from those navigators and from the repos, interactor, error handling
 * and threads that Dagger provides.
 */
package com.ralbeno.ui.launcher.splash

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.TokenRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.NoAuthErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import com.ralbeno.ui.launcher.splash.presenter.SplashNavigators
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenterImpl
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val activity: Activity){

    /**
     * This provider has no scope annotation, so each request builds a new SplashNavigators.
     */
    @Provides
    fun provideNavigators(sharedPreferences: SharedPreferences): SplashPresenter.Navigators {
        return SplashNavigators(
            activity,
            sharedPreferences
        )
    }

    @Provides
    fun provideSplashPresenter(
        navigators: SplashPresenter.Navigators,
        authSuccessResolution: AuthSuccessResolution,
        tokenRepo: TokenRepo,
        getUserProfileInteractor: GetUserProfileInteractor,
        userRepo: UserRepo,
        errorView: ErrorView,
        errorMap: ErrorMap,
        noAuthErrorResolution: NoAuthErrorResolution,
        executionThreads: ExecutionThreads
    ): SplashPresenter {
        // The error map passes through put before it reaches the presenter, so an AuthError tagged
        // "GetUserProfile" resolves through NoAuthErrorResolution.
        return SplashPresenterImpl(
            navigators,
            authSuccessResolution,
            tokenRepo,
            getUserProfileInteractor,
            userRepo,
            errorView,
            errorMap.put(ErrorSpec.AuthError, noAuthErrorResolution, "GetUserProfile"),
            executionThreads
        )
    }
}
