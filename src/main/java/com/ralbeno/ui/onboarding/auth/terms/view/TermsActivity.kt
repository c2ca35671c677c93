/*
 * Shows the terms text in a web view with an agree checkbox and a continue button, and leaves
 * every decision to a presenter. onCreate inflates the binding, then builds the presenter through
 * a Dagger component that gets this activity as its view and a progress animation tied to the
 * progress bar and web view. The checkbox, continue, back and toolbar-up actions are forwarded to
 * the presenter, which calls back through loadData, enableContinue and disableContinue. The
 * binding must exist before the component is built, because the module takes views from it.
 */
package com.ralbeno.ui.onboarding.auth.terms.view

import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityOnboardingTermsBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.terms.DaggerTermsComponent
import com.ralbeno.ui.onboarding.auth.terms.TermsModule
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenter
import com.ralbeno.ui.utils.progress.ProgressBarAnimation
import com.ralbeno.ui.view.WebViewClientWithSystemLinksHandling

class TermsActivity : BaseActivity(), TermsView {

    private lateinit var binding: ActivityOnboardingTermsBinding
    private lateinit var presenter: TermsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = DaggerTermsComponent
            .builder()
            .appGraph(App.container)
            .termsModule(
                TermsModule(
                    this,
                    this,
                    ProgressBarAnimation(
                        binding.progressBar,
                        binding.termsWebview
                    )
                )
            )
            .errorModule(ErrorModule(this))
            .navigatorModule(NavigatorModule(this))
            .build()
            .termsPresenter()

        // The toolbar, listeners and web view client are set up before the presenter is told the
        // view is attached.
        initViews()
        presenter.onViewAttached()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button, which shows a clear icon, takes the same path as the system
            // back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the activity only closes if the presenter decides it should.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun loadData(htmlData: String) {
        // Wraps the fragment in a padded body, so "<p>Hi</p>" becomes "<body
        // style='…'><p>Hi</p></body>".
        val formatString = "<body style='line-height: 1.34; padding: 4px 10px;'>"
        val htmlDocument = formatString + htmlData + "</body>"

        // A null base URL means the content has no origin to resolve relative links against.
        binding.termsWebview.loadDataWithBaseURL(null, htmlDocument, "text/html", "UTF-8", null)
    }

    override fun enableContinue() {
        binding.btnContinue.isEnabled = true
    }

    override fun disableContinue() {
        binding.btnContinue.isEnabled = false
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_clear_black)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.auth_terms_title)
        }

        binding.btnContinue.setOnClickListener { presenter.onContinueClicked() }
        // Each change sends the new checked state, so unchecking reaches the presenter as well as
        // checking.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked -> presenter.onAgreeChecked(isChecked) }

        initWebView()
    }

    private fun initWebView() {
        binding.termsWebview.webViewClient = WebViewClientWithSystemLinksHandling()
        // Swallow move events so the web view itself does not scroll
        binding.termsWebview.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    }

}
