package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Reply to a course create or edit: the saved course under "data".
 */
@Data
public class ManageCourseResponse {
    @SerializedName("result")
    private Integer result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Course data;
}
