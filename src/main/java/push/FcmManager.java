/*
 * Receives FCM notification bundles, wraps each one as an FcmMessage and forwards the non-empty
 * ones to a single statically held listener. setApplication must be called first, because the
 * application is needed to build messages and notifications that arrive before it are dropped. The
 * listener can be set at any time.
 */
package push;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Manages Firebase Cloud Messaging notification handling.
 * Wraps received notification data and forwards it to the registered listener.
 */
public abstract class FcmManager {
    private static MessageListener listener;
    private static Application application;

    public interface MessageListener {
        void onMessage(FcmMessage message);
    }

    public static void setListener(MessageListener listener) {
        FcmManager.listener = listener;
    }

    public static void setApplication(Application application) {
        FcmManager.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    public static void handleNotification(Bundle data) {
        if (application == null) {
            Log.w("FcmManager", "Application not set, cannot handle notification");
            return;
        }

        if (data == null) {
            Log.d("FcmManager", "Skipping empty FCM message");
            return;
        }

        FcmMessage message = new FcmMessage(data, application);
        // The message is logged before the emptiness check, so skipped messages still appear in
        // the log.
        Log.d("FcmManager", "Received FCM notification: " + message.toJson());

        if (message.isEmpty()) {
            Log.d("FcmManager", "Skipping empty FCM message");
            return;
        }

        // Without a listener the message is logged and discarded, not queued.
        if (listener != null) {
            listener.onMessage(message);
        } else {
            Log.w("FcmManager", "Web app interface not available, notification not forwarded");
        }
    }
}
