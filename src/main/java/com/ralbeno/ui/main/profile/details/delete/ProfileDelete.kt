/*
 * Contract for the delete screen: an empty View marker and a two-click Presenter.
 */
package com.ralbeno.ui.main.profile.details.delete

interface ProfileDelete {

    interface View

    interface Presenter {
        fun onGiveFeedbackClicked()
        fun onDeleteClicked()
    }
}
