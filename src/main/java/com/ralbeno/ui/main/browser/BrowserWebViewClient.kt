/*
 * Gives the browser screen a StatefulWebViewClient driven by its BrowserPresenter.
 */
package com.ralbeno.ui.main.browser

import com.ralbeno.ui.view.StatefulWebViewClient

class BrowserWebViewClient(presenter: BrowserPresenter) : StatefulWebViewClient(presenter)
