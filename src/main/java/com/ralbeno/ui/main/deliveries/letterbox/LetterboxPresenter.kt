/*
 * Loads the letterbox mail status through the interactor, shows it on the view and sends failures
 * to the resolution registered for GetMailStatus. The subscription is kept in one field; each load
 * replaces it and view destruction disposes it.
 */
package com.ralbeno.ui.main.deliveries.letterbox

import com.ralbeno.api.ops.model.MailStatusRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class LetterboxPresenter @Inject constructor(
    private val view: Letterbox.View,
    private val qrKeyNavigator: QrKeyNavigator,
    private val letterboxInteractor: Letterbox.LetterboxInteractor,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap,
    private val cacheStateRepository: CacheStateRepo
) : Letterbox.Presenter {

    private var disposable: Disposable = Disposable.disposed()

    override fun showQrCode() {
        qrKeyNavigator.navigate()
    }

    override fun loadMailStatus(ignoreCacheState: Boolean) {
        // Without the ignore flag, a load is skipped while the cache state is not expired, and the
        // view, including its progress indicator, is left untouched.
        if (!ignoreCacheState && !cacheStateRepository.isExpired()) return
        // doFinally sits upstream of the success and error handlers, so hideProgress runs after
        // them, and also on disposal.
        val single: Single<MailStatusRepresentation> = letterboxInteractor.getMailStatus()
            .observeOn(executionThreads.ui())
            .doFinally { view.hideProgress() }
            .doOnError { error ->
                cacheStateRepository.invalidate()
                // The cache state is invalidated first, then the resolution matching this error
                // and action is executed.
                errorMap.getResolution(
                    error,
                    Letterbox.Presenter.Actions.GetMailStatus
                ).execute()
            }
            .doOnSuccess { status -> view.displayMailStatus(status.hasMail) }
        // The previous request is disposed first, so a superseded response cannot reach the view.
        disposable.dispose()
        disposable = single.subscribeEmpty()
    }

    override fun onViewDestroyed() {
        disposable.dispose()
    }
}
