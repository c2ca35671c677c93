/*
 * Drives the recipient search screen: queries from the live search handler or from text already in
 * the view go through the interactor, and the results go back into the view as a replaced or
 * appended list. The presenter subscribes itself as the observer of every search request, so
 * onSubscribe collects each request in pendingRequests, onSuccess records whether the last page
 * was reached and onError passes failures to the error map. onSearch cancels earlier requests and
 * resets the interactor's page count, while onLoadMore advances the page only until the last page
 * is reached. Choosing a recipient stores it in the repo before moving on to the photo step.
 */
package com.ralbeno.ui.main.start.handover.recipient.search.presenter

import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.start.handover.recipient.RecipientList
import com.ralbeno.ui.main.start.handover.recipient.navigator.RecipientNavigators
import com.ralbeno.ui.main.start.handover.recipient.search.RecipientSearchInteractor
import com.ralbeno.ui.main.start.handover.recipient.search.view.RecipientSearchView
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.ui.utils.search.LiveSearchHandler
import com.ralbeno.utils.TextUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RecipientSearchPresenterImpl(
    private val view: RecipientSearchView,
    private val interactor: RecipientSearchInteractor,
    private val navigators: RecipientNavigators,
    private val liveSearchHandler: LiveSearchHandler,
    private val errorMap: ErrorMap,
    private val repo: HandoverRepo
) : RecipientSearchPresenter,
    SingleObserver<List<RecipientViewModel>> {

    /**
     * Holds the requests this presenter subscribed to; clearing it disposes them, so results of a
     * superseded query are dropped.
     */
    private val pendingRequests = CompositeDisposable()
    /**
     * Set by onSuccess after each page; while it is true, onLoadMore does nothing until a later
     * search returns a full page.
     */
    private var isOnLastPage = false

    /**
     * Starts empty so that onViewDetached can dispose it even if the handler was never registered.
     */
    internal var liveSearchSubscription: Disposable = Disposable.empty()

    /**
     * Counts the requests still held in the composite; finished requests stay counted until the
     * next clear.
     */
    internal fun getPendingRequests(): Int = pendingRequests.size()

    override fun onSuccess(recipientViewModels: List<RecipientViewModel>) {
        // A page with fewer than 20 results is the last one
        isOnLastPage = recipientViewModels.size < RecipientList.PAGE_SIZE
    }

    override fun onViewAttached() {
        liveSearchSubscription = registerLiveSearchHandler()

        // Text already in the view starts a search at once only if it is long enough: "  ann "
        // trims to three characters and searches, while "an" does not.
        val firstQuery = view.searchQuery.trim()
        if (firstQuery.length >= 3) {
            interactor.resetPageCount()
            executeSearch(firstQuery).subscribe(this)
        }
    }

    override fun onViewDetached() {
        // Outstanding requests are cancelled before the live search subscription is dropped.
        onSearchIgnored()
        liveSearchSubscription.dispose()
    }

    override fun onSearch(query: String) {
        onSearchIgnored()
        interactor.resetPageCount()
        executeSearch(query).subscribe(this)
    }

    override fun onSearchQueryChanged(query: String) {
        val trimmedQuery = query.trim()
        // For " ab " the trimmed "ab" is not empty, so the clear button toggles on, but with two
        // characters the create option stays hidden.
        view.toggleClearOrCreateButton(trimmedQuery.isNotEmpty())
        view.toggleRecipientCreateVisibility(trimmedQuery.length >= 3)
        view.setRecipientCreateTitle(TextUtils.capitalizeWords(trimmedQuery))
    }

    override fun onRecipientCreateClick() {
        navigators
            .createRecipient(TextUtils.capitalizeWords(view.searchQuery))
            .navigate()
    }

    override fun onRecipientClick(viewModel: RecipientViewModel) {
        // The chosen recipient's id, name and icon are written to the repo before the photo step
        // opens.
        repo.setReceiverId(viewModel.id)
        repo.setReceiverName(viewModel.name)
        repo.setReceiverIcon(viewModel.icon)

        navigators
            .photo()
            .navigate()
    }

    override fun onSearchIgnored() {
        pendingRequests.clear()
    }

    override fun onLoadMore(query: String) {
        // Appends the next page instead of replacing the list; onSuccess then decides whether any
        // pages remain.
        if (!isOnLastPage) {
            interactor.incrementPageCount()
            interactor.execute(query, repo.get().senderBoxId)
                .doFinally { view.hideProgress() }
                .doOnSuccess { recipientViewModels ->
                    view.appendRecipients(recipientViewModels)
                }
                .subscribe(this)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        pendingRequests.add(disposable)
    }

    override fun onError(throwable: Throwable) {
        // The error map supplies a resolution for the failure, and running it decides how the
        // screen reacts.
        errorMap.getResolution(throwable).execute()
    }

    internal fun executeSearch(query: String): Single<List<RecipientViewModel>> {
        return interactor.execute(query, repo.get().senderBoxId)
            .doOnSubscribe {
                view.showProgress()
                if (view.isEmpty()) {
                    view.hideEmptyView()
                }
            }
            .doFinally { view.hideProgress() }
            .doOnSuccess { recipientViewModels ->
                if (recipientViewModels.isNotEmpty()) {
                    view.showListView()
                    view.replaceRecipients(recipientViewModels)
                } else {
                    view.hideListView()
                    view.clearList()
                    view.showEmptyView()
                }
            }
            .doOnError { view.hideListView() }
    }

    //region Private
    private fun registerLiveSearchHandler(): Disposable {
        // Registers this presenter as the live search callback and feeds each typed query into
        // onSearchQueryChanged, so the buttons follow the typing.
        return liveSearchHandler
            .handleWithCallback(this)
            .doOnNext { event ->
                onSearchQueryChanged(event.queryText.toString().trim())
            }
            .subscribeEmpty()
    }
    //endregion
}
