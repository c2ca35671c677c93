package com.ralbeno.permission.ralbeno.response

/**
 * The outcome of a permission request: the permissions that were denied.
 */
class RequestedPermissionsResponse(val deniedPermissionResponses: List<PermissionDeniedResponse>)
