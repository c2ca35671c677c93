package com.ralbeno.ui.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Remembers whether the current load failed, so the presenter hears either of
 * [Presenter.onHtmlLoaded] or [Presenter.onWebViewError] for it, not both. [reset] starts a new
 * load.
 */
open class StatefulWebViewClient(private val presenter: Presenter) : WebViewClient() {

    interface Presenter {
        fun onHtmlLoaded()
        fun onWebViewError(errorCode: Int)
    }

    private var failed = false

    fun reset() {
        failed = false
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (!failed) presenter.onHtmlLoaded()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            presenter.onWebViewError(error.errorCode)
        }
    }
}
