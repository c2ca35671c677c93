/*
 * Opens BrowserActivity with a screen title and a URL stored as string extras. It also gives
 * BrowserActivity read-only screenTitle and url properties that pull those values back out. The
 * private Intent properties hold the keys on both sides, so the writer and the reader cannot use
 * different keys.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.browser.BrowserActivity

open class BrowserNavigator(
    private val title: String,
    private val url: String,
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.run {
            Intent(activity, BrowserActivity::class.java).apply {
                screenTitle = this@BrowserNavigator.title
                url = this@BrowserNavigator.url
            }.also(::startActivity)
        }
    }

    companion object {
        const val EXTRA_SCREEN_TITLE = "EXTRA_SCREEN_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
    }
}

val BrowserActivity.screenTitle: String
    get() = intent.screenTitle

val BrowserActivity.url: String
    get() = intent.url

/**
 * This getter, like the url getter below, reads a missing extra as an empty string rather than
 * null.
 */
private var Intent.screenTitle: String
    get() = getStringExtra(BrowserNavigator.EXTRA_SCREEN_TITLE) ?: ""
    set(value) {
        putExtra(BrowserNavigator.EXTRA_SCREEN_TITLE, value)
    }

private var Intent.url: String
    get() = getStringExtra(BrowserNavigator.EXTRA_URL) ?: ""
    set(value) {
        putExtra(BrowserNavigator.EXTRA_URL, value)
    }
