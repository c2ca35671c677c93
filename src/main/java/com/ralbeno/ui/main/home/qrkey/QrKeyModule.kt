/*
 * Supplies the QR key screen's objects to the component from a view and activity passed in at
 * construction, so each screen needs its own module instance. The QR generator and brightness
 * setter are built here from the activity. The presenter provider receives everything else by
 * injection and passes this module's view to the presenter.
 */
package com.ralbeno.ui.main.home.qrkey

import android.app.Activity
import com.ralbeno.R
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.home.qrkey.interactor.SetBrightnessInteractorImpl
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenter
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenterImpl
import com.ralbeno.ui.main.home.qrkey.view.QrKeyView
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator
import com.ralbeno.ui.navigator.BackNavigator
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.Module
import dagger.Provides

@Module
class QrKeyModule(
    private val view: QrKeyView,
    private val activity: Activity
) {
    @Provides
    fun provideGenerateQrCodeInteractor(): QrCodeGenerator {
        // getDimension returns pixels for the current display as a Float, so the same resource
        // gives a different bitmap size on different densities; toInt drops the fraction.
        val size = activity.resources.getDimension(R.dimen.qrcode_image_size).toInt()
        return QrCodeGenerator(MultiFormatWriter(), BarcodeEncoder(), size)
    }

    /**
     * The concrete class is returned, so the presenter provider asks for
     * SetBrightnessInteractorImpl by name; the presenter itself only sees the
     * SetBrightnessInteractor interface.
     */
    @Provides
    fun provideSetBrightnessInteractor() = SetBrightnessInteractorImpl(activity)

    /**
     * BackNavigator comes from NavigatorModule and is passed where the presenter expects a general
     * Navigator, which it calls on close.
     */
    @Provides
    fun provideKeyPresenter(
        userRepo: UserRepo,
        idsApi: IdsApi,
        qrCodeGenerator: QrCodeGenerator,
        setBrightnessInteractor: SetBrightnessInteractorImpl,
        executionThreads: ExecutionThreads,
        backNavigator: BackNavigator,
        errorMap: ErrorMap
    ): QrKeyPresenter = QrKeyPresenterImpl(
        view,
        userRepo,
        idsApi,
        qrCodeGenerator,
        setBrightnessInteractor,
        executionThreads,
        backNavigator,
        errorMap
    )
}
