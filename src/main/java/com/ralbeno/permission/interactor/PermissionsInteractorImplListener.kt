package com.ralbeno.permission.interactor

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.ralbeno.permission.PermissionWrapper
import com.ralbeno.permission.ralbeno.response.PermissionDeniedResponse
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse

/**
 * Requests the permissions through [permissionWrapper] and reports to the callback: granted when
 * all are granted (or none was asked for), permanently denied when the system will no longer show
 * its dialog for a denied one, denied otherwise.
 */
class PermissionsInteractorImplListener(
    private val permissionWrapper: PermissionWrapper,
    private val activity: Activity
) : PermissionsInteractor {

    private var callback: PermissionsInteractor.Callback? = null

    override fun setCallback(callback: PermissionsInteractor.Callback) {
        this.callback = callback
    }

    override fun checkPermissions(permissions: List<String>) {
        if (permissions.isEmpty()) {
            callback?.onPermissionsGranted()
            return
        }
        permissionWrapper.request(permissions)
            .subscribe({ granted -> onResult(permissions, granted) }, { })
    }

    private fun onResult(permissions: List<String>, granted: Boolean) {
        val callback = callback ?: return
        if (granted) {
            callback.onPermissionsGranted()
            return
        }
        val denied = permissions.filter { !permissionWrapper.isGranted(it) }
        val response = RequestedPermissionsResponse(denied.map { PermissionDeniedResponse(it) })
        if (denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            callback.onPermissionsPermanentlyDenied(response)
        } else {
            callback.onPermissionsDenied(response)
        }
    }
}
