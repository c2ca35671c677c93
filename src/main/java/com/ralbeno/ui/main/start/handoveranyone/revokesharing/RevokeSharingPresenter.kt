/*
 * Revokes a sharing through the ops API for the current user. The call runs on the io thread, and
 * its outcome is handled on the ui thread. On error, the error map's resolution runs. On
 * completion, the refresh hook is called.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import javax.inject.Inject

class RevokeSharingPresenter @Inject constructor(
    private val user: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi,
    private val errorMap: ErrorMap,
    private val refreshInteractor: RevokeSharing.RefreshInteractor
) : RevokeSharing.Presenter {

    /**
     * Nothing is returned to the caller and repeated calls are not filtered, so each confirmation
     * sends its own request.
     */
    override fun revokeSharing(processId: String) {
        opsApi.revokeSharing(user.id, processId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnComplete { refreshInteractor.refresh() }
            .subscribeEmpty()
    }
}
