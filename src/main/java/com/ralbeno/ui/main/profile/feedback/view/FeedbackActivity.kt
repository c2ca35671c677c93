/*
 * Hosts the feedback screen. It inflates the layout, builds the Dagger component to get the
 * presenter, and connects the input field and submit button to that presenter. Text changes report
 * their length so the presenter can toggle the submit button through the methods here. Submitting
 * lets the presenter read the current input through the text property.
 */
package com.ralbeno.ui.main.profile.feedback.view

import android.os.Bundle
import android.text.InputFilter
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityProfileFeedbackBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.hideKeyboard
import com.ralbeno.extensions.setAfterTextChangedListener
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.feedback.DaggerFeedbackComponent
import com.ralbeno.ui.main.profile.feedback.FeedbackModule
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenter
import com.ralbeno.utils.input.InputLimits

class FeedbackActivity : BaseActivity(), FeedbackView {

    private lateinit var binding: ActivityProfileFeedbackBinding
    private lateinit var presenter: FeedbackPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.feedbackInput.requestFocus()

        // setup dependency injection, then initialise all fields which need this component
        presenter = DaggerFeedbackComponent.builder()
            .appGraph(App.container)
            .errorModule(ErrorModule(this))
            .feedbackModule(
                FeedbackModule(
                    this,
                    this
                )
            )
            .build()
            .presenter()
        // initViews runs after the presenter is assigned, so the listeners it installs never find
        // the lateinit presenter unset.
        initViews()
    }

    override fun disableSubmitButton() {
        binding.btnSubmit.isEnabled = false
    }

    override fun enableSubmitButton() {
        binding.btnSubmit.isEnabled = true
    }

    override val text: String
        get() = binding.feedbackInput.text.toString()

    /**
     * The request is started before the keyboard is hidden. The presenter reads the text itself
     * through the text property, so nothing is passed here.
     */
    fun onSendClicked() {
        presenter.onSubmitClicked()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // The keyboard is hidden through the window's decor view, so it closes whichever view
        // holds focus.
        window.decorView.hideKeyboard()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        supportActionBar?.setTitle(R.string.profile_feedback_title)

        binding.feedbackInput.apply {
            // Every edit passes the new length, so clearing the field disables submit again.
            setAfterTextChangedListener { presenter.onFeedbackTextLengthChanged(it.length) }
            // Caps input at InputLimits.Feedback.Max characters, so the text sent never exceeds
            // that limit.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(InputLimits.Feedback.Max))
        }

        // Both this button and onSendClicked lead to the same presenter call.
        binding.btnSubmit.setOnClickListener { onSendClicked() }
    }
}
