package com.ralbeno.ui.main.connect.box.interactor

import com.ralbeno.api.model.BoxAccessQuery
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BoxInteractorImpl @Inject constructor(
    private val opsApi: OpsApi,
    private val userRepo: UserRepo,
    private val boxViewModelParser: BoxViewModelParser
) : BoxInteractor {

    /**
     * A public box takes anyone; another box takes the user directly only when the user's e-mail
     * domain is one the box allows.
     */
    override fun tryConnect(boxViewModel: BoxViewModel): Single<Boolean> {
        return if (boxViewModel.isPublic || hasAllowedEmail(boxViewModel)) {
            opsApi.connectToBox(userId(), boxViewModel.id).toSingleDefault(true)
        } else {
            Single.just(false)
        }
    }

    override fun tryDisconnect(boxId: String): Completable = opsApi.disconnectFromBox(userId(), boxId)

    override fun requestAccess(boxId: String, email: String, redirectUrl: String): Completable =
        opsApi.requestBoxAccessByEmail(userId(), boxId, BoxAccessQuery(email, redirectUrl))

    /**
     * Nothing is held between calls: every request is disposed by the one who subscribed to it.
     */
    override fun dispose() = Unit

    private fun userId() = userRepo.get().user.id

    private fun hasAllowedEmail(boxViewModel: BoxViewModel): Boolean {
        val domain = userRepo.get().user.email.substringAfterLast('@', "")
        return domain.isNotEmpty() && boxViewModel.allowedDomainNames.any { it.equals(domain, ignoreCase = true) }
    }
}
