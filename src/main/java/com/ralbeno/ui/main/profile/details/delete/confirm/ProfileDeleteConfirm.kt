/*
 * Contract between the delete-confirmation screen, which only shows a prompt, and its presenter,
 * which handles the clicks.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm

interface ProfileDeleteConfirm {

    interface View {
        fun askDeleteConfirmation()
    }

    interface Presenter {
        fun onDeleteClicked()
        fun onDeleteConfirmed()
        fun onViewDetached()
        fun onUserDeleted()
    }
}
