/*
 * Holds a response envelope that Gson fills from the JSON keys result, message and data, and
 * exposes it through getters only, with no setters.
 */
package app.model.response;

import app.model.Category2;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {


    @SerializedName("result")
    private int result;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Category2 data;


    public Category2 getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
