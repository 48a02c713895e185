/*
 * Sends one JSON body by POST and returns the reply body as text; the connection is disconnected
 * in the finally block whether writing or reading succeeds or throws.
 */
package app.shop.core.chat.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Blocking JSON POST for the web chat, with the user's token as the Authorization header, as
 * ChatApiClient sends it. Call it off the main thread.
 */
public final class ChatRequestHelper {

    public static String request(JSONObject body, String url, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            // The token is sent as the whole header value; no scheme prefix is added here.
            connection.setRequestProperty("Authorization", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder response = new StringBuilder();
            // For an HTTP error status getInputStream throws IOException, so such replies reach
            // the caller as exceptions.
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                // readLine drops the line breaks, so a reply of several lines is returned joined
                // into one.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            }
            return response.toString();
        } finally {
            connection.disconnect();
        }
    }
}
