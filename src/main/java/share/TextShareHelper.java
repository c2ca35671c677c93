/*
 * Shares a plain-text string through the Android share sheet, using a chooser whose title comes
 * from a string resource. Null or empty text is rejected before any intent is built. Any exception
 * thrown while launching, for example when no activity can handle the intent, is logged and
 * returned as a failed TextShareResult instead of being thrown.
 */
package share;

import shared.StringResources;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TextShareHelper {

    private final Context context;

    public TextShareHelper(Context context) {
        this.context = context;
    }

    public static class TextShareResult {
        public final boolean success;
        public final String message;

        public TextShareResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public static TextShareResult failure(String message) {
            return new TextShareResult(false, message);
        }

        public static TextShareResult ok() {
            return new TextShareResult(true, "success");
        }
    }

    /**
     * On success the result message is the literal "success"; on an exception it is the
     * exception's message, which may be null.
     */
    public TextShareResult shareText(String text) {
        if (text == null || text.isEmpty()) {
            Log.e("TextShareHelper", "Share text failed: no text provided");
            return TextShareResult.failure("No text provided");
        }

        try {
            launchShareIntent(text);
            Log.d("TextShareHelper", "Share intent launched successfully");
            return TextShareResult.ok();
        } catch (Exception e) {
            Log.e("TextShareHelper", "Share text failed", e);
            return TextShareResult.failure(e.getMessage());
        }
    }

    private void launchShareIntent(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);

        String chooserTitle = context.getString(StringResources.shareChooserTitleResource);
        Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
        // The flag is needed because the stored context may not be an Activity, and starting an
        // activity from such a context requires a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
