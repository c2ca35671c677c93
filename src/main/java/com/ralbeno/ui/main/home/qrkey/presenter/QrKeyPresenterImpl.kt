/*
 * Shows the user's access code as text and as a QR image, first from the cached codes in UserRepo
 * and then from a network refresh. Renewing asks the server for new codes, shows them and writes
 * them back to the cache. Every success path formats the short code, starts QR generation for the
 * full code and updates the repo. Attach starts work and detach cancels the tracked requests, so
 * the two are expected to come in pairs.
 */
package com.ralbeno.ui.main.home.qrkey.presenter

import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.model.user.UserPersonalCodesRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserData
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.home.qrkey.interactor.SetBrightnessInteractor
import com.ralbeno.ui.main.home.qrkey.view.QrKeyView
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator
import com.ralbeno.ui.navigator.Navigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class QrKeyPresenterImpl(
    private val view: QrKeyView,
    private var userRepo: UserRepo,
    private val idsApi: IdsApi,
    private val qrCodeGenerator: QrCodeGenerator,
    private val setBrightnessInteractor: SetBrightnessInteractor,
    private val executionThreads: ExecutionThreads,
    private val backNavigator: Navigator,
    private val errorMap: ErrorMap
) : QrKeyPresenter {

    /**
     * Computed on each read, so checks made after setAccessCodes see the updated cache.
     */
    private val userData: UserData get() = userRepo.get()

    /**
     * 300 ms passed to delay, which holds back the renewed codes before the success handling runs.
     */
    internal val renewalDelay = 300L
    private val pendingRequests = CompositeDisposable()

    override fun onViewAttached() {
        setBrightnessInteractor.execute(SetBrightnessInteractor.MAX_BRIGHTNESS)
        // Cached codes are shown at once so the screen has content while the refresh is in flight;
        // NULL marks a user with no cached codes.
        if (userData.accessCodes != UserPersonalCodesRepresentation.NULL) {
            view.setAlphanumericCode(userData.accessCodes.shortPersonalCode.formatAlphanumericCode())
            generateAndShowQrCode(userData.accessCodes.personalCode)
        }
        refreshPersonalCode()
    }

    override fun onRenewKeyClicked() {
        idsApi
            .renewPersonalCodes(userData.user.id)
            .delay(renewalDelay, TimeUnit.MILLISECONDS, executionThreads.computation())
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { view.startLoading() }
            .doFinally { view.stopLoading() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnSuccess {
                // The old image is removed first because the new one is generated asynchronously
                // and would otherwise stay visible meanwhile.
                view.clearQrCodeImage()
                view.setAlphanumericCode(it.shortPersonalCode.formatAlphanumericCode())
                generateAndShowQrCode(it.personalCode)
                // Saving the codes makes the next attach show them straight from the cache.
                userRepo.setAccessCodes(it)
            }.subscribeEmpty()
    }

    override fun onCloseClicked() {
        backNavigator.navigate()
    }

    override fun onViewDetached() {
        // clear disposes the QR generation and refresh requests but keeps the composite usable for
        // a later attach.
        pendingRequests.clear()
    }

    /**
     * Generation runs on the io thread and the bitmap is set on the ui thread; a failure goes to
     * the error map.
     */
    private fun generateAndShowQrCode(keyId: String) {
        pendingRequests.add(
            qrCodeGenerator.generate(keyId)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnSuccess { view.setQrCodeImage(it) }
                .subscribeEmpty()
        )
    }

    /**
     * Errors are ignored when cached codes exist: codes is null on failure, so the cached codes stay on screen.
     */
    private fun refreshPersonalCode() {
        pendingRequests.add(
            idsApi.getPersonalCodes(userData.user.id)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .subscribe { codes, throwable ->
                    codes?.let {
                        // Success always overwrites whatever the cache showed, even if the codes
                        // are unchanged.
                        view.setAlphanumericCode(codes.shortPersonalCode.formatAlphanumericCode())
                        generateAndShowQrCode(codes.personalCode)
                        userRepo.setAccessCodes(codes)
                    }
                    // An error is only shown when nothing was cached, so a user with no codes
                    // still learns why the screen stays empty.
                    if (throwable != null && userData.accessCodes == UserPersonalCodesRepresentation.NULL) {
                        errorMap.getResolution(throwable).execute()
                    }
                }
        )
    }
}

// Splits an eight-character code into two dash-separated groups of four.
fun String.formatAlphanumericCode(): String {
    val formatOffset = 4
    // For "ABCD1234", substring(0, 4) gives "ABCD" and substring(4, 8) gives "1234", so the result
    // is "ABCD-1234". Characters after the eighth are dropped, and a string shorter than eight
    // throws StringIndexOutOfBoundsException.
    return "${substring(0, formatOffset)}-${substring(formatOffset, formatOffset * 2)}"
}
