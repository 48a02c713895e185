/*
 * Part of the stand-in API server (see ApiServer): reads a multipart/form-data body (the app's
 * Retrofit @Multipart calls) into the JsonObject the endpoints take. A text part becomes a string
 * under its name; a file part becomes {"filename", "content_type", "size"} under its name.
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Multipart {

    private Multipart() {
    }

    static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data");
    }

    static JsonObject parse(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalStateException("No boundary.");
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject parts = new JsonObject();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersFrom = start + delimiter.length;
            if (headersFrom + 1 < body.length && body[headersFrom] == '-' && body[headersFrom + 1] == '-') {
                break;
            }
            headersFrom += 2;
            int headersTo = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            int next = indexOf(body, delimiter, headersTo);
            if (headersTo < 0 || next < 0) {
                throw new IllegalStateException("Truncated part.");
            }
            String headers = new String(body, headersFrom, headersTo - headersFrom, StandardCharsets.UTF_8);
            int contentFrom = headersTo + 4;
            int contentTo = next - 2;
            String name = param(headers, "name");
            String filename = param(headers, "filename");
            if (name != null) {
                if (filename == null) {
                    parts.addProperty(name, new String(body, contentFrom, contentTo - contentFrom, StandardCharsets.UTF_8));
                } else {
                    JsonObject file = new JsonObject();
                    file.addProperty("filename", filename);
                    file.addProperty("content_type", header(headers, "content-type"));
                    file.addProperty("size", contentTo - contentFrom);
                    parts.add(name, file);
                }
            }
            start = next;
        }
        return parts;
    }

    private static String param(String headers, String key) {
        for (String piece : headers.split(";|\r\n")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(key + "=")) {
                return trimmed.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static String header(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith(key + ":")) {
                return line.substring(key.length() + 1).trim();
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
