/*
 * Contract for the browser presenter, adding lifecycle and retry calls to the web view client's
 * callbacks.
 */
package com.ralbeno.ui.main.browser

import com.ralbeno.ui.view.StatefulWebViewClient

interface BrowserPresenter : StatefulWebViewClient.Presenter {

    object Actions {
        const val OpenUrl = "OpenUrl"
    }

    fun onViewAttached()
    fun onViewDetached()
    fun retryLoadPage()
}
