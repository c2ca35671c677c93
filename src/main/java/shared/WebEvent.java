package shared;

/**
 * WebEvent enum for compile-time checking of WebView event names.
 *
 * Usage example:
 * WebEvent.fromValue("user_logged_in") // returns USER_LOGGED_IN
 */
public enum WebEvent {
    // Authentication events
    USER_LOGGED_IN("user_logged_in"),
    USER_LOGGED_OUT("user_logged_out"),

    // Permission requests
    REQUEST_NOTIFICATION_PERMISSION("request_notification_permission"),
    GET_NOTIFICATION_PERMISSION_STATE("get_notification_permission_state"),
    REQUEST_AUTH_CREDENTIALS("request_auth_credentials"),

    // Badge events
    UPDATE_BADGE_COUNT("update_badge_count"),

    // Share events
    SHARE_IMAGE("share_image"),
    SHARE_TEXT("share_text"),

    // Version info events
    SEND_VERSION_INFO("send_version_info");

    /**
     * The wire name used in events; keep it unique, since fromValue returns the first match.
     */
    private final String value;

    WebEvent(String value) {
        this.value = value;
    }

    /**
     * Gets the string value of this event.
     */
    public String getValue() {
        return value;
    }

    /**
     * Looks up a WebEvent by its string value.
     * @param eventValue The string value to look up (e.g., "user_logged_in")
     * @return The corresponding WebEvent enum
     * @throws IllegalArgumentException if the value doesn't match any event
     */
    public static WebEvent fromValue(String eventValue) {
        for (WebEvent event : values()) {
            // The match is exact and case-sensitive, so "User_Logged_In" is rejected. A null value
            // also ends in the throw below.
            if (event.getValue().equals(eventValue)) {
                return event;
            }
        }
        throw new IllegalArgumentException(eventValue);
    }
}
