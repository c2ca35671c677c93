/*
 * Contracts for revoking a shared pickup: a presenter that revokes by process id, and a refresh
 * hook.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

interface RevokeSharing {
    interface Presenter {
        fun revokeSharing(processId: String)
    }

    interface RefreshInteractor {
        fun refresh()

        companion object {
            val REQUEST_CODE = 1340
        }
    }
}
