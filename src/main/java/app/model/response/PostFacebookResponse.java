/*
 * Reply to posting to Facebook, holding a result code and a message, with hand-written value
 * equality over both fields.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public final class PostFacebookResponse {
    @SerializedName("result")
    private Integer result;
    @SerializedName("message")
    private String message;

    @Override
    public String toString() {
        return "PostFacebookResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, so objects that are equal by
        // equals share a hash.
        int result1 = result.hashCode();
        result1 = 31 * result1 + message.hashCode();
        return result1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so only exact PostFacebookResponse
        // instances can compare equal. Because the class is final, no subclass exists.
        if (o == null || getClass() != o.getClass()) return false;

        PostFacebookResponse that = (PostFacebookResponse) o;

        return result.equals(that.result) && message.equals(that.message);
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
