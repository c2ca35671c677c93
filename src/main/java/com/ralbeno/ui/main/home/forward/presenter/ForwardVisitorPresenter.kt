/*
 * Drives the forward-visitor screen. Search and load-more callbacks fetch paged host lists through
 * HostSearchInteractor and render them into the view, while a confirmed host goes to
 * ForwardVisitorInteractor before navigating away. Search requests share one CompositeDisposable,
 * so each new search or page cancels any request still in flight.
 */
package com.ralbeno.ui.main.home.forward.presenter

import com.ralbeno.api.vms.model.HostRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.home.forward.ForwardVisitor
import com.ralbeno.ui.main.home.forward.interactor.HostSearchInteractor
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.search.LiveSearchHandler
import com.ralbeno.utils.formatters.UserImageUri
import com.ralbeno.api.vms.model.HostPagedListRepresentation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ForwardVisitorPresenter(
    private val view: ForwardVisitor.View,
    private val userRepo: UserRepo,
    private val visitId: String,
    private val hostSearchInteractor: HostSearchInteractor,
    private val forwardVisitorInteractor: ForwardVisitorInteractor,
    private val pendingRequests: CompositeDisposable,
    searchHandler: LiveSearchHandler,
    private val mainNavigator: Navigator,
    private val alarmRepo: AlarmRepo,
    private val converter: UserImageUri,
    private val executionThreads: ExecutionThreads
) : ForwardVisitor.Presenter {

    init {
        // Registers this presenter as the search handler's callback, so onSearch and
        // onSearchIgnored follow the search view.
        searchHandler.handleWithCallback(this).subscribeEmpty()
    }

    /**
     * Updated by each successful page; while true, onLoadMore returns without requesting anything.
     */
    private var isOnLastPage = false

    override fun onHostClicked(host: HostRepresentation) {
        view.showConfirmationDialog(host)
    }

    override fun onHostChosen(host: HostRepresentation) {
        // This forward request is not added to pendingRequests, so clearing searches does not
        // cancel it.
        view.disableControls()
        view.showProgress()
        forwardVisitorInteractor
            .execute(visitId, host.id)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doFinally {
                alarmRepo.remove(visitId) // gets cleared in finally!!!
                // Navigation runs in doFinally, so it follows success and error alike.
                mainNavigator.navigate()
            }
            .subscribeEmpty()
    }

    override fun onHostNotConfirmed(host: HostRepresentation) {
        view.hideConfirmationDialog()
    }

    override fun onSearch(query: String) {
        // Cancels any pending request and resets to page 1 before fetching the new query.
        onSearchIgnored()
        hostSearchInteractor.resetPageCount()
        subscribeHere(
            hostSearchInteractor.execute(query, userRepo.get().user.id, visitId)
        )
    }

    override fun onLoadMore(searchQuery: String) {
        // The counter advances before fetching, so the first load-more after a search requests
        // page 2.
        if (isOnLastPage) return
        onSearchIgnored()
        hostSearchInteractor.incrementPageCount()
        subscribeHere(
            hostSearchInteractor.execute(searchQuery, userRepo.get().user.id, visitId),
            isFirstPage = false
        )
    }

    override fun onSearchIgnored() {
        pendingRequests.clear()
    }

    private fun subscribeHere(
        single: Single<HostPagedListRepresentation>,
        isFirstPage: Boolean = true
    ) {
        single
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe {
                // Registering the disposable here is what lets onSearchIgnored cancel this
                // request. When the list is empty, the empty view is hidden while loading.
                pendingRequests.add(it)
                view.showProgress()
                if (view.isEmpty())
                    view.hideEmptyView()
            }
            .doFinally {
                // Also runs when a request is disposed, so cancelled requests hide progress too.
                view.hideProgress()
            }
            .doOnSuccess { result ->
                isOnLastPage = result.count <= result.size
                // For example, count 45 with size 20 leaves isOnLastPage false, while count 20
                // with size 20 sets it true. Each item's resource path is passed through
                // converter.
                val hosts = result.items?.map {
                    HostRepresentation(
                        id = it.id,
                        name = it.name,
                        _email = it.email,
                        resourcePath = converter.convert(it.resourcePath),
                    )
                }
                // A null or empty item list on the first page clears the list and shows the empty
                // view; an empty later page leaves the loaded list as it is.
                if (hosts.isNullOrEmpty()) {
                    if (isFirstPage) {
                        view.hideListView()
                        view.clearList()
                        view.showEmptyView()
                    }
                } else {
                    if (isFirstPage) {
                        view.showListView()
                        view.replaceHostList(hosts)
                    } else {
                        view.showListView()
                        view.appendHostList(hosts)
                    }
                }
            }
            .doOnError {
                // On failure only the list is hidden; the empty view is left unchanged.
                view.hideListView()
            }
            .subscribeEmpty()
    }
}
