// One HTTP request to the stand-in backend, read in full: path, query, headers, and the body as
// JSON, as a url-encoded form, or as multipart/form-data parts.
package com.ralbeno.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the whole exchange once in the constructor: the upper-cased method, the raw path, the
 * decoded query, every Authorization header value, the content type (empty when absent) and the
 * body bytes. Later calls parse those stored bytes on demand as text, a JSON object, a url-encoded
 * form or multipart parts. Bad numbers in the query, a body that is not a JSON object, and a body
 * that is not multipart all raise ApiError with status 400 and a short reason. userId stays null
 * until code in this package sets it. The static string and bool helpers give null for a JSON
 * field that is absent or JSON null.
 */
public final class StubRequest {

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        Part(String name, String fileName, String contentType, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }

        public String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /** An answer other than 2xx: the body is {code,message,reason}. */
    public static final class ApiError extends Exception {
        public final int status;
        public final String reason;

        public ApiError(int status, String reason, String message) {
            super(message);
            this.status = status;
            this.reason = reason;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final List<String> authorizations;
    public final String contentType;
    public final byte[] body;
    /** The user id of the bearer token, set for authenticated routes. */
    String userId;

    StubRequest(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        path = exchange.getRequestURI().getRawPath();
        query = parseForm(exchange.getRequestURI().getRawQuery());
        List<String> auth = exchange.getRequestHeaders().get("Authorization");
        authorizations = auth == null ? List.of() : auth;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        body = readAll(exchange.getRequestBody());
    }

    public String userId() {
        return userId;
    }

    public String query(String name) {
        String value = query.get(name);
        return value == null || value.isBlank() ? null : value;
    }

    public int queryInt(String name, int fallback) throws ApiError {
        String value = query(name);
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "InvalidQuery", name + " is not a number: " + value);
        }
    }

    public Double queryDouble(String name) throws ApiError {
        String value = query(name);
        if (value == null) return null;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "InvalidQuery", name + " is not a number: " + value);
        }
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    public JsonObject json() throws ApiError {
        String text = text().trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new ApiError(400, "InvalidBody", "The body is not a JSON object");
    }

    public Map<String, String> form() {
        return parseForm(text());
    }

    /** The parts of a multipart/form-data body, by part name. */
    public Map<String, Part> parts() throws ApiError {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || boundary == null) {
            throw new ApiError(400, "InvalidBody", "Expected a multipart body");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            // "--" after the delimiter closes the body
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') break;
            headerStart += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0) break;
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the delimiter
            byte[] content = new byte[Math.max(0, contentEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            String type = "";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) parts.put(name, new Part(name, fileName, type, content));
            start = next;
        }
        return parts;
    }

    static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        if (element == null || element instanceof JsonNull) return null;
        return element.getAsString();
    }

    static Boolean bool(JsonObject json, String name) {
        JsonElement element = json.get(name);
        if (element == null || element instanceof JsonNull) return null;
        return element.getAsBoolean();
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    static List<String> pathSegments(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return segments;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
