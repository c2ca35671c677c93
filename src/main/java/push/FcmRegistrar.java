package push;

import shared.AuthToken;
import shared.UserId;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles registration of Firebase Cloud Messaging devices with the backend
 * notification service. Manages token refresh and backend communication.
 */
public abstract class FcmRegistrar {
    /**
     * The single-thread executor runs backend calls one at a time in submission order, so a
     * registration and an unregistration never overlap.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The token and the credentials may arrive in either order; whichever arrives second triggers
     * registration.
     */
    private static String fcmToken;
    private static AuthToken authToken;
    private static UserId userId;
    private static String registrationId;  // Backend registration ID

    /**
     * Clears all stored credentials and registration data.
     */
    public static void clearCredentials() {
        // fcmToken is kept, so a later setCredentials call registers again with the same token.
        authToken = null;
        userId = null;
        registrationId = null;
        clearStoredRegistrationId();
        Log.d("FcmRegistrar", "Cleared all stored credentials and registration data");
    }

    /**
     * Clears any stored registration ID from SharedPreferences.
     */
    private static void clearStoredRegistrationId() {
        // Requires FcmManager.setApplication to have been called first, since the preferences are
        // read from that application.
        FcmManager.getApplication()
            .getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE)
            .edit()
            .remove("registration_id")
            .apply();
        Log.d("FcmRegistrar", "Cleared stored FCM registrationId from SharedPreferences");
    }

    /**
     * Callback for FCM token refresh from system.
     * Always stores the new token, but only registers with backend if credentials are set.
     *
     * @param token The new FCM registration token
     */
    public static void onNewToken(String token) {
        Log.i("FcmRegistrar", "FCM token refreshed: " + token);

        // Clear old registration ID since we're getting a new token
        registrationId = null;

        // Always store the token
        fcmToken = token;
        // The stored copy is removed too, so storage does not keep an id tied to the replaced
        // token.
        clearStoredRegistrationId();

        // Check if credentials are available for registration
        if (authToken != null && userId != null) {
            // Credentials available: register immediately
            registerWithBackend(token, authToken, userId);
        } else {
            // No credentials: store token for later
            Log.d("FcmRegistrar", "No credentials available yet, new token stored for later registration");
        }
    }

    /**
     * Internal method called when FCM token is received from Firebase SDK.
     * Always stores the token, but only registers with backend if credentials are set.
     *
     * @param token Firebase Cloud Messaging registration token
     */
    protected static void onTokenReceived(String token) {
        // Unlike onNewToken, this keeps the existing registrationId in memory and in storage.
        Log.i("FcmRegistrar", "FCM token received: " + token);

        // Always store the token
        fcmToken = token;

        // Check if credentials are available for registration
        if (authToken != null && userId != null) {
            // Credentials available: register immediately
            registerWithBackend(token, authToken, userId);
        } else {
            // No credentials: store token for later
            Log.d("FcmRegistrar", "No credentials available yet, token stored for later registration");
        }
    }

    /**
     * Explicitly fetch FCM token from Firebase SDK.
     */
    public static void fetchToken() {
        // The Tasks API runs this listener on the main thread; the backend call itself is handed
        // to the executor.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // A failed fetch is only logged; no retry is scheduled here.
                    if (!task.isSuccessful()) {
                        Log.w("FcmRegistrar", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    Log.d("FcmRegistrar", "FCM token retrieved: " + token);
                    FcmRegistrar.onTokenReceived(token);
                }
            });
    }

    /**
     * Internal registration method - sends token to backend API.
     */
    private static void registerWithBackend(String token, AuthToken authToken, UserId userId) {
        // The arguments are captured when the task is submitted, so a later setCredentials call
        // does not change this request.
        executor.execute(() -> {
            try {
                Log.d("FcmRegistrar", "Registering FCM token with backend for user: " + userId);
                NotificationApiClient.RegistrationResult result =
                    NotificationApiClient.registerDevice(
                        FcmManager.getApplication(),
                        authToken,
                        userId,
                        token
                    );

                // registrationId may be null when the response has no registrationId field; it is
                // stored as received.
                if (result.success) {
                    // Keep the registrationId in memory and in SharedPreferences
                    registrationId = result.registrationId;
                    storeRegistrationId(result.registrationId);
                    Log.i("FcmRegistrar", "FCM backend registration successful, registrationId: " + result.registrationId);
                } else {
                    // A failure leaves the token and the credentials in place, so a new token or
                    // another setCredentials call registers again.
                    Log.e("FcmRegistrar", "FCM backend registration failed: " + result.errorMessage);
                }
            } catch (Exception e) {
                Log.e("FcmRegistrar", "Failed to register FCM token with backend", e);
            }
        });
    }

    /**
     * Handles credentials received from the web app.
     * If FCM token is already available, registers it with the backend immediately.
     */
    public static void setCredentials(AuthToken token, UserId userId) {
        // Always store the credentials
        authToken = token;
        FcmRegistrar.userId = userId;

        // Each call made while a token is present submits a new registration, even if the
        // credentials did not change.
        Log.d("FcmRegistrar", "Credentials received, checking for FCM token to register");

        // Check if FCM token is available for registration
        if (fcmToken != null) {
            // Token already available, register immediately
            registerWithBackend(fcmToken, token, userId);
        } else {
            // Token not yet available, will register when token is received
            Log.d("FcmRegistrar", "No FCM token available yet, will register when token is received");
        }
    }

    /**
     * Stores the backend registrationId in SharedPreferences.
     */
    private static void storeRegistrationId(String registrationId) {
        FcmManager.getApplication()
            .getSharedPreferences("ralbeno_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString("registration_id", registrationId)
            .apply();
        Log.d("FcmRegistrar", "Stored FCM registrationId in SharedPreferences: " + registrationId);
    }

    /**
     * Unregisters FCM device from backend notification service.
     * After unregistration completes, clears all stored credentials and registration data.
     *
     * @param authToken Authentication token for the API
     * @param userId User ID for the API endpoint
     * @param registrationId The backend registration ID to unregister
     */
    public static void unregisterFromBackend(AuthToken authToken, UserId userId, String registrationId) {
        // Uses the arguments rather than the stored fields, so the caller supplies the
        // registrationId. The task runs after any pending registration.
        executor.execute(() -> {
            try {
                Log.d("FcmRegistrar", "Unregistering from backend notifications, registrationId: " + registrationId);
                boolean success = NotificationApiClient.unregisterDevice(
                    FcmManager.getApplication(),
                    authToken,
                    userId,
                    registrationId
                );

                // Credentials and ids are cleared only on success; after a failure they stay for
                // another attempt.
                if (success) {
                    Log.i("FcmRegistrar", "FCM backend unregistration completed successfully");

                    // Clear in-memory registration state
                    FcmRegistrar.registrationId = null;

                    // Clean up all stored credentials and registration data, unless another
                    // session's credentials were set while this task was queued
                    if (FcmRegistrar.authToken == null || FcmRegistrar.authToken.token.equals(authToken.token)) {
                        clearCredentials();
                    }
                } else {
                    Log.e("FcmRegistrar", "FCM backend unregistration failed");
                }
            } catch (Exception e) {
                Log.e("FcmRegistrar", "Failed to unregister FCM token from backend", e);
            }
        });
    }
}
