/*
 * Describes a launch-for-result contract: createIntent builds the Intent to start, parseResult
 * turns the returned code and Intent into an output, and getSynchronousResult may answer up front
 * instead.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {

    public static final class SynchronousResult {
        private final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }

    public abstract Intent createIntent(Context activityContext, Object input);

    public SynchronousResult getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null here means no up-front answer, so a launch is needed unless a subclass overrides
        // this.
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
