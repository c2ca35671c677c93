/*
 * Dagger module that carries the per-screen values (the view, the visit id and the search widget)
 * into the presenter, and pairs them with injected repositories, interactors and execution
 * threads.
 */
package com.ralbeno.ui.main.home.forward

import androidx.appcompat.widget.SearchView
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.home.forward.interactor.HostSearchInteractor
import com.ralbeno.ui.main.home.forward.presenter.ForwardVisitorPresenter
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.utils.search.LiveSearchHandler
import com.ralbeno.utils.formatters.UserImageUri
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class ForwardVisitorModule(
    private val view: ForwardVisitor.View,
    private val visitId: String,
    private val searchView: SearchView
) {
    @Provides
    fun presenter(
        userRepo: UserRepo,
        alarmRepo: AlarmRepo,
        hostSearchInteractor: HostSearchInteractor,
        forwardVisitorInteractor: ForwardVisitorInteractor,
        executionThreads: ExecutionThreads,
        mainNavigator: MainNavigator,
        userUriConverter: UserImageUri
    ): ForwardVisitorPresenter {
        // The provider is unscoped, so each request builds a new presenter with its own
        // CompositeDisposable and a LiveSearchHandler bound to the given SearchView. The presenter
        // subscribes to that handler in its constructor, so its live-search subscription starts as
        // soon as it is created.
        return ForwardVisitorPresenter(
            view,
            userRepo,
            visitId,
            hostSearchInteractor,
            forwardVisitorInteractor,
            CompositeDisposable(),
            LiveSearchHandler(searchView, executionThreads),
            mainNavigator,
            alarmRepo,
            userUriConverter,
            executionThreads
        )
    }
}
