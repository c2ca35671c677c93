/*
 * Dagger module that provides an ErrorView rooted in a view of the given activity, by default its
 * content view, and an ErrorMap wired with the four injected resolutions.
 */
package com.ralbeno.error

import android.app.Activity
import android.view.ViewGroup
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView
import dagger.Module
import dagger.Provides

@Module
class ErrorModule @JvmOverloads constructor(private val activity: Activity, private val errorRootView: Int = android.R.id.content) {
    @Provides
    fun provideErrorView(): ErrorView {
        // The view must already exist and be a ViewGroup, e.g. after setContentView. Otherwise the
        // lookup throws.
        val root = activity.findViewById<ViewGroup>(errorRootView)
        return ErrorView(root)
    }

    /**
     * This method has no scope annotation, so each injection gets a new ErrorMap, and entries
     * added with put stay with that instance.
     */
    @Provides
    fun provideErrorMap(authErrorResolution: AuthErrorResolution,
                        noInternetErrorResolution: NoInternetErrorResolution,
                        timeoutErrorResolution: TimeoutErrorResolution,
                        genericErrorResolution: GenericErrorResolution): ErrorMap
            = ErrorMap(authErrorResolution, noInternetErrorResolution, timeoutErrorResolution, genericErrorResolution)
}
