package app.webbridge;

import shared.AuthToken;
import shared.UserId;
import shared.WebEvent;

import push.FcmRegistrar;

import share.ImageShareHelper;
import share.TextShareHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * : Handles communication between the Android side and the web side (JavaScript).
 *
 * This class is responsible for sending messages to JavaScript, receiving method calls from JavaScript.
 */
public class WebBridge {

    private Context context;
    private WebView webView;
    private Callbacks callbacks;
    private Handler handler;

    public interface Callbacks {
        void requestNotificationPermission(String callbackId);

        void getNotificationPermissionState(String callbackId);

        void onScriptResult(String value);

        void setBadgeCount(int count);

        void onSignedOut();
    }

    /**
     * Constructor for WebBridge, takes the WebView instance and context to interact with the JavaScript side.
     *
     * webView is the WebView instance used to make calls to JavaScript.
     * context is the Android context for interacting with native APIs.
     */
    public WebBridge(WebView webView, Context context, Callbacks callbacks) {
        this.webView = webView;
        this.callbacks = callbacks;
        this.context = context;
        // Always bound to the main looper, whatever thread constructs the bridge.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * : Checks if authentication credentials (access token and user ID) are available.
     * If either is missing, it requests authentication credentials from the web app.
     */
    private void checkCredentials() {
        AuthToken token = loadAccessToken();
        UserId userId = loadUserId();

        if (token == null || userId == null) {
            Log.d("WebView", "Authentication credentials missing, requesting from web app...");
            requestAuthCredentials();
        } else {
            Log.d("WebView", "Authentication credentials already stored, no need to request.");
        }
    }

    /**
     * Escapes special characters in a string to make it safe for use in JavaScript.
     */
    private String escapeJs(String text) {
        // A null text becomes an empty JavaScript string literal rather than the word null.
        if (text == null)
            return "";
        // Backslashes are doubled first, so the backslashes added for quotes and control
        // characters are not doubled again. Example: a'b becomes a\'b, and a\b becomes a\\b.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t");
    }

    /**
     * : Loads the access token from SharedPreferences.
     *
     * @return The stored access token, or null if not found.
     */
    private AuthToken loadAccessToken() {
        // All credential keys live in this one private preferences file, and handleSignOut clears
        // the whole file.
        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        String token = prefs.getString("access_token", null);
        return token != null ? new AuthToken(token) : null;
    }

    private String loadRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        return prefs.getString("registration_id", null);
    }

    /**
     * : Loads the user ID from SharedPreferences.
     *
     * @return The stored user ID, or null if not found.
     */
    private UserId loadUserId() {
        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        return id != null ? new UserId(id) : null;
    }

    /**
     * Handles sharing an image along with an optional text message (title and description/text).
     */
    private void handleShareImage(String base64Image, String title, String text, String callbackId) {
        Log.d("WebView", "Handling SHARE_IMAGE request");

        ImageShareHelper helper = new ImageShareHelper(context);
        ImageShareHelper.ImageShareResult result = helper.shareImage(base64Image, title, text);

        sendShareResult(callbackId, result.success, result.message);
    }

    /**
     * Handles sharing a text message.
     */
    private void handleShareText(String text, String callbackId) {
        Log.d("WebView", "Handling SHARE_TEXT request");
        TextShareHelper helper = new TextShareHelper(context);
        TextShareHelper.TextShareResult result = helper.shareText(text);
        sendShareResult(callbackId, result.success, result.message);
    }

