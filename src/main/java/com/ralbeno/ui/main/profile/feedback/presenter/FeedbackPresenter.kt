/*
 * Receives feedback screen events: submit taps and changes in text length.
 */
package com.ralbeno.ui.main.profile.feedback.presenter

interface FeedbackPresenter {

    fun onSubmitClicked()

    fun onFeedbackTextLengthChanged(length: Int)
}
