package push;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Manages app badge counts for push notifications.
 * Allows the web app to control the notification badge number.
 */
public abstract class BadgeManager {

    /**
     * Set the badge count for the app icon on devices supported by ShortcutBadger.
     *
     * @param context The app context
     * @param count The number to display on the badge (0 to clear)
     */
    public static void setBadgeCount(Context context, int count) {
        // A null context returns early without throwing.
        if (context == null) {
            Log.w("BadgeManager", "Context is null, cannot set badge count");
            return;
        }

        String manufacturer = Build.MANUFACTURER;
        Log.d("BadgeManager", "Setting badge count to: " + count + " on " + manufacturer + " device");

        // Any exception from ShortcutBadger is logged and swallowed, so callers never see a
        // failure.
        try {
            // Check if ShortcutBadger supports this device
            boolean supported = ShortcutBadger.isBadgeCounterSupported(context);
            Log.d("BadgeManager", "ShortcutBadger support: " + supported);

            if (supported) {
                // Use ShortcutBadger to set number on supported devices
                boolean success = ShortcutBadger.applyCount(context, count);
                // The result is only logged; a false return is not retried or reported to the
                // caller.
                Log.d("BadgeManager", "ShortcutBadger result: " + success);
                if (success) {
                    Log.d("BadgeManager", "Badge count set successfully to: " + count);
                } else {
                    Log.w("BadgeManager", "ShortcutBadger failed to set badge");
                }
            } else {
                // For unsupported devices, rely on system badge (+1 per notification)
                Log.d("BadgeManager", "Device manufacturer '" + manufacturer.toLowerCase() + "' not supported by ShortcutBadger");
                Log.d("BadgeManager", "Using system-managed badges (+1 per notification)");
                Log.d("BadgeManager", "Web app badge control not available on this device");
            }
        } catch (Exception e) {
            Log.e("BadgeManager", "Error setting badge count", e);
        }
    }
}
