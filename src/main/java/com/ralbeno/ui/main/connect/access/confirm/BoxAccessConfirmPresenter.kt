/*
 * Handles the confirm screen's actions: continuing hands off to the injected navigator, and
 * sending again repeats the access request for the same box and email address with the prepared
 * redirect URL.
 */
package com.ralbeno.ui.main.connect.access.confirm

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.progress.LoadingAnimation

class BoxAccessConfirmPresenter(
    private val view: BoxAccessConfirm.View,
    private val boxInteractor: BoxInteractor,
    private val boxAccessModel: BoxAccessModel,
    private val successNavigator: Navigator,
    private val redirectUrl: String,
    private val executionThreads: ExecutionThreads,
    private val loadingAnimation: LoadingAnimation,
    private val errorMap: ErrorMap
) : BoxAccessConfirm.Presenter {

    override fun onOkClicked() {
        successNavigator.navigate()
    }

    /**
     * Each tap starts a new request. The dialog runs from subscription until the request succeeds
     * or fails, doOnError hands failures to the error map, and the message appears only on
     * completion. The callbacks come after observeOn, so they run on the ui thread; doOnSubscribe
     * runs on the thread that subscribes, which is the tap's thread.
     */
    override fun onSendAgainClicked() {
        boxInteractor.requestAccess(boxAccessModel.boxId, boxAccessModel.emailAddress, redirectUrl)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally { loadingAnimation.stop() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnComplete { view.displayMessage(R.string.connect_box_request_access_confirmation_message) }
            .subscribeEmpty()
    }
}
