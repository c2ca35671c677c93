package com.ralbeno.digitalreception.twa.permissions;

import android.app.Activity;
import android.content.Intent;

public abstract class NotificationPermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Only one request can be pending at a time. A second requestPermission call replaces the
     * first callback, and the first callback never fires.
     */
    private static PermissionCallback pendingCallback = null;

    /**
     * Called when the permission request completes.
     * Invoked by NotificationPermissionActivity.
     */
    static void notifyResult(boolean granted) {
        if (pendingCallback != null) {
            PermissionCallback callback = pendingCallback;
            // Cleared before the call, so each callback receives at most one result.
            pendingCallback = null;
            callback.onResult(granted);
        }
    }

    public static void requestPermission(Activity activity, PermissionCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(activity, NotificationPermissionActivity.class);
        // The callback path does not depend on request code 1001. The result also comes back
        // through notifyResult.
        activity.startActivityForResult(intent, 1001);
    }
}
