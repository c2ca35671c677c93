/*
 * Dagger module that holds the view, title, URL and progress animation passed in by the activity,
 * and builds the browser presenter from them. Right after creating the presenter, it registers a
 * BrowserActivityErrorResolution for NoInternetError under the OpenUrl action. That resolution's
 * callback calls retryLoadPage, and it is the entry that onWebViewError later looks up.
 */
package com.ralbeno.ui.main.browser.di

import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.BrowserActivityErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.browser.BrowserPresenter
import com.ralbeno.ui.main.browser.BrowserPresenterImpl
import com.ralbeno.ui.main.browser.BrowserView
import com.ralbeno.ui.utils.progress.ProgressBarAnimation
import dagger.Module
import dagger.Provides

@Module
class BrowserModule(
    private val view: BrowserView,
    private val title: String,
    private val url: String,
    private val loadingAnimation: ProgressBarAnimation
) {
    @Provides
    fun provideBrowserPresenter(errorMap: ErrorMap, errorView: ErrorView): BrowserPresenterImpl {
        return BrowserPresenterImpl(view, title, url, loadingAnimation, errorView, errorMap).apply {
            // Done inside apply so that the retry lambda captures the presenter just created.
            errorMap.put(
                ErrorSpec.NoInternetError,
                BrowserActivityErrorResolution(errorView) {
                    retryLoadPage()
                },
                BrowserPresenter.Actions.OpenUrl
            )
        }
    }
}
