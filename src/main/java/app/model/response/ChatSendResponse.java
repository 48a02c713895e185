package app.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a message sent from a chat room. fbMessageId is null when Messenger did not take the
 * message.
 */
public class ChatSendResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("fb_message_id")
    private String fbMessageId;

    public Integer getStatus() {
        return status;
    }

    public String getFbMessageId() {
        return fbMessageId;
    }
}
