/*
 * Presents recent handover recipients. On attach it fetches the injected user's recent contacts,
 * maps them to RecipientViewModel rows, and switches the view between progress, empty and list
 * states. A click stores the chosen recipient in HandoverRepo and moves to the photo step, and
 * search opens the search screen. Detach disposes the single request held in disposable.
 */
package com.ralbeno.ui.main.start.handover.recipient.presenter

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.fullName
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.start.handover.recipient.navigator.RecipientNavigators
import com.ralbeno.ui.main.start.handover.recipient.view.RecipientListView
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.utils.formatters.ResourcePathConverter
import io.reactivex.rxjava3.disposables.Disposable

class RecipientPresenterImpl(
    private val view: RecipientListView,
    private val navigators: RecipientNavigators,
    private val user: UserRepresentation,
    private val handoverRepo: HandoverRepo,
    private val opsApi: OpsApi,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap,
    private val userImageConverter: ResourcePathConverter
) : RecipientPresenter {

    /**
     * Starts out already disposed, so onViewDetached can dispose it even if onViewAttached never
     * ran.
     */
    private var disposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        disposable = opsApi.getRecentHandoverUsers(
            userId = user.id,
            minContacts = 20,
        ).map { recentUsers ->
            recentUsers.map { user ->
                RecipientViewModel(
                    id = user.id,
                    icon = userImageConverter.convert(user.resourcePath),
                    name = user.fullName,
                )
            }
        }.subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe {
                // Runs when the chain is subscribed, before any result arrives, so the empty view
                // stays hidden while loading.
                with(view) {
                    hideEmptyView()
                    showProgress()
                }
            }
            .doFinally {
                // Runs after success, error or disposal. Because doOnSuccess has already filled
                // the list by then, the empty view appears only if nothing is shown at the end.
                with(view) {
                    hideProgress()
                    if (isEmpty()) showEmptyView()
                }
            }
            .doOnError { error ->
                errorMap.getResolution(error).execute()
            }
            .doOnSuccess { recipients ->
                with(view) {
                    // An empty result keeps any rows already shown. The list is hidden only when
                    // the view also holds nothing, and doFinally then shows the empty view.
                    if (recipients.isNotEmpty()) {
                        showListView()
                        replaceRecipients(recipients)
                    } else if (isEmpty()) {
                        hideListView()
                    }
                }
            }.subscribeEmpty()
    }

    override fun onSearchClicked() {
        navigators.searchRecipients().navigate()
    }

    override fun onRecipientClick(recipientViewModel: RecipientViewModel) {
        handoverRepo.apply {
            setReceiverId(recipientViewModel.id)
            setReceiverName(recipientViewModel.name)
            setReceiverIcon(recipientViewModel.icon)
        }
        navigators.photo().navigate()
    }

    override fun onViewDetached() {
        disposable.dispose()
    }
}
