package app.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The shop in the web-chat customer list reply, with the number of unread messages.
 */
public class ChatShop {
    @SerializedName("unread_count")
    private Integer unReadCount;

    public Integer getUnReadCount() {
        return unReadCount;
    }
}
