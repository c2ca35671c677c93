package com.ralbeno.ui.main.connect.box.interactor

/**
 * Results come back through the Callback set with setListener, on the ui thread.
 */
interface FavoriteBoxInteractor {

    fun setListener(callback: Callback)

    fun removeListener()

    /**
     * Looks for the user's current favourite box: onFavoriteBoxFound or onFavoriteBoxNotFound.
     */
    fun check()

    fun mark(boxId: String)

    fun unmark(boxId: String)

    fun dispose()

    interface Callback {
        fun onFavoriteBoxFound(favoriteBoxName: String)
        fun onFavoriteBoxNotFound()
        fun onFavoriteMarked()
        fun onFavoriteUnmarked()
        fun onError(throwable: Throwable)
    }
}
