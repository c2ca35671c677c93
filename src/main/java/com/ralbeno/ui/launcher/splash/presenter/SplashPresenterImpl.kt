/*
 * Decides where the splash screen goes once its view attaches: with a stored token it loads the
 * user profile through the interactor on the io thread and passes it to the auth-success
 * resolution on the ui thread, otherwise it navigates straight to the no-auth flow. On failure it
 * runs the mapped error resolution, clears the user and token stores, and posts itself to the main
 * queue so run() navigates to the no-auth flow one second later. onViewDetached undoes
 * onViewAttached by dropping pending posts and disposing the subscription.
 */
package com.ralbeno.ui.launcher.splash.presenter

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.TokenRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SplashPresenterImpl(
    private val navigators: SplashPresenter.Navigators,
    private val authSuccessResolution: AuthSuccessResolution,
    private val tokenRepo: TokenRepo,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val userRepo: UserRepo,
    private val errorView: ErrorView,
    private val errorMap: ErrorMap,
    private val executionThreads: ExecutionThreads
) : SplashPresenter, Runnable {

    /**
     * Starts disposed so onViewDetached can call dispose() even if no subscription was ever made.
     */
    private var disposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        if (tokenRepo.isSet()) {
            disposable = getUserProfileInteractor.executeWithCachedFallback()
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSuccess(Consumer<UserRepresentation> {
                    errorView.hide()
                    authSuccessResolution.execute(it)
                })
                .doOnError(Consumer<Throwable> {
                    errorMap.getResolution(it, "GetUserProfile").execute()
                    // Clearing both stores means a later attach finds no token and takes the
                    // no-auth branch at once.
                    userRepo.clear()
                    tokenRepo.clear()
                    // falls back to the no-auth flow after a short delay
                    executionThreads.main().postDelayed(this, 1000L)
                })
                .subscribeEmpty()
        } else {
            navigators.noAuth().navigate()
        }
    }

    override fun onViewDetached() {
        // A null token removes every pending post on that queue, including the delayed run() from
        // the error path, so no navigation fires after the view leaves.
        executionThreads.main().removeCallbacksAndMessages(null)
        disposable.dispose()
    }

    /**
     * Runs one second after a profile error; it hides the error view shown by the resolution
     * before leaving for the no-auth flow.
     */
    override fun run() {
        errorView.hide()
        navigators.noAuth().navigate()
    }
}
