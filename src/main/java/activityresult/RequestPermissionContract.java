/*
 * Asks for one permission. The name is wrapped in a one-element array so the multiple-permissions
 * Intent builder is reused. An already granted permission is answered up front with TRUE;
 * otherwise null triggers the launch, and parseResult reduces the returned grant codes to a single
 * Boolean.
 */
package activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the library contract rather than this package's base, so SynchronousResult below is the
 * library's nested class.
 */
public final class RequestPermissionContract extends androidx.activity.result.contract.ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a String, or the cast throws.
        return buildPermissionIntent(context, (String) input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return checkPermissionSynchronously(context, (String) input);
    }

    public Intent buildPermissionIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Reuses the multiple-permissions builder, so the action and extra key match that
        // contract.
        return RequestMultiplePermissionsContract.companion.createIntent(new String[]{input});
    }

    public SynchronousResult checkPermissionSynchronously(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An already granted permission returns TRUE without launching
        // anything.
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult(Boolean.TRUE);
        }
        // Not granted yet: no up-front answer, so the request Intent is launched.
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Cancellation (resultCode other than RESULT_OK) or a null intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        boolean granted = false;
        if (intArrayExtra != null) {
            // TRUE if any result is granted. With one permission, that is its own result. A missing or
            // empty array gives FALSE.
            for (int grantResult : intArrayExtra) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(granted);
    }
}
