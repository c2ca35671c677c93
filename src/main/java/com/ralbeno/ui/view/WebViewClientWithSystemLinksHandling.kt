package com.ralbeno.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens every link the page follows in the system's handler for it (a browser, mail app ...)
 * instead of inside the web view.
 */
open class WebViewClientWithSystemLinksHandling : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; nothing to open.
        }
        return true
    }
}
