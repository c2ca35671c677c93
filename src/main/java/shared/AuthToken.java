package shared;

/**
 * Data class representing an authentication token for API requests.
 */
public class AuthToken {
    /**
     * Sent as the Bearer value in API request Authorization headers.
     */
    public String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
