/*
 * Reacts to the result of a permission request. A grant goes straight to the camera, while any
 * denial shows a long snackbar whose Settings action opens the settings navigator.
 */
package com.ralbeno.ui.main.start

import android.Manifest
import android.view.View
import com.ralbeno.R
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.navigator.Navigator
import com.google.android.material.snackbar.Snackbar

class CameraPermissionsCallback(
    private val cameraNavigator: Navigator,
    private val settingsNavigator: Navigator,
    private val rootView: View
) : PermissionsInteractor.Callback {
    override fun onPermissionsGranted() {
        cameraNavigator.navigate()
    }

    /**
     * Permanent and ordinary denials are handled the same way.
     */
    override fun onPermissionsPermanentlyDenied(response: RequestedPermissionsResponse?) {
        showPermissionDescription(response)
    }

    override fun onPermissionsDenied(response: RequestedPermissionsResponse?) {
        showPermissionDescription(response)
    }

    private fun showPermissionDescription(response: RequestedPermissionsResponse?) {
        Snackbar.make(rootView, getDeniedPermissionText(response), Snackbar.LENGTH_LONG)
            .setAction(R.string.btn_settings) {
                settingsNavigator.navigate()
            }
            .show()
    }

    /**
     * Picks the message text. Camera text is used when there is no response, no denied list, or
     * when CAMERA is among the denied entries. Photo text is used when the denied list is empty or
     * holds only other permissions; for example, a list with just a storage permission gives the
     * photo description.
     */
    private fun getDeniedPermissionText(response: RequestedPermissionsResponse?): Int {
        return response?.deniedPermissionResponses?.let {
            if (it.isNotEmpty()) {
                for (res in it) if (res.permissionName == Manifest.permission.CAMERA) {
                    return R.string.permissions_camera_description
                }
                R.string.permissions_photo_description
            } else R.string.permissions_photo_description
        } ?: R.string.permissions_camera_description
    }
}
