/*
 * Dagger module that passes the confirm screen's view and a box model, both fixed when the module
 * is constructed, into each ReturnConfirmPresenter it creates. The navigators and the carrier
 * image formatter are injected.
 */
package com.ralbeno.ui.main.start.returns.confirm.di

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirm
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirmPresenter
import com.ralbeno.ui.navigator.BrowserTermsNavigator
import com.ralbeno.utils.formatters.CarrierImage
import dagger.Module
import dagger.Provides

@Module
class ReturnConfirmModule(val view: ReturnConfirm.View, val boxProcessesModel: BoxViewModel) {

    /**
     * Unscoped, so Dagger builds a new presenter on every request.
     */
    @Provides
    fun provideReturnConfirmPresenter(mainNavigator: MainNavigator, termsNavigator: BrowserTermsNavigator, carrierImage: CarrierImage): ReturnConfirm.Presenter =
        ReturnConfirmPresenter(view, mainNavigator, termsNavigator, boxProcessesModel, carrierImage)

}
