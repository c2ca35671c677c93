/*
 * An event value that carries an EventType and an optional argument list. create leaves data null,
 * while createWithData copies the varargs into a new mutable ArrayList, which is empty when no
 * arguments are passed.
 */
package events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppEvent {
    public enum EventType {
        PUSH_NOTIFICATION_CLICK,
        NOTIFICATION_PERMISSION_STATE,
        ONBOARDING_URL_SCANNED
    }

    public EventType type;
    public List data;

    private AppEvent(EventType type) {
        this.type = type;
    }

    public static AppEvent create(EventType type) {
        return new AppEvent(type);
    }

    public static AppEvent createWithData(EventType type, Object... args) {
        return new AppEvent(type, args);
    }

    private AppEvent(EventType type, Object... args) {
        this.type = type;
        this.data = new ArrayList<>(Arrays.asList(args));
    }
}
