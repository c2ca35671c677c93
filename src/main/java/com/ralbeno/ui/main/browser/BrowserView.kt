/*
 * Operations the browser presenter performs on its screen: title, page load and hiding the page.
 */
package com.ralbeno.ui.main.browser

interface BrowserView {
    fun setTitle(title: String)
    fun setUrl(url: String)
    fun hideTermsView()
}
