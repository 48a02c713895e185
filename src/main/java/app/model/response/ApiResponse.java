/*
 * Holds a Gson-mapped reply whose data key is one Category, alongside a text message and an
 * integer result, exposed only through getters.
 */
package app.model.response;

import app.model.Category;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("data")
    private Category data;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private int result;

    public Category getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
