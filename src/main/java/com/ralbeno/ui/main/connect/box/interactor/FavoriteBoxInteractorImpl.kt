/*
 * Finds, sets and clears the user's favourite box through OpsApi and reports each outcome to at
 * most one Callback. Every request subscribes on the io scheduler, is observed on the ui scheduler
 * and is held in one CompositeDisposable, so dispose() cancels all pending requests. The callback
 * is read only when a result arrives, so a result arriving after removeListener() is dropped.
 * Results also go to whichever listener is set at that moment.
 */
package com.ralbeno.ui.main.connect.box.interactor

import com.ralbeno.api.model.QueryMap
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class FavoriteBoxInteractorImpl @Inject constructor(
    private val opsApi: OpsApi,
    private val executionThreads: ExecutionThreads,
    private val user: UserRepresentation
) : FavoriteBoxInteractor {

    /**
     * dispose() calls clear(), not dispose(), on this container. Pending requests stop, but later
     * check, mark and unmark calls can still add new ones.
     */
    private val pendingRequests = CompositeDisposable()
    private var callback: FavoriteBoxInteractor.Callback? = null

    override fun setListener(callback: FavoriteBoxInteractor.Callback) {
        this.callback = callback
    }

    override fun removeListener() {
        callback = null
    }

    /**
     * Only a box the user is connected to can be the favourite, so the user's boxes are searched.
     */
    override fun check() {
        checkPage(1)
    }

    /**
     * Page indexes start at 1, as check() passes. Each page request is added to pendingRequests
     * separately, so dispose() also stops a search midway through the pages.
     */
    private fun checkPage(pageIndex: Int) {
        pendingRequests.add(
            opsApi.getBoxes(
                QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("onlyUserConnectedBoxes", "true")
                    .addQuery("pageIndex", pageIndex.toString())
                    .addQuery("pageSize", PAGE_SIZE.toString())
                    .build()
            )
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .subscribe({ boxes ->
                    val favoriteBox = boxes.items.firstOrNull { it.isFavorite }
                    if (favoriteBox != null) {
                        callback?.onFavoriteBoxFound(favoriteBox.name)
                    } else if (boxes.items.count() >= PAGE_SIZE) {
                        checkPage(pageIndex + 1)
                    } else {
                        callback?.onFavoriteBoxNotFound()
                    }
                }, { callback?.onError(it) })
        )
    }

    override fun mark(boxId: String) =
        execute(opsApi.setFavoriteBox(user.id, boxId)) { callback?.onFavoriteMarked() }

    override fun unmark(boxId: String) =
        execute(opsApi.removeFavoriteBox(user.id, boxId)) { callback?.onFavoriteUnmarked() }

    override fun dispose() {
        pendingRequests.clear()
    }

    /**
     * Both mark and unmark use this path, so their errors reach the same onError as the search's
     * errors.
     */
    private fun execute(completable: Completable, onComplete: () -> Unit) {
        pendingRequests.add(
            completable
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .subscribe(onComplete, { callback?.onError(it) })
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
