/*
 * Hands the caller's Intent back unchanged as the one to launch, and wraps whatever comes back,
 * both the result code and the returned Intent, in an ActivityResult, so the caller sees the raw
 * outcome.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;

public final class PassThroughContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The cast throws ClassCastException when the input is not an Intent.
        return buildIntent(context, (Intent) input);
    }

    public Intent buildIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Returns the same Intent instance that was passed in.
        return input;
    }
}
