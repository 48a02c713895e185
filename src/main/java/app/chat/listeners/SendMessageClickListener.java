/*
 * Handles the send button. For non-empty input it builds a JSON message from the activity's
 * chatInfo and emits "newmessage" when a socket exists. It then appends the text locally, rebinds
 * the adapter and clears the field. The local append happens even without a socket.
 */
package app.chat.listeners;

import android.text.TextUtils;
import android.view.View;

import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.chat.model.Chat;
import com.bit.tharapa.chat.model.ChatInfo;

import chat.adapter.ChatAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public final class SendMessageClickListener implements View.OnClickListener {

    public final ChatDetailActivity activity;

    public SendMessageClickListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatDetailActivity why = this.activity;
        // TextUtils.isEmpty checks only length, so whitespace-only text is still sent.
        if (!TextUtils.isEmpty(why.binding.message.getText().toString())) {
            // When a socket exists, chatInfo must already be set by the load handler, or the first
            // put throws NullPointerException, which the catch below does not handle.
            ChatInfo ChatInfo = why.chatInfo;
            String message = why.binding.message.getText().toString();
            if (ChatDetailActivity.socket != null) {
                org.json.JSONObject json = new org.json.JSONObject();

                try {
                    // Uses the device's default time zone; the single S prints milliseconds
                    // unpadded, so 7 ms gives .7 and 123 ms gives .123.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").format(new Date());
                    json.put("sender_id", ChatInfo.getShopId());
                    json.put("recipient_id", ChatInfo.getCustomerId());
                    json.put("recipient_name", ChatInfo.getCustomerName());
                    json.put("sender_name", ChatInfo.getShopName());
                    json.put("type", "text");
                    json.put("message", message);
                    // 1 marks the sender as the shop side.
                    json.put("is_shop", 1);
                    json.put("conversation_key", ChatInfo.getConversationKey());
                    json.put("conversation_id", ChatInfo.getId());
                    json.put("customer_conv_key", ChatInfo.getCustomer_conv_key());
                    json.put("shop_conv_key", ChatInfo.getShop_conv_id());
                    json.put("token", why.userToken);
                    json.put("send_date", date);
                } catch (JSONException e) {
                    // After a JSONException the partly filled object is still emitted below.
                    e.printStackTrace();
                }
                ChatDetailActivity.socket.emit("newmessage", json);
            }
            ChatAdapter adapter = why.chatAdapter;
            // The text is read again here, before the clear at the end removes it.
            String text = why.binding.message.getText().toString();
            List<Chat> chats = why.chats;
            // Appends to the activity's chats list, which the adapter is then pointed at, so both
            // share one list.
            why.addChatMessage(text, chats, 1, "");
            MessageSendCallback callback = new MessageSendCallback(why);
            adapter.chats = chats;
            adapter.callback = callback;
            // notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            // Cleared last, so the message has already been captured for both the emit and the
            // local list.
            why.binding.message.getText().clear();
        }
    }
}
