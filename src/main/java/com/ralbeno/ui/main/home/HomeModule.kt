/*
 * Dagger module that builds the home screen presenter from injected interactors, the main message
 * cache state and error handling, plus the view and activity given to its constructor. After
 * building the presenter, it registers error resolutions in the injected ErrorMap, keyed by error
 * spec and an operation name string. The presenter must exist before those registrations because
 * the retry callbacks capture it.
 */
package com.ralbeno.ui.main.home

import androidx.appcompat.app.AppCompatActivity

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.data.repository.ProfileImageVersionCounter
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ApiErrorParser
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DeleteMessageFailedResolution
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.home.adapter.MessageToGroupieAdapter
import com.ralbeno.ui.main.home.interactor.DeleteMessageInteractor
import com.ralbeno.ui.main.home.interactor.DownloadMessagesInteractor
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor
import com.ralbeno.ui.main.home.interactor.ResetNotificationsBadgeCounterApi
import com.ralbeno.ui.main.home.interactor.SignOutVisitorInteractor
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor
import com.ralbeno.ui.main.home.navigator.HomeNavigators
import com.ralbeno.ui.main.home.presenter.HomePresenter
import com.ralbeno.ui.main.home.presenter.HomePresenterImpl
import com.ralbeno.ui.main.home.view.HomeView

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class HomeModule(
    private val view: HomeView,
    private val activity: AppCompatActivity
) {

    /**
     * Activity scope gives the component a single presenter, so the error resolutions below are
     * registered once per component.
     */
    @ActivityScope
    @Provides
    fun providePresenter(
        downloadMessagesInteractor: DownloadMessagesInteractor,
        resetNotificationsBadgeCounterApi: ResetNotificationsBadgeCounterApi,
        deleteMessageInteractor: DeleteMessageInteractor,
        signOutVisitorInteractor: SignOutVisitorInteractor,
        pickUpVisitorInteractor: PickUpVisitorInteractor,
        snoozeVisitorInteractor: SnoozeVisitorInteractor,
        forwardVisitorInteractor: ForwardVisitorInteractor,
        @Named("Main") messageCacheStateRepo: CacheStateRepo,
        executionThreads: ExecutionThreads,
        navigators: HomeNavigators,
        errorMap: ErrorMap,
        errorView: ErrorView,
        apiErrorParser: ApiErrorParser,
        imageVersionCounter: ProfileImageVersionCounter
    ): HomePresenter {
        // The Groupie converter is built here rather than injected, and is handed the profile
        // image version counter whose value it passes to each item as avatarVersion.
        val presenter = HomePresenterImpl(
            view,
            downloadMessagesInteractor,
            resetNotificationsBadgeCounterApi,
            deleteMessageInteractor,
            signOutVisitorInteractor,
            pickUpVisitorInteractor,
            snoozeVisitorInteractor,
            forwardVisitorInteractor,
            MessageToGroupieAdapter(imageVersionCounter),
            messageCacheStateRepo,
            executionThreads,
            navigators,
            errorMap,
            apiErrorParser
        )

        // For the downloadMessages operation, both a missing connection and a generic error show a
        // resolution on the error view whose retry calls onLoadMore on this presenter.
        errorMap.put(ErrorSpec.NoInternetError, NoInternetErrorResolution(errorView) {
            presenter.onLoadMore()
        }, "downloadMessages")

        errorMap.put(ErrorSpec.Generic, GenericErrorResolution(errorView) {
            presenter.onLoadMore()
        }, "downloadMessages")

        // The deleteMessage operation gets a resolution only for the no-internet case, and no
        // retry callback is passed.
        errorMap.put(ErrorSpec.NoInternetError, DeleteMessageFailedResolution(errorView), "deleteMessage")

        return presenter
    }

}
