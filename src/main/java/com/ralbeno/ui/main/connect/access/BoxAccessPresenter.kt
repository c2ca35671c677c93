/*
 * Drives the access screen. On every text change it validates the email to toggle the continue
 * button. On continue it validates again before requesting access for the box with the redirect
 * URL. The request runs on the io scheduler with results observed on the ui scheduler, and the
 * loading animation shows while it runs. Success navigates to confirmation, and failure runs the
 * mapped error resolution.
 */
package com.ralbeno.ui.main.connect.access

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractor
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.validator.ValidatorFactory

class BoxAccessPresenter(
    private val view: BoxAccess.View,
    private val boxInteractor: BoxInteractor,
    private val boxAccessModel: BoxAccessModel,
    private val navigators: BoxAccess.Navigators,
    private val redirectUrl: String,
    private val executionThreads: ExecutionThreads,
    private val loadingAnimation: LoadingAnimation,
    private val errorMap: ErrorMap,
    private val validatorFactory: ValidatorFactory,
) : BoxAccess.Presenter {
    override fun onViewAttached() {
        view.setBoxName(boxAccessModel.boxName)
    }

    override fun onNextClicked() {
        view.hideKeyboard()
        val email = view.getEmail()
        if (validatorFactory.forEmail(email).isValid) {
            boxInteractor.requestAccess(boxAccessModel.boxId, email, redirectUrl)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSubscribe { loadingAnimation.start() }
                .doFinally { loadingAnimation.stop() }
                .doOnError {
                    errorMap.getResolution(it).execute()
                    // After a failure the button stays disabled until the next text change
                    // revalidates the email.
                    view.disableContinueButton()
                }
                .doOnComplete {
                    // The confirmation model carries the box id and the typed email, while boxName
                    // keeps its default.
                    navigators.confirm(
                        BoxAccessModel(boxAccessModel.boxId, emailAddress = email)
                    ).navigate()
                }
                .subscribeEmpty()
        } else {
            view.setValidationError(R.string.input_email_error)
        }
    }

    override fun onCloseClicked() {
        navigators.back().navigate()
    }

    override fun onTextChanged(email: String) {
        // The error is cleared first, so a stale validation message does not stay while the user
        // types.
        view.clearError()
        if (validatorFactory.forEmail(email).isValid) {
            view.enableContinueButton()
        } else {
            view.disableContinueButton()
        }
    }
}
