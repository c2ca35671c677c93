/*
 * Shares a base64-encoded image through the Android share sheet. The image may carry a data-URI
 * prefix. The decoded bytes are written as a timestamp-named PNG into a shared_images folder under
 * the app cache, after files older than a day are pruned from it. The file is then exposed through
 * a FileProvider content URI, and a chooser for ACTION_SEND is started. Every failure is logged
 * and returned as an ImageShareResult instead of being thrown.
 */
package share;

import shared.StringResources;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageShareHelper {

    private final Context context;

    public ImageShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Outcome of a share attempt; message is the literal "success" on success, otherwise a reason
     * that may be null when it comes from an exception without a message.
     */
    public static class ImageShareResult {
        public final boolean success;
        public final String message;

        public ImageShareResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public static ImageShareResult failure(String message) {
            return new ImageShareResult(false, message);
        }

        public static ImageShareResult ok() {
            return new ImageShareResult(true, "success");
        }
    }

    /**
     * The steps run in order (decode, save, build URI, launch), and any step that fails stops the
     * rest; a null file from saving becomes "Failed to save image".
     */
    public ImageShareResult shareImage(String base64Image, String title, String message) {
        if (base64Image == null || base64Image.isEmpty()) {
            Log.e("ImageShareHelper", "Share image failed: no image data provided");
            return ImageShareResult.failure("No image data provided");
        }

        try {
            byte[] imageData = decodeBase64(base64Image);
            File imageFile = saveImageToCache(imageData);

            if (imageFile == null) {
                return ImageShareResult.failure("Failed to save image");
            }

            Uri shareUri = getShareUri(imageFile);
            launchShareIntent(shareUri, title, message);
            Log.d("ImageShareHelper", "Share intent launched successfully");
            return ImageShareResult.ok();
        } catch (IllegalArgumentException e) {
            Log.e("ImageShareHelper", "Share image failed: invalid base64 data", e);
            return ImageShareResult.failure("Invalid image data");
        } catch (Exception e) {
            Log.e("ImageShareHelper", "Share image failed", e);
            return ImageShareResult.failure(e.getMessage());
        }
    }

    /**
     * Keeps only the text after the first comma, so "abc,def" decodes "def", and input with no
     * comma is decoded whole.
     */
    private byte[] decodeBase64(String base64Image) {
        // Strip data URI prefix (e.g., "data:image/png;base64,") if present
        String base64Data = base64Image.contains(",")
            ? base64Image.substring(base64Image.indexOf(",") + 1)
            : base64Image;

        return Base64.decode(base64Data, Base64.DEFAULT);
    }

    /**
     * IOException from writing is logged and turned into null here, not propagated; the name
     * always ends in .png, matching the image/png type set on the intent.
     */
    private File saveImageToCache(byte[] imageData) {
        try {
            File cacheDir = new File(context.getCacheDir(), "shared_images");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // Pruning runs before the new file is written, so the file about to be shared is never
            // removed by this pass.
            deleteOldFiles(cacheDir);

            String filename = "share_" + System.currentTimeMillis() + ".png";
            File imageFile = new File(cacheDir, filename);

            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                fos.write(imageData);
            }

            Log.d("ImageShareHelper", "Image saved to: " + imageFile.getAbsolutePath());
            return imageFile;
        } catch (IOException e) {
            Log.e("ImageShareHelper", "Failed to save image to cache", e);
            return null;
        }
    }

    private Uri getShareUri(File imageFile) {
        String authority = context.getString(StringResources.fileProviderAuthorityResource);
        return FileProvider.getUriForFile(context, authority, imageFile);
    }

    /**
     * Grants read access on the URI to each package whose activity resolves the send intent, in
     * addition to the read flag carried on the intent itself.
     */
    private void grantUriPermissions(Intent intent, Uri shareUri) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            String packageName = ri.activityInfo.packageName;
            context.grantUriPermission(packageName, shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    private void launchShareIntent(Uri shareUri, String title, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);

        if (message != null && !message.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        }

        // The read flag must be set before the explicit grants, because those grants resolve this
        // exact intent.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        grantUriPermissions(shareIntent, shareUri);

        String chooserTitle = (title != null && !title.isEmpty())
            ? title
            : context.getString(StringResources.shareChooserTitleResource);
        Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private void deleteOldFiles(File cacheDir) {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            // The cutoff is now minus 86,400,000 ms (24 × 60 × 60 × 1000, which still fits in an
            // int); listFiles returns null when the folder cannot be read, and then nothing is
            // deleted.
            long oneDayAgo = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
            for (File file : files) {
                if (file.lastModified() < oneDayAgo) {
                    if (file.delete()) {
                        Log.d("ImageShareHelper", "Cleaned up old file: " + file.getName());
                    }
                }
            }
        }
    }
}
