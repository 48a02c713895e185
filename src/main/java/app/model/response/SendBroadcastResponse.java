/*
 * Carries the reply to a broadcast send: an int status, the resulting Broadcast, and two text
 * fields, msg and response. Gson maps all four fields, and toString shows them.
 */
package app.model.response;

import app.model.Broadcast;
import com.google.gson.annotations.SerializedName;

public class SendBroadcastResponse {

    /**
     * Primitive int, so an absent key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("result")
    private int result;

    /**
     * Null when the JSON has no broadcast object; toString then prints the word null inside the
     * quotes.
     */
    @SerializedName("broadcast")
    private Broadcast broadcast;

    @SerializedName("msg")
    private String msg;

    @SerializedName("response")
    private String response;

    public Broadcast getBroadcast() {
        return broadcast;
    }

    public String getMsg() {
        return msg;
    }

    public String getResponse() {
        return response;
    }

    public int getResult() {
        return result;
    }

    public void setBroadcast(Broadcast broadcast) {
        this.broadcast = broadcast;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return
                "SendBroadcastResponse{" +
                        "result = '" + result + '\'' +
                        ",broadcast = '" + broadcast + '\'' +
                        ",msg = '" + msg + '\'' +
                        ",response = '" + response + '\'' +
                        "}";
    }
}
