/*
 * Hosts the backup login screen: it inflates the binding, builds its presenter through the Dagger
 * component, and then lets the presenter drive the screen through the view methods. Those methods
 * choose email or phone input, read the values, show field errors and move focus. The continue
 * button and the keyboard's Done action on either field both call presenter.onInputSent. The
 * binding must exist before the presenter is built and the views are wired, and the presenter is
 * told the view is attached last.
 */
package com.ralbeno.ui.onboarding.auth.backup.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.core.config.StringValues
import com.ralbeno.databinding.ActivityOnboardingBackupBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.backup.AuthBackupModule
import com.ralbeno.ui.onboarding.auth.backup.DaggerAuthBackupComponent
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenter

class AuthBackupActivity : BaseActivity(), AuthBackupView {

    private lateinit var binding: ActivityOnboardingBackupBinding
    private lateinit var presenter: AuthBackupPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new component and presenter are built each time onCreate runs, including after the
        // activity is recreated.
        presenter = DaggerAuthBackupComponent.builder()
            .appGraph(App.container)
            .authBackupModule(AuthBackupModule(this, this))
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()

        initViews()
        // Called last, once the binding and listeners are ready, so every view method the
        // presenter calls already has a bound layout.
        presenter.onViewAttached()
    }

    override fun setInputToEmail() {
        // This only makes the email wrapper visible; nothing here hides the phone wrapper.
        binding.inputView.emailInputWrapper.visibility = View.VISIBLE
        binding.title.setText(R.string.auth_backup_email_title)
        binding.description.setText(R.string.auth_backup_email_text)
    }

    override fun setInputToPhone() {
        binding.inputView.phoneInputWrapper.visibility = View.VISIBLE
        binding.title.setText(R.string.auth_backup_phone_title)
        binding.description.setText(R.string.auth_backup_phone_text)
    }

    override fun displayError(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Inputs are trimmed, so text made only of whitespace reaches the presenter as an empty
     * string.
     */
    override fun getEmailInput(): String = binding.inputView.inputEmail.emailInput.text.toString().trim()

    override fun getPhoneCountryCodeInput(): String =
        binding.inputView.inputPhoneNumber.phoneInputPrefix.text.toString().trim()

    override fun getPhoneNationalNumberInput(): String =
        binding.inputView.inputPhoneNumber.phoneInputNational.text.toString().trim()

    override fun showEmailError(stringRes: Int) {
        binding.inputView.inputEmail.emailInputLayout.error = getString(stringRes)
    }

    override fun showPhoneError(stringRes: Int) {
        // The prefix field gets StringValues.space as its error, which marks it alongside the
        // national field while the message text appears only under the national number.
        binding.inputView.inputPhoneNumber.phoneInputLayoutPrefix.error = StringValues.space
        binding.inputView.inputPhoneNumber.phoneInputLayoutNational.error = getString(stringRes)
    }

    override fun focusEmailInput() {
        binding.inputView.inputEmail.emailInput.requestFocus()
    }

    override fun focusNationalNumberInput() {
        binding.inputView.inputPhoneNumber.phoneInputNational.requestFocus()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.auth_title)

        binding.btnContinue.setOnClickListener {
            presenter.onInputSent()
        }

        binding.inputView.inputEmail.emailInput.setOnEditorActionListener { _, actionId, _ -> onInputEditorAction(actionId) }
        binding.inputView.inputPhoneNumber.phoneInputNational.setOnEditorActionListener { _, actionId, _ ->
            onInputEditorAction(
                actionId
            )
        }
    }

    /**
     * Returns false even after handling Done, so the keyboard's default action still runs; other
     * action ids are ignored.
     */
    fun onInputEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onInputSent()
        }

        return false
    }
}