    /**
     * Handles the user sign-out process.
     * <p>
     * This method performs the following steps:
     * Loads the current access token, user ID, and FCM registration ID from SharedPreferences.
     * Clears all stored credentials from SharedPreferences.
     * If both the registration ID and credentials are present, it unregisters the device from the backend service.
     * Logs a warning if any of the necessary sign-out information is missing.
     * Notifies the registered {@link Callbacks} instance by calling {@code onSignedOut()}.
     *
     **/
    private void handleSignOut() {
        Log.d("WebView", "Handling user sign out...");

        AuthToken token = loadAccessToken();
        UserId userId = loadUserId();
        String registrationId = loadRegistrationId();

        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        // The credentials were read above on purpose. Clearing removes every key in this
        // preferences file, including the registration ID, so reading them afterwards would always
        // skip unregistration.
        prefs.edit().clear().apply();

        // Unregistration needs all three values. If any is missing, local data is still cleared.
        if (registrationId != null && token != null && userId != null) {
            Log.d("WebView", "Unregistering from FCM notifications in COM: " + registrationId);
            FcmRegistrar.unregisterFromBackend(token, userId, registrationId);
        } else {
            Log.w("WebView", "Skipping FCM unregistration \u2014 missing registrationId or credentials.");
        }

        Log.d("WebView", "User sign-out complete: backend unregistered and local credentials cleared.");
        // Runs whether or not unregistration was attempted.
        callbacks.onSignedOut();
    }

    /**
     * Evaluates a JavaScript script on the web page in the WebView.
     */
    private void evaluateScript(String script) {
        // Methods marked @JavascriptInterface run on a background thread, and a WebView must be
        // used from its UI thread. Posting to the main-looper handler keeps evaluateJavascript
        // there, and the result reaches onScriptResult asynchronously.
        handler.post(() -> webView.evaluateJavascript(script, value -> callbacks.onScriptResult(value)));
    }

    /**
     * :Sends an 'REQUEST_AUTH_CREDENTIALS' command to the web app, requesting the authentication
     * credentials (access token and user ID).
     */
    private void requestAuthCredentials() {
        try {
            JSONObject request = new JSONObject();
            request.put("type", WebEvent.REQUEST_AUTH_CREDENTIALS.getValue());
            // An empty callback ID marks this as a message that answers no web request.
            sendJson(webView, request, "");
            Log.d("WebView", "Sent REQUEST_AUTH_CREDENTIALS to web app");
        } catch (JSONException e) {
            Log.e("WebView", "Error creating auth credentials request", e);
        }
    }

    /**
     * Sends a share result back to the web app via JavaScript.
     */
    private void sendShareResult(String callbackId, boolean success, String message) {
        // Without a callback ID the web side has nothing to match a result to, so none is sent.
        // optString yields an empty string for a missing key, which is why the empty check is
        // needed.
        if (callbackId == null || callbackId.isEmpty()) return;

        try {
            JSONObject response = new JSONObject();
            response.put("callbackId", callbackId);
            response.put("success", success);
            response.put("message", message);
            sendJson(webView, response, callbackId);
        } catch (JSONException e) {
            Log.e("WebView", "Error creating share result", e);
        }
    }

    /**
     * Sends a message to the web app by calling the androidResponseMessage JavaScript function.
     * The 'json' and 'callbackId' are escaped to ensure valid JavaScript string syntax.
     *
     * @param json       The JSON text of the message to send.
     * @param callbackId The callback ID the message answers, or an empty string.
     */
    private void sendToWeb(String json, String callbackId) {
        String safeJson = escapeJs(json);
        String safeCallbackId = escapeJs(callbackId);

        // Example: json {"a":1} and callbackId 7 produce window.androidResponseMessage('{\"a\":1}',
        // '7').
        String js = String.format(
                "window.androidResponseMessage('%s', '%s')",
                safeJson,
                safeCallbackId
        );

        Log.d("WebView", "Sending to JS: " + js);
        evaluateScript(js);
    }

    /**
     * : Stores the access token in SharedPreferences for later use.
     *
     * @param accessToken The access token to store.
     */
    private void storeAccessToken(AuthToken accessToken) {
        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences immediately, so
        // triggerNotificationRegistration sees the new token before it is written to disk.
        prefs.edit().putString("access_token", accessToken.token).apply();
        Log.d("WebView", "Stored Acme access token.");

        // Try to register notifications
        triggerNotificationRegistration();
    }

    /**
     * : Stores the user ID in SharedPreferences for later use.
     *
     * @param userId The user ID to store.
     */
    private void storeUserId(UserId userId) {
        SharedPreferences prefs = context.getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE);
        prefs.edit().putString("user_id", userId.toString()).apply();
        Log.d("WebView", "Stored Acme user ID: " + userId);

