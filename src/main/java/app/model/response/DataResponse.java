/*
 * Read-only reply holding a result code, a message and one SubCategory under the data key. It has
 * no setters, so its values come only from deserialization.
 */
package app.model.response;

import app.model.SubCategory;

import com.google.gson.annotations.SerializedName;

public class DataResponse {
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private SubCategory data;


    public SubCategory getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
