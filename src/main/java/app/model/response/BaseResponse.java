/*
 * Generic JSON reply envelope with a result code, a status and a text message that a server may
 * send under either the message key or the msg key.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("result")
    public Integer result;
    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("msg")
    public String msg;

    public Integer getResult() {
        return result;
    }

    public Integer getStatus() {
        // An absent status reads as 0, so callers can compare it without a null check.
        return status == null? 0 : status;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getMessage() {
        // Returns message when it is set and falls back to msg otherwise, so either key yields the
        // text. When both are absent the result is null.
        return message == null ? msg : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints only result and message.
        return "BaseResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}';
    }

    public BaseResponse() {
    }

    public BaseResponse(Integer result, String message) {
        this.result = result;
        this.message = message;
    }
}
