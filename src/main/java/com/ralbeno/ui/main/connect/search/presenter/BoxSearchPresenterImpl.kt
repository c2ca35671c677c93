/*
 * Drives the box search screen. Text from the live search handler, or the text already present
 * when the view attaches, starts a first-page request, and onLoadMore asks for later pages. Each
 * request is observed by the presenter itself, and its disposable goes into pendingRequests, so a
 * new search or a detach drops older requests. isOnLastPage is set from the size of each result
 * and stops further paging. onViewAttached registers the live search subscription that
 * onViewDetached disposes.
 */
package com.ralbeno.ui.main.connect.search.presenter

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter.Companion.PAGE_SIZE
import com.ralbeno.ui.main.connect.search.navigator.BoxSearchNavigators
import com.ralbeno.ui.main.connect.search.view.BoxSearchView
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.utils.search.LiveSearchHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class BoxSearchPresenterImpl(
    private val view: BoxSearchView,
    private val liveSearchHandler: LiveSearchHandler,
    private val interactor: BoxSearchInteractor,
    private val navigators: BoxSearchNavigators,
    private val boxViewModelParser: BoxViewModelParser,
    private val errorMap: ErrorMap
) : BoxSearchPresenter {

    /**
     * This is cleared, never disposed, so the container stays usable and requests started after a
     * detach or a new search are still tracked.
     */
    internal val pendingRequests = CompositeDisposable()
    internal var liveSearchSubscription: Disposable = Disposable.empty()
    private var isOnLastPage = false

    override fun onViewAttached() {
        liveSearchSubscription = registerLiveSearchHandler()
        val searchTerm = view.getSearchTerm()
        // A term shorter than three characters, such as "ab", starts no request on attach.
        if (searchTerm.length >= MINIMAL_SEARCH_LENGTH) {
            interactor.resetPageCount()
            doSubscribe(interactor.execute(searchTerm))
        }
    }

    override fun onViewDetached() {
        pendingRequests.clear()
        liveSearchSubscription.dispose()
    }

    override fun onSearch(criteria: String) {
        // Dropping in-flight requests first stops an older, slower response from replacing the
        // results of this search.
        onSearchIgnored()
        interactor.resetPageCount()
        doSubscribe(interactor.execute(criteria))
    }

    override fun onBoxClick(boxViewModel: BoxViewModel) {
        navigators.boxDetails(boxViewModel).navigate()
    }

    override fun onLoadMore(criteria: String) {
        // Later pages are appended with updateResults instead of replacing the list. They skip the
        // empty-view handling of doSubscribe, but still end in onSuccess, so isOnLastPage is
        // recomputed.
        if (!isOnLastPage) {
            interactor.incrementPageCount()
            interactor.execute(criteria)
                .doFinally { view.hideProgress() }
                .doOnSuccess { view.updateResults(boxViewModelParser.fromBoxList(it)) }
                .subscribe(this)
        }
    }

    override fun onSearchIgnored() {
        pendingRequests.clear()
    }

    override fun onSubscribe(disposable: Disposable) {
        pendingRequests.add(disposable)
    }

    // A page shorter than the page size means there is nothing more to load
    override fun onSuccess(boxes: List<BoxSearchRepresentation>) {
        // Example: with PAGE_SIZE 20, a page of 20 items allows another load and a page of 7 stops
        // it. First-page results pass here too, so each new search re-evaluates the flag.
        isOnLastPage = boxes.size < PAGE_SIZE
    }

    override fun onError(throwable: Throwable) {
        // ErrorMap chooses the handling for the throwable, and that handling runs at once.
        errorMap.getResolution(throwable).execute()
    }

    /**
     * The returned disposable is kept so that onViewDetached can stop live search handling.
     */
    private fun registerLiveSearchHandler(): Disposable {
        return liveSearchHandler.handleWithCallback(this)
            .subscribeEmpty()
    }

    private fun doSubscribe(single: Single<List<BoxSearchRepresentation>>) {
        // These view callbacks run before the presenter's own onSuccess or onError, on the UI
        // thread the interactor delivers to. doFinally hides progress on success, error or
        // disposal alike.
        single
            .doOnSubscribe {
                view.showProgress()
                // The empty view is hidden only when the list holds nothing, for example after an
                // earlier empty result.
                if (view.getCount() == 0) {
                    view.hideEmptyView()
                }
            }
            .doFinally { view.hideProgress() }
            .doOnSuccess {
                // A non-empty result replaces the whole list. An empty one clears it and shows the
                // empty view.
                if (it.isNotEmpty()) {
                    view.showResultsView()
                    view.replaceResults(boxViewModelParser.fromBoxList(it))
                } else {
                    view.hideResultsView()
                    view.clearResults()
                    view.showEmptyView()
                }
            }
            .doOnError {
                view.hideResultsView()
            }
            .subscribe(this)
    }

    companion object {
        private const val MINIMAL_SEARCH_LENGTH = 3
    }
}
