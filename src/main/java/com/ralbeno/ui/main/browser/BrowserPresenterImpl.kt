/*
 * Drives the browser screen. On attach it sets the title, starts the loading animation and asks
 * the view to load the URL; retry repeats the last two steps. When the page has loaded, the
 * animation stops and the error view is hidden. Connection, host lookup and timeout errors stop
 * the animation, hide the web view and run whatever resolution is registered for NoInternetError
 * under the OpenUrl action.
 */
package com.ralbeno.ui.main.browser

import android.webkit.WebViewClient
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.utils.progress.LoadingAnimation

class BrowserPresenterImpl(
    private val view: BrowserView,
    private val title: String,
    private val url: String,
    private val loadingAnimation: LoadingAnimation,
    private val errorView: ErrorView,
    private val errorMap: ErrorMap
) : BrowserPresenter {
    override fun onViewAttached() {
        view.setTitle(title)

        loadingAnimation.start()

        view.setUrl(url)
    }

    override fun onViewDetached() {
        loadingAnimation.stop()
    }

    override fun retryLoadPage() {
        loadingAnimation.start()
        view.setUrl(url)
    }

    override fun onHtmlLoaded() {
        loadingAnimation.stop()
        errorView.hide()
    }

    override fun onWebViewError(errorCode: Int) {
        // Other error codes leave the screen unchanged.
        if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP
            || errorCode == WebViewClient.ERROR_TIMEOUT
        ) {
            loadingAnimation.stop()
            view.hideTermsView()

            errorMap.getResolution(ErrorSpec.NoInternetError, BrowserPresenter.Actions.OpenUrl).execute()
        }
    }
}
