/*
 * Shows the POST_NOTIFICATIONS request once through RequestPermissionContract. It then passes the
 * Boolean outcome to NotificationPermissionHelper, returns it as the "permission_result" extra
 * with RESULT_OK, and finishes.
 */
package com.ralbeno.digitalreception.twa.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import activityresult.RequestPermissionContract;
import androidx.activity.result.ActivityResultLauncher;

public class NotificationPermissionActivity extends AppCompatActivity {

    /**
     * Registered in a field initializer, so it exists before onCreate, as the library requires for
     * launchers.
     */
    private final ActivityResultLauncher permissionLauncher =
        registerForActivityResult(
            new RequestPermissionContract(),
            granted -> handlePermissionResult((Boolean) granted)
        );

    private void handlePermissionResult(boolean granted) {
        // Create result intent
        Intent resultIntent = new Intent();
        // The result code is always RESULT_OK, so callers must read the grant from this extra.
        resultIntent.putExtra("permission_result", granted);
        
        // Notify the helper about the result
        NotificationPermissionHelper.notifyResult(granted);
        
        // Set the activity result and close
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches only on first creation; after recreation, the pending outcome comes back to the
        // launcher registered again above instead of a second request being shown.
        if (savedInstanceState == null) {
            permissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            );
        }
    }
}
