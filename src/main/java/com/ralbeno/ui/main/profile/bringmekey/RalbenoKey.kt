/*
 * Pairs the screen-side setters and dialog with the presenter-side events they answer to.
 */
package com.ralbeno.ui.main.profile.bringmekey

/**
 * Contract between RalbenoKeyActivity and its presenter.
 */
interface RalbenoKey {
    /**
     * Calls into the screen. setHint takes a string resource id, not text.
     */
    interface View {
        fun setHint(stringRes: Int)
        fun setGetButtonVisibility(isVisible: Boolean)
        fun setBlockButtonVisibility(isVisible: Boolean)
        fun setUserName(fullName: String)
        fun setEmail(email: String)
        fun setAvatar(avatarImage: String)
        fun askBlockConfirmation()
        fun fadeViewsIn(durationInMillis: Int)
    }

    /**
     * Receives screen lifecycle and button events. onBlockKeyConfirmed arrives from the dialog
     * that askBlockConfirmation shows.
     */
    interface Presenter {
        fun onViewAttached()
        fun onViewDetached()
        fun onGetKeyClicked()
        fun onBlockKeyClicked()
        fun onBlockKeyConfirmed()
        fun onBlockTagNotFoundError()
    }
}
