/*
 * Optional page lifecycle callbacks, each defaulting to a no-op.
 */
package com.ralbeno.ui.main.presenter

interface MainPagePresenter {
    fun onViewAttached() {}
    fun onViewDisplayed() {}
    fun onViewDetached() {}
}
