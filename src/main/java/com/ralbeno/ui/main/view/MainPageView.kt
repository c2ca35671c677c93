/*
 * Page callbacks MainActivity forwards, each defaulting to a no-op for pages that ignore it.
 */
package com.ralbeno.ui.main.view

interface MainPageView {
    fun onCreate() = Unit

    fun onDisplayed() = Unit

    fun onHidden() = Unit

    fun onResume() = Unit

    fun onDestroy() = Unit

    fun onFabClick() = Unit

    fun onNotificationReceived() = Unit
}
