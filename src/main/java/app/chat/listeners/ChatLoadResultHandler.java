package app.chat.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.chat.model.ChatInfo;
import com.bit.tharapa.chat.model.PostContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Result step of the chat load. It parses chat info and messages into the activity, or shows a
 * toast when the response is null.
 */
public class ChatLoadResultHandler extends ChatDetailActivity.ChatLoadTask {

    public final ChatDetailActivity activity;

    public ChatLoadResultHandler(ChatDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onPostExecute(Object result) {
        String response = (String) result;
        int i = 0;
        if (response != null) {
            ChatDetailActivity why = this.activity;
            j.b.b.o_2 socket = ChatDetailActivity.socket;
            // The chat view is prepared before parsing, so this still runs when the JSON is
            // malformed.
            why.prepareChat();
            new PostContent().setShop_id(why.shopId);
            // 8 is View.GONE, so the spinner hides as soon as any non-null response arrives.
            why.binding.progress.setVisibility(8);

            try {
                h.j.c.j_2 gson = new h.j.c.j_2();
                q.b.b json = new q.b.b(response);
                q.b.b chatInfoJson = json.getJSONObject("chatinfo");
                if (chatInfoJson != null) {
                    // A missing chatinfo object leaves the previous chatInfo in place.
                    why.chatInfo = gson.b(chatInfoJson.toString(), ChatInfo.class);
                }

                q.b.a chatsJson = json.getJSONArray("chats");
                List<q.b.b> chats = new ArrayList<>();
                if (chatsJson.g() > 0) {
                    for (; i < chatsJson.g(); i++) {
                        q.b.b chatJson = chatsJson.d(i);
                        chats.add(chatJson);
                        // Each message is handed to the activity as it is parsed, so a bad entry
                        // mid-array keeps the earlier ones.
                        why.addChatFromJson(chatJson);
                    }
                }
            } catch (JSONException e) {
                // On a parse error the spinner stays hidden and the view keeps whatever was added
                // so far.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
