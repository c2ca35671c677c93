/*
 * Sends the user's feedback text to the ops API, and enables submit only while there is text. The
 * request runs on the io thread and its results are handled on the ui thread. A loading animation
 * spans the call, errors are resolved through the error map and success navigates back.
 */
package com.ralbeno.ui.main.profile.feedback.presenter

import com.ralbeno.api.model.SendFeedbackRequest
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.profile.feedback.view.FeedbackView
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.progress.LoadingAnimation

class FeedbackPresenterImpl(
    private val view: FeedbackView,
    private val opsApi: OpsApi,
    private val user: UserRepresentation,
    private val backNavigator: Navigator,
    private val loadingAnimation: LoadingAnimation,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap
) : FeedbackPresenter {

    override fun onSubmitClicked() {
        // The text is read once, when submit is tapped. The animation starts on subscribe, and
        // doFinally stops it whether the call completes or fails.
        opsApi.sendFeedback(user.id, SendFeedbackRequest(view.text))
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .doOnSubscribe {
                loadingAnimation.start()
            }
            .doFinally {
                loadingAnimation.stop()
            }
            .doOnError {
                errorMap.getResolution(it).execute()
            }
            .doOnComplete {
                backNavigator.navigate()
            }
            .subscribeEmpty()
    }

    override fun onFeedbackTextLengthChanged(length: Int) {
        // A length of 0 disables the submit button, and any length of 1 or more enables it.
        if (length > 0) {
            view.enableSubmitButton()
        } else {
            view.disableSubmitButton()
        }
    }
}
