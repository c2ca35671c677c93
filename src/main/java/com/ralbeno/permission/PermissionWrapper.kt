package com.ralbeno.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable

/**
 * Asks the system for runtime permissions on behalf of [activity], which must be a
 * FragmentActivity.
 */
class PermissionWrapper(private val activity: Activity) {

    private val rxPermissions = RxPermissions(activity as FragmentActivity)

    /**
     * Shows the system dialog for the permissions not granted yet; emits true when all are granted.
     */
    fun request(permissions: List<String>): Observable<Boolean> =
        rxPermissions.request(*permissions.toTypedArray())

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
