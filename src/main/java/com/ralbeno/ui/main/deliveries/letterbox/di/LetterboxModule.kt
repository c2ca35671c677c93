/*
 * Supplies the letterbox presenter and translation provider from a module holding the screen's
 * view. Building the presenter also registers timeout, no-internet and generic resolutions for
 * GetMailStatus in the injected ErrorMap.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di

import com.ralbeno.core.Command
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.letterbox.LetterboxPresenter
import com.ralbeno.ui.main.deliveries.letterbox.interactor.LetterboxInteractor
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LetterboxModule(private val view: Letterbox.View) {

    /**
     * Has no scope annotation, so each request builds a new presenter and repeats the three put
     * calls on the error map it receives.
     */
    @Provides
    fun providePresenter(
        @Named("Main")
        cacheStateRepo: CacheStateRepo,
        qrKeyNavigator: QrKeyNavigator,
        letterboxInteractor: LetterboxInteractor,
        executionThreads: ExecutionThreads,
        errorView: ErrorView,
        errorMap: ErrorMap
    ): Letterbox.Presenter {
        val presenter = LetterboxPresenter(
            view,
            qrKeyNavigator,
            letterboxInteractor,
            executionThreads,
            errorMap,
            cacheStateRepo
        )
        // One command is shared by all three resolutions; it uses the default flag, so a retry
        // still passes the cache-expiry check.
        val errorCommand = Command { presenter.loadMailStatus() }
        errorMap.put(
            ErrorSpec.Timeout,
            TimeoutErrorResolution(errorView, errorCommand),
            Letterbox.Presenter.Actions.GetMailStatus
        )
        errorMap.put(
            ErrorSpec.NoInternetError,
            NoInternetErrorResolution(errorView, errorCommand),
            Letterbox.Presenter.Actions.GetMailStatus
        )
        errorMap.put(
            ErrorSpec.Generic,
            GenericErrorResolution(errorView, errorCommand),
            Letterbox.Presenter.Actions.GetMailStatus
        )
        return presenter
    }

    @ActivityScope
    @Provides
    fun provideTranslationProvider(): Deliveries.TranslationProvider = view
}
