package shared;

import java.util.UUID;

/**
 * Value class for user IDs to ensure type safety and UUID validation.
 */
public class UserId {
    private final UUID uuid;

    public UserId(String uuidString) {
        // Throws IllegalArgumentException when the string is not a UUID.
        this.uuid = UUID.fromString(uuidString);
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
