/*
 * Contract for the bottom navigation presenter: the current tab plus view lifecycle hooks.
 */
package com.ralbeno.ui.main.navbar.presenter

interface NavbarPresenter {
    val activeTab: Int

    fun onViewAttached()
    fun onViewDetached()
}
