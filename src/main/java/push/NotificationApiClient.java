package push;

import shared.AuthToken;
import shared.StringResources;
import shared.UserId;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * HTTP client for communicating with the notifications API.
 *
 * Provides methods to register and unregister devices for push notifications
 * with the backend service.
 */
public abstract class NotificationApiClient {

    /**
     * Result wrapper for registration operations.
     */
    public static class RegistrationResult {
        public final boolean success;
        public final String registrationId;
        public final String errorMessage;

        public RegistrationResult(boolean success, String registrationId, String errorMessage) {
            this.success = success;
            this.registrationId = registrationId;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Build the base URL for API requests from the R.string resource.
     */
    private static String getBaseUrl(Context context) {
        // The base URL is used as is; the endpoints append paths that start with "/", giving
        // "<base>/apps/v1/...".
        return context.getString(StringResources.apiBaseUrlResource);
    }

    /**
     * Performs an HTTP request with Bearer token authentication.
     *
     * @param method HTTP method (GET, POST, DELETE, etc.)
     * @param url Full URL to request
     * @param token Bearer token for Authorization header
     * @param jsonBody Optional JSON body (pass null for GET/DELETE)
     * @return Response body as string
     * @throws IOException on network or HTTP error
     */
    private static String sendRequest(String method, String url, String token, String jsonBody) throws IOException {
        HttpURLConnection connection = null;
        try {
            URL urlObj = new URL(url);
            connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("Content-Type", "application/json");
            // Connect and read each time out after 10 seconds; a timeout surfaces as an
            // IOException.
            connection.setConnectTimeout(10000); // 10 seconds
            connection.setReadTimeout(10000);

            // Write body if provided
            if (jsonBody != null && (method.equals("POST") || method.equals("PUT"))) {
                connection.setDoOutput(true);
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                    os.flush();
                }
            }

            // Read response
            int responseCode = connection.getResponseCode();
            // Any 2xx status counts as success, including 201 or 204 with an empty body.
            if (responseCode >= 200 && responseCode < 300) {
                // Success - read response body
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()))) {
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so a body spread over several lines is
                        // joined into one line.
                        response.append(line);
                    }
                    return response.toString();
                }
            } else {
                // Error - read error body
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getErrorStream()))) {
                    StringBuilder error = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        error.append(line);
                    }
                    // Any status outside 2xx becomes an IOException carrying the status and the
                    // body, such as "HTTP 401: ...".
                    throw new IOException("HTTP " + responseCode + ": " + error.toString());
                }
            }

        } finally {
            if (connection != null) {
                // Disconnect runs on every path, including when an exception is thrown.
                connection.disconnect();
            }
        }
    }

    /**
     * Registers the device for push notifications with the backend.
     *
     * @param authToken Authentication token from the web app
     * @param userId User ID from the web app
     * @param fcmToken Firebase Cloud Messaging registration token
     * @return RegistrationResult with success status and optional registrationId
     */
    public static RegistrationResult registerDevice(Context context, AuthToken authToken, UserId userId, String fcmToken) {
        try {
            String baseUrl = getBaseUrl(context);
            // UserId.toString supplies the canonical UUID text for the path, giving
            // "/apps/v1/users/<uuid>/notificationregistrations".
            String endpoint = baseUrl + "/apps/v1/users/" + userId + "/notificationregistrations";

            // Build JSON body
            JSONObject body = new JSONObject();
            body.put("handle", fcmToken);
            body.put("platform", "Gcm");  // Firebase Cloud Messaging

            String response = sendRequest("POST", endpoint, authToken.token, body.toString());

            // Parse registrationId from response
            JSONObject responseJson = new JSONObject(response);
            // A response with no registrationId still counts as success, with a null id.
            String registrationId = responseJson.optString("registrationId", null);

            return new RegistrationResult(true, registrationId, null);

        } catch (Exception e) {
            // Every failure, including HTTP errors and malformed JSON, returns a failed result
            // instead of throwing.
            Log.e("NotificationApiClient", "Failed to register device for notifications", e);
            return new RegistrationResult(false, null, e.getMessage());
        }
    }

    /**
     * Unregisters the device from push notifications with the backend.
     *
     * @param authToken Authentication token from the web app
     * @param userId User ID from the web app
     * @param registrationId Registration ID received from registerDevice()
     * @return true if successfully unregistered
     */
    public static boolean unregisterDevice(Context context, AuthToken authToken, UserId userId, String registrationId) {
        try {
            String baseUrl = getBaseUrl(context);
            String endpoint = baseUrl + "/apps/v1/users/" + userId + "/notificationregistrations/" + registrationId;
            sendRequest("DELETE", endpoint, authToken.token, null);
            // Any 2xx status counts as removed; the response body is ignored.
            return true;

        } catch (Exception e) {
            Log.e("NotificationApiClient", "Failed to unregister device from notifications", e);
            // Returns false instead of throwing on any failure, including HTTP errors.
            return false;
        }
    }
}
