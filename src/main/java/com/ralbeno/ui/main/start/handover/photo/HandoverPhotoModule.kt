/*
 * Builds the photo screen presenter. Dependencies that need the activity, namely the summary
 * navigator, permission interactor, camera permission callback and image cropper, are created here
 * directly, while the photo interactor, repo, navigators and error map come from the component's
 * other modules.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.app.Activity
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.permission.PermissionWrapper
import com.ralbeno.permission.interactor.PermissionsInteractorImplListener
import com.ralbeno.ui.main.start.CameraPermissionsCallback
import com.ralbeno.ui.main.start.handover.summary.navigator.HandoverSummaryNavigator
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.SettingsNavigator
import com.ralbeno.ui.utils.OutputPhotoInteractor
import com.ralbeno.ui.utils.cropper.ImageCropper
import dagger.Module
import dagger.Provides

@Module
class HandoverPhotoModule(
    private val activity: Activity,
    private val view: HandoverPhotoView
) {
    /**
     * Continue and skip both lead to the handover summary. The permission callback gets the
     * activity's content view, so this provider only works once the layout is set.
     */
    @Provides
    fun providePresenter(
        outputPhotoInteractor: OutputPhotoInteractor,
        handoverRepo: HandoverRepo,
        cameraOrLibraryNavigator: CameraOrLibraryNavigator,
        settingsNavigator: SettingsNavigator,
        errorMap: ErrorMap
    ): HandoverPhotoPresenter = HandoverPhotoPresenterImpl(
        view = view,
        navigator = HandoverSummaryNavigator(activity),
        permissionsInteractor = PermissionsInteractorImplListener(PermissionWrapper(activity), activity),
        cameraPermissionsCallback = CameraPermissionsCallback(
            cameraOrLibraryNavigator,
            settingsNavigator,
            activity.findViewById(android.R.id.content)
        ),
        imageCropper = ImageCropper(activity),
        outputPhotoInteractor = outputPhotoInteractor,
        repo = handoverRepo,
        errorMap = errorMap
    )
}
