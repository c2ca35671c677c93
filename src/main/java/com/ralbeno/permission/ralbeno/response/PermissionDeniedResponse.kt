package com.ralbeno.permission.ralbeno.response

/**
 * One denied permission, by its manifest name (e.g. android.permission.CAMERA).
 */
class PermissionDeniedResponse(val permissionName: String)
