/*
 * Part of the stand-in API server (see ApiServer): reads a multipart/form-data body (the app's
 * Retrofit @Multipart uploads) into the JsonObject the endpoints take. A text part becomes a string
 * under its name; the file parts of one name become an array of {"filename", "content_type",
 * "size", "data"} (data: the file's bytes in Base64).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

final class MultipartForm {

    private MultipartForm() {
    }

    static JsonObject parse(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw new JsonParseException("multipart body without a boundary");
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so the file sizes stay byte counts.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject form = new JsonObject();
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue; // the preamble and the closing "--"
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String filename = attribute(headers, "filename");
            if (filename == null) {
                form.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            JsonObject file = new JsonObject();
            file.addProperty("filename", filename);
            file.addProperty("content_type", header(headers, "content-type"));
            file.addProperty("size", content.length());
            file.addProperty("data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            if (!form.has(name)) {
                form.add(name, new JsonArray());
            }
            form.getAsJsonArray(name).add(file);
        }
        return form;
    }

    /** The value of name="..." in the part's Content-Disposition, null if absent. */
    private static String attribute(String headers, String key) {
        String disposition = header(headers, "content-disposition");
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(key + "=")) {
                return trimmed.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