        // Try to register notifications
        triggerNotificationRegistration();
    }

    /**
     * Registration happens only once both a token and a user ID are stored. During login this runs
     * after each store. The call after the token does nothing unless a user ID is already stored,
     * and the call after the user ID completes it.
     */
    public void triggerNotificationRegistration() {
        AuthToken token = loadAccessToken();
        UserId userId = loadUserId();

        if (token != null && userId != null) {
            Log.d("WebView", "Token and userId available, triggering notification registration.");
            FcmRegistrar.setCredentials(token, userId);
        }
    }

    /**
     * Handles messages received from the web app.
     *
     * @param jsonMessage The message received from the web app.
     */
    @JavascriptInterface
    public void message(String jsonMessage) throws JSONException {
        // Malformed JSON throws here, before any handling or credential check.
        JSONObject json = new JSONObject(jsonMessage);
        WebEvent messageType = WebEvent.fromValue(json.optString("type"));
        // Holds an empty string when callbackId is absent, which the handlers treat as no
        // callback.
        String callbackId = json.optString("callbackId");

        // Runs for every incoming message before it is handled. While either credential is
        // missing, it asks the web app for them.
        checkCredentials();

        switch (messageType) {

            case USER_LOGGED_IN:
                // Handle user login by storing token and user ID
                String token = json.getString("token");
                String userId = json.getString("user_id");
                storeAccessToken(new AuthToken(token));
                storeUserId(new UserId(userId));
                Log.d("WebView", "Handled USER_LOGGED_IN message.");
                break;

            case USER_LOGGED_OUT:
                handleSignOut();
                Log.d("WebView", "User signed out via 'type' message.");
                break;

            case REQUEST_NOTIFICATION_PERMISSION:
                callbacks.requestNotificationPermission(callbackId);
                break;

            case GET_NOTIFICATION_PERMISSION_STATE:
                callbacks.getNotificationPermissionState(callbackId);
                break;

            // Handle updating the badge count
            case UPDATE_BADGE_COUNT:
                // A missing or non-numeric count becomes 0.
                int count = json.optInt("count", 0);
                callbacks.setBadgeCount(count);
                Log.d("WebView", "Handled UPDATE_BADGE_COUNT message with count: " + count);
                break;

            // Handle image sharing
            case SHARE_IMAGE:
                // Missing fields default to empty strings, never null.
                String base64Image = json.optString("image", "");
                String title = json.optString("title", "");
                String text = json.optString("text", "");
                handleShareImage(base64Image, title, text, callbackId);
                break;

            // Handle text sharing
            case SHARE_TEXT:
                String shareText = json.optString("text", "");
                handleShareText(shareText, callbackId);
                break;

            // Handle unknown message types
            default:
                Log.w("WebView", "Unknown message type received: " + messageType);
                break;
        }
    }

    /**
     * : Sends a response back to the web app with the specified JSON and callback ID.
     *
     * @param webView    WebView instance to send the message to
     * @param json       The JSON text of the message to send.
     * @param callbackId The callback ID the message answers, or an empty string.
     */
    public void sendResponse(WebView webView, String json, String callbackId) {
        sendToWeb(json, callbackId);
    }

    /**
     * : Sends a JSON object as a JSON string to the web app.
     */
    public void sendJson(WebView webView, JSONObject json, String callbackId) {
        // The JSON text becomes the first argument of androidResponseMessage and the callback ID
        // the second; sendToWeb escapes both.
        sendToWeb(json.toString(), callbackId);
    }

    /**
     * : Sends the app's version information to the web app.
     *
     */
    public void sendVersionInfo(String versionInfo) {
        try {
            JSONObject versionCommand = new JSONObject();
            versionCommand.put("type", WebEvent.SEND_VERSION_INFO.getValue());
            versionCommand.put("version", versionInfo);
            sendJson(webView, versionCommand, "");
        } catch (JSONException e) {
            Log.e("WebView", "Error creating version info request", e);
        }
    }
}
