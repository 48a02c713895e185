/*
 * Finishes the chat detail load. On a non-null response it connects the socket, hides the progress
 * view, parses chatinfo into the activity and feeds each chat object to handleSocketMessage. A
 * null response only shows a toast.
 */
package app.chat.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.chat.model.ChatInfo;
import com.bit.tharapa.chat.model.PostContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ChatLoadResultHandler extends ChatDetailActivity.ChatLoadTask {

    public final ChatDetailActivity activity;

    public ChatLoadResultHandler(ChatDetailActivity activity) {
        // As an inner class of ChatDetailActivity, the task needs this enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onPostExecute(String result) {
        String response = result;
        int i = 0;
        if (response != null) {
            ChatDetailActivity why = this.activity;
            // The static socket is read before connectSocket runs, so the connected check below
            // tests the instance held at this point.
            io.socket.client.Socket socket = ChatDetailActivity.socket;
            // The socket is connected before parsing, so this still runs when the JSON is
            // malformed.
            why.connectSocket();
            new PostContent().setShop_id(why.shopId);
            // 8 is View.GONE, which hides the progress indicator before parsing begins.
            why.binding.progress.setVisibility(8);

            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                org.json.JSONObject json = new org.json.JSONObject(response);
                // optJSONObject gives null for a missing or non-object key, which leaves the
                // activity's existing chatInfo unchanged.
                org.json.JSONObject chatInfoJson = json.optJSONObject("chatinfo");
                if (chatInfoJson != null) {
                    why.chatInfo = gson.fromJson(chatInfoJson.toString(), ChatInfo.class);
                    // Runs the connect listener again only if the socket is already connected, now
                    // that chatInfo is filled.
                    if (socket != null && socket.connected()) why.connectListener.call();
                }

                // getJSONArray throws when "chats" is missing; the catch then skips every message,
                // but the chatInfo already parsed stays set.
                org.json.JSONArray chatsJson = json.getJSONArray("chats");
                List<org.json.JSONObject> chats = new ArrayList<>();
                if (chatsJson.length() > 0) {
                    for (; i < chatsJson.length(); i++) {
                        org.json.JSONObject chatJson = chatsJson.getJSONObject(i);
                        chats.add(chatJson);
                        // Each stored message is handled in array order, the same way as one
                        // arriving over the socket.
                        why.handleSocketMessage(chatJson);
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only logged, and the progress view is already hidden.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
