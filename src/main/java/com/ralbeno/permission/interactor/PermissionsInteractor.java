package com.ralbeno.permission.interactor;

import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse;

import java.util.List;

/**
 * Checks runtime permissions and reports the outcome to the callback set last.
 */
public interface PermissionsInteractor {

    void setCallback(Callback callback);

    void checkPermissions(List<String> permissions);

    interface Callback {

        void onPermissionsGranted();

        /**
         * At least one permission was denied with "don't ask again", so only the settings can
         * grant it.
         */
        void onPermissionsPermanentlyDenied(RequestedPermissionsResponse response);

        void onPermissionsDenied(RequestedPermissionsResponse response);
    }
}
