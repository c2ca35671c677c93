/*
 * Drives the home message list: it downloads pages of message groups, converts them into Groupie
 * groups wired to image and action-button callbacks, and adds them to the view. Pick-up, sign-out,
 * snooze and delete requests run on the io scheduler and are observed on the ui scheduler. These
 * tracked requests share one CompositeDisposable, which a new download clears and detaching
 * disposes. Display and push notifications decide whether to reload based on whether the view is
 * empty or active and whether the cache has expired.
 */
package com.ralbeno.ui.main.home.presenter

import com.ralbeno.R
import com.ralbeno.api.com.model.ActionType
import com.ralbeno.api.com.model.MessageGroup
import com.ralbeno.api.com.model.MessageGroupAction
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ApiErrorParser
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.home.adapter.MessageToGroupieAdapter
import com.ralbeno.ui.main.home.interactor.DeleteMessageInteractor
import com.ralbeno.ui.main.home.interactor.DownloadMessagesInteractor
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor
import com.ralbeno.ui.main.home.interactor.ResetNotificationsBadgeCounterApi
import com.ralbeno.ui.main.home.interactor.SignOutVisitorInteractor
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor
import com.ralbeno.ui.main.home.message.ActionButtonType
import com.ralbeno.ui.main.home.view.HomeView
import com.xwray.groupie.Group
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomePresenterImpl(
    private val view: HomeView,
    private val downloadMessagesInteractor: DownloadMessagesInteractor,
    private val resetNotificationsBadgeCounterApi: ResetNotificationsBadgeCounterApi,
    private val deleteMessageInteractor: DeleteMessageInteractor,
    private val signOutVisitorInteractor: SignOutVisitorInteractor,
    private val pickUpVisitorInteractor: PickUpVisitorInteractor,
    private val snoozeVisitorInteractor: SnoozeVisitorInteractor,
    private val forwardVisitorInteractor: ForwardVisitorInteractor,
    private val messageToGroupieAdapter: MessageToGroupieAdapter,
    private val messageCacheStateRepo: CacheStateRepo,
    private val executionThreads: ExecutionThreads,
    private val navigators: HomePresenter.Navigators,
    private val errorMap: ErrorMap,
    private val apiErrorParser: ApiErrorParser
) : HomePresenter {

    /**
     * Holds the download, delete, snooze, pick-up and sign-out subscriptions so detaching can
     * cancel them; the badge-counter reset is never added here.
     */
    private val pendingRequests = CompositeDisposable()

    /**
     * A pick-up action's primary button picks the visitor up and its secondary button opens the
     * snooze sheet; a sign-out action signs out whichever button is used; every other combination
     * is ignored.
     */
    private val onActionButtonClicked: (MessageGroupAction, ActionButtonType) -> Unit = { action, type ->
        when {
            (action.type == ActionType.VisitorPickUp && type == ActionButtonType.PRIMARY) -> {
                onVisitorPickupButtonClicked(action.correlationId)
            }
            (action.type == ActionType.VisitorPickUp && type == ActionButtonType.SECONDARY) -> {
                onSnoozeButtonClicked(action.correlationId)
            }
            action.type == ActionType.VisitorSignOut -> {
                onVisitorSignoutButtonClicked(action.correlationId)
            }
        }
    }

    override fun onViewAttached() {
        // Drops requests and messages left from an earlier attachment, so the page starts empty.
        pendingRequests.clear()
        view.clearMessages()
    }

    override fun onViewDisplayed() {
        view.collapse()
        // Reloads only when nothing is shown or the cache state reports expiry; otherwise the
        // existing list is kept.
        if (view.isEmpty() || messageCacheStateRepo.isExpired()) {
            view.showProgress()
            onRefreshRequested()
        }
    }

    override fun onViewDetached() {
        pendingRequests.dispose()
        messageCacheStateRepo.clear()
    }

    override fun resetNotificationsBadgeCounter() {
        // Fire-and-forget: it is not tracked in pendingRequests, so neither clear nor dispose
        // stops it.
        resetNotificationsBadgeCounterApi.execute()
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .subscribeEmpty()
    }

    override fun onLoadMore() {
        loadMoreMessages()
    }

    override fun onRefreshRequested() {
        // The interactor is reset before the next execute, and the list is cleared only in
        // beforeSuccess, so on failure the old messages stay on screen and onError sees a
        // non-empty view.
        downloadMessagesInteractor.reset()
        loadMoreMessages { view.clearMessages() }
    }

    override fun onDeleteMessageAccepted(group: Group, originalPosition: Int, id: String) {
        deleteMessageInteractor.execute(id)
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .doOnSubscribe { pendingRequests.add(it) }
            .doOnError {
                // The resolution runs first, then undoDelete gets the group and its former
                // position back; only completion cleans the group up.
                errorMap.getResolution(it, HomePresenter.ACTION_DELETE_MESSAGE).execute()
                view.undoDelete(group, originalPosition)
            }
            .doOnComplete { view.cleanupDeletedMessageGroup(group) }
            .subscribeEmpty()
    }

    override fun onQrCodeClicked() {
        navigators.qrCodeNavigator().navigate()
    }

    override fun setVisitId(visitId: String) {
        view.showSnoozeBottomSheet(visitId)
    }

    override fun onNotificationReceived() {
        // While the page is active the list refreshes at once behind the pull-to-refresh
        // indicator; otherwise the cache is only invalidated, which onViewDisplayed later checks
        // through isExpired.
        if (view.isActive()) {
            view.showPullToRefreshProgress()
            onRefreshRequested()
        } else {
            messageCacheStateRepo.invalidate()
        }
    }

    override fun onSnoozeClicked(visitId: String, minutes: Int) {
        snoozeVisitorInteractor.execute(visitId, minutes)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { pendingRequests.add(it) }
            .subscribeEmpty()

        // The sheet closes and the confirmation shows at once, without waiting for the request,
        // whose failure is not reported here.
        view.hideSnoozeBottomSheet()
        view.showVisitorSnoozed(minutes)
    }

    override fun onForwardClicked(visitId: String) {
        navigators.forwardVisitorNavigator(visitId).navigate()
        view.hideSnoozeBottomSheet()
    }

    /**
     * beforeSuccess runs after conversion and before the groups are added, on the ui scheduler;
     * onLoadMore passes the no-op default so pages append.
     */
    private fun loadMoreMessages(beforeSuccess: () -> Unit = {}) {
        downloadMessagesInteractor.execute()
            .handleGetMessagesRequest()
            .doOnSuccess { beforeSuccess() }
            .doOnSuccess {
                // A non-empty page is appended; an empty page shows the empty view only if nothing
                // is listed, so an empty load-more page leaves the list unchanged.
                when {
                    it.isNotEmpty() -> {
                        view.addMessages(it)
                        view.hideEmptyView()
                    }
                    view.isEmpty() -> {
                        view.showEmptyView()
                    }
                }
            }
            .subscribeEmpty()
    }

    /**
     * Conversion runs on the io scheduler, wiring image taps to the image navigator and action
     * buttons to onActionButtonClicked; results arrive on the ui scheduler.
     */
    private fun Single<List<MessageGroup>>.handleGetMessagesRequest(): Single<List<Group>> {
        return map {
            messageToGroupieAdapter.convert(
                it,
                { imageViewerModel ->
                    navigators.imageNavigator(imageViewerModel).navigate()
                },
                onActionButtonClicked
            )
        }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe {
                // A new download cancels all requests still pending
                pendingRequests.clear()
                pendingRequests.add(it)
            }
            .doFinally {
                // Runs on success and on error alike, hiding both indicators, since either one may
                // have been shown by the caller.
                view.hideProgress()
                view.hidePullToRefreshProgress()
            }
            .doOnError { onError(it) }
    }

    private fun onVisitorSignoutButtonClicked(correlationId: String) {
        view.showVisitorSignedOut()

        signOutVisitorInteractor.execute(correlationId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { pendingRequests.add(it) }
            .subscribeEmpty()
    }

    private fun onVisitorPickupButtonClicked(correlationId: String) {
        view.showVisitorPickup()

        pickUpVisitorInteractor.execute(correlationId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { pendingRequests.add(it) }
            .subscribeEmpty()
    }

    private fun onSnoozeButtonClicked(correlationId: String) {
        view.showSnoozeBottomSheet(correlationId)
    }

    private fun onError(throwable: Throwable) {
        // The error-map resolution always runs; an authorization error stops here, so no error
        // screen is shown.
        errorMap.getResolution(throwable, HomePresenter.ACTION_DOWNLOAD_MESSAGES).execute()
        if (apiErrorParser.isAuthorizationError(throwable)) {
            return
        }

        // For example, a no-internet error pairs error_no_internet with
        // messages_error_no_internet_description; any other error uses the unknown-error pair.
        val (title, message) = if (apiErrorParser.isNoInternetError(throwable)) {
            R.string.error_no_internet to R.string.messages_error_no_internet_description
        } else {
            R.string.error_unknown to R.string.messages_error_unknown_description
        }

        // The error view replaces only an empty list; messages already shown stay in place.
        if (view.isEmpty()) {
            view.showErrorView(title, message)
        }
    }
}
