/*
 * Lets the presenter toggle the submit button and read the feedback text.
 */
package com.ralbeno.ui.main.profile.feedback.view

interface FeedbackView {

    fun disableSubmitButton()

    fun enableSubmitButton()

    val text: String
}
