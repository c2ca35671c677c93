/*
 * Drives profile deletion: a button click makes the view ask for confirmation, and confirming
 * sends the delete request for the injected user's id. On success, logs out and returns to
 * onboarding. Any error resolution that calls onUserDeleted ends the same way, and other errors
 * are resolved through the error map.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.utils.progress.LoadingAnimation
import io.reactivex.rxjava3.disposables.Disposable

class ProfileDeleteConfirmPresenter(private val view: ProfileDeleteConfirm.View,
                                    private val user: UserRepresentation,
                                    private val onboardingNavigator: OnboardingNavigator,
                                    private val logoutInteractor: LogoutInteractor,
                                    private val opsApi: OpsApi,
                                    private val executionThreads: ExecutionThreads,
                                    private val loadingAnimation: LoadingAnimation,
                                    private val errorMap: ErrorMap) : ProfileDeleteConfirm.Presenter {

    /**
     * Starts out disposed, so calling onViewDetached before any request does nothing.
     */
    private var disposable = Disposable.disposed()

    override fun onDeleteClicked() {
        view.askDeleteConfirmation()
    }

    override fun onDeleteConfirmed() {
        // The request runs on the io thread, while the error, completion and finally callbacks run
        // on the ui thread. The loading animation starts on subscription and stops on success,
        // error or disposal.
        val completable = opsApi.deleteUserProfile(user.id)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSubscribe { loadingAnimation.start() }
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnComplete{ onUserDeleted() }
                .doFinally { loadingAnimation.stop() }
        // Kept so that onViewDetached can cancel the request.
        disposable = completable.subscribeEmpty()
    }

    override fun onViewDetached() {
        disposable.dispose()
    }

    override fun onUserDeleted() {
        logoutInteractor.execute()
        onboardingNavigator.navigate()
    }
}
