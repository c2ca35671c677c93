/*
 * Shows one web page in a WebView under a toolbar with a back arrow, acting as the view that a
 * presenter drives. onCreate inflates the layout, sets up the toolbar, builds the presenter
 * through a Dagger component from the screenTitle and url values and a progress animation over the
 * progress bar and web view, then attaches a BrowserWebViewClient that reports back to that
 * presenter. The presenter then calls setTitle, setUrl and hideTermsView to update the screen.
 */
package com.ralbeno.ui.main.browser

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.ralbeno.App
import com.ralbeno.databinding.ActivityBrowserBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.browser.di.BrowserModule
import com.ralbeno.ui.main.browser.di.DaggerBrowserComponent
import com.ralbeno.ui.navigator.screenTitle
import com.ralbeno.ui.navigator.url
import com.ralbeno.ui.utils.progress.ProgressBarAnimation

class BrowserActivity : BaseActivity(), BrowserView {
    private lateinit var presenter: BrowserPresenter
    private lateinit var binding: ActivityBrowserBinding
    private lateinit var webViewClient: BrowserWebViewClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        // Built after the binding is inflated, because the ProgressBarAnimation needs the progress
        // bar and web view instances.
        presenter = DaggerBrowserComponent.builder()
            .appGraph(App.container)
            .browserModule(
                BrowserModule(
                    this,
                    screenTitle,
                    url,
                    ProgressBarAnimation(binding.progressBar, binding.webview)
                )
            )
            .errorModule(ErrorModule(this))
            .build()
            .presenter()

        // Must run before onViewAttached, since attaching calls setUrl, which reads the lateinit
        // webViewClient and would throw if it were not set yet.
        initWebView()
        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()

        presenter.onViewDetached()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.layoutAppbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initWebView() {
        webViewClient = BrowserWebViewClient(presenter)
        binding.webview.webViewClient = webViewClient

        // Consume move events so the web view does not react to dragging
        binding.webview.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setUrl(url: String) {
        // The client is reset before every load, including retries made through the presenter.
        webViewClient.reset()
        binding.webview.loadUrl(url)
    }

    override fun hideTermsView() {
        binding.webview.visibility = View.GONE
    }
}
