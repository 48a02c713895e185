/*
 * Minimal reply carrying a message and a result code. result is a boxed Integer, so it stays null
 * when the JSON omits it, and callers that unbox it must check for null first.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Integer result;

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

}
