/*
 * Dagger module for the edit-delivery screen. It binds DeliveriesInteractor as the
 * Deliveries.Interactor and builds EditDeliveryPresenter around the screen's view. The permissions
 * interactor is created from that same view, treated as an Activity.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit

import android.app.Activity

import com.ralbeno.error.ErrorMap
import com.ralbeno.permission.PermissionWrapper
import com.ralbeno.permission.interactor.PermissionsInteractorImplListener
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.utils.OutputPhotoInteractor

import dagger.Provides

@dagger.Module
class EditDeliveryModule(private val view: EditDelivery.View) {

    @Provides
    fun provideInteractor(deliveriesInteractor: DeliveriesInteractor): Deliveries.Interactor =
        deliveriesInteractor

    @Provides
    fun providePresenter(
        errorMap: ErrorMap,
        interactor: Deliveries.Interactor,
        backNavigator: BackNavigator,
        outputPhotoInteractor: OutputPhotoInteractor
    ): EditDeliveryPresenter {
        // The view is cast to Activity for the permission objects, so supplying a view that is not
        // an Activity throws ClassCastException here.
        val context = view as Activity
        val permissionWrapper = PermissionWrapper(context)

        return EditDeliveryPresenter(
            PermissionsInteractorImplListener(permissionWrapper, context),
            outputPhotoInteractor,
            backNavigator,
            errorMap,
            view,
            interactor
        )
    }
}
