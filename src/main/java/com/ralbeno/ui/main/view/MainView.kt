/*
 * Lets the main screen report a pending notification snackbar and show it.
 */
package com.ralbeno.ui.main.view

interface MainView {
    fun shouldShowSnackBar(): Boolean

    fun showNotifySnackBar()
}
