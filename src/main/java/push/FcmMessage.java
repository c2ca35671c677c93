/*
 * Holds a notification bundle and reads it only through its string values, both to test whether it
 * has content and to render it as a flat JSON object of strings.
 */
package push;

import android.app.Application;
import android.os.Bundle;

/**
 * Represents an FCM message with JSON serialization of its Bundle string values.
 */
public class FcmMessage {
    private final Bundle data;
    private final Application application;

    public FcmMessage(Bundle data, Application application) {
        this.data = data;
        this.application = application;
    }

    public boolean isEmpty() {
        if (data == null || data.isEmpty()) {
            return true;
        }

        for (String key : data.keySet()) {
            // getString returns the default for a missing, null or non-string value, so a bundle
            // such as {a: 1, b: ""} counts as empty.
            Object value = data.getString(key, "");
            if (value != null && !value.toString().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    public String toJson() {
        StringBuilder json = new StringBuilder("{");
        boolean first = true;

        // Unlike isEmpty, this reads data without a null check, so the bundle must be non-null.
        for (String key : data.keySet()) {
            if (!first) {
                json.append(",");
            }
            first = false;

            json.append("\"");
            // Backslashes are escaped first so that the backslashes added for quotes and newlines
            // are not doubled; for example, a"b becomes a\"b.
            json.append(key.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r"));
            json.append("\":");

            Object value = data.getString(key, "");
            json.append("\"");
            String stringValue = (value != null) ? value.toString() : "";
            json.append(stringValue.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r"));
            json.append("\"");
        }

        json.append("}");
        return json.toString();
    }
}
