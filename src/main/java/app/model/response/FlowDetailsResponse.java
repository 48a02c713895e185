/*
 * Wraps a flow lookup result: a status code, a broadcast id, two message lists and the Flow
 * itself. Gson fills it from JSON, and toString prints every field.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlowDetailsResponse {

    @SerializedName("result")
    private int result;

    /**
     * Stays 0 when the key is absent, because Gson builds the object with the implicit no-arg
     * constructor, which runs this initializer before fields are set.
     */
    @SerializedName("broadcast_id")
    private long broadcastId = 0L;

    @SerializedName("messages_mm")
    private List<MessageMmItem> messagesMm;

    @SerializedName("flow")
    private Flow flow;

    /**
     * Has untyped elements: Gson turns each JSON object here into a map and each number into a
     * Double, unlike messagesMm, which is parsed into MessageMmItem.
     */
    @SerializedName("messages_en")
    private List<Object> messagesEn;

    public long getBroadcastId() {
        return broadcastId;
    }

    public Flow getFlow() {
        return flow;
    }

    public List<Object> getMessagesEn() {
        return messagesEn;
    }

    public List<MessageMmItem> getMessagesMm() {
        return messagesMm;
    }

    public int getResult() {
        return result;
    }

    public void setBroadcastId(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setFlow(Flow flow) {
        this.flow = flow;
    }

    public void setMessagesEn(List<Object> messagesEn) {
        this.messagesEn = messagesEn;
    }

    public void setMessagesMm(List<MessageMmItem> messagesMm) {
        this.messagesMm = messagesMm;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return
                "FlowDetailsResponse{" +
                        "result = '" + result + '\'' +
                        ",messages_mm = '" + messagesMm + '\'' +
                        ",flow = '" + flow + '\'' +
                        ",messages_en = '" + messagesEn + '\'' +
                        ",broadcast_id = '" + broadcastId + '\'' +
                        "}";
    }
}
