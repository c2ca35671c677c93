/*
 * Runs the screen where the user types the auth code, as a passive view: it implements
 * AuthResultView by writing to the bound layout, and it passes user events (code entered, send
 * again, no access, back) to the presenter. In onCreate the layout is inflated first, then the
 * presenter is built from a Dagger component fed with App.container, this activity and the
 * onboarding type, then the listeners are wired, and only then is the presenter attached. That
 * order matters because every view method reads binding, and presenter is lateinit, so calling
 * either before it is set would throw.
 */
package com.ralbeno.ui.onboarding.auth.result.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityOnboardingResultBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.hideKeyboard
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.navigator.getOnboardingType
import com.ralbeno.ui.onboarding.auth.result.AuthResultModule
import com.ralbeno.ui.onboarding.auth.result.DaggerAuthResultComponent
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter

class AuthResultActivity : BaseActivity(), AuthResultView {

    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingResultBinding
    private lateinit var presenter: AuthResultPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity is passed twice to AuthResultModule, and the onboarding type is read from
        // this activity's own state through getOnboardingType.
        presenter = DaggerAuthResultComponent.builder()
            .appGraph(App.container)
            .authResultModule(
                AuthResultModule(
                    this,
                    this,
                    getOnboardingType(this)
                )
            )
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build().presenter()

        // Runs before onViewAttached, so the toolbar and listeners already exist when the
        // presenter starts pushing state.
        initViews()

        presenter.onViewAttached()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached only here, so a request that is running when the screen stops still completes.
        presenter.onViewDetached()
    }

    /**
     * The default back handling runs first, and the presenter is told afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    /**
     * The toolbar's navigation button reports android.R.id.home, so it takes the same path as the
     * hardware back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getCodeInput(): String = binding.pinEditText.text.toString()

    override fun setCodeInput(code: String) {
        binding.pinEditText.setText(code)
    }

    /**
     * Activity also declares setTitle(Int), so this override replaces it too: any caller setting
     * the activity title writes to titleView instead of the window title.
     */
    override fun setTitle(text: Int) {
        binding.titleView.setText(text)
    }

    override fun setSendAgainTitle(text: Int) {
        binding.sendAgainTitle.setText(text)
    }

    override fun setAuthInput(input: String) {
        binding.authInput.text = input
    }

    override fun setNoAccessButtonText(text: Int) {
        binding.noAccessBtn.setText(text)
    }

    override fun hideNoAccessButton() {
        binding.noAccessBtn.visibility = View.GONE
    }

    override fun hideValidationErrorMessage() {
        binding.pinTextLayout.error = null
    }

    /**
     * The resource id is turned into text here because the layout's error field takes a string.
     */
    override fun displayValidationErrorMessage(text: Int) {
        binding.pinTextLayout.error = getString(text)
    }

    override fun displayMessage(text: Int) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun hideSendAgain() {
        binding.sendAgainTitle.visibility = View.GONE
        binding.sendAgainBtn.visibility = View.GONE
    }

    override fun clearCodeInput() {
        binding.pinEditText.text = null
    }

    override fun clearCodeInputFocus() {
        binding.pinTextLayout.clearFocus()
    }

    override fun hideKeyboard() {
        val view = window.decorView
        view.hideKeyboard()
    }

    private fun initViews() {

        with(binding) {

            setSupportActionBar(layoutAppbar.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                // Inside apply the ActionBar receiver is nearest, so this calls
                // ActionBar.setTitle, not this activity's override.
                setTitle(R.string.auth_title)
            }

            // Only the icon changes; a tap still arrives as android.R.id.home.
            layoutAppbar.toolbar.setNavigationIcon(R.drawable.ic_clear_gray)

            // Fires when the pin field reports a complete entry, and the presenter then reads it
            // back through getCodeInput.
            pinEditText.setOnPinEnteredListener {
                presenter.onCodeEntered()
            }

            sendAgainBtn.setOnClickListener {
                presenter.onSendAgainClicked()
            }

            noAccessBtn.setOnClickListener {
                presenter.onNoAccessClicked()
            }
        }
    }
}
