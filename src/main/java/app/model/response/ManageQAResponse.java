/*
 * Reply with a result code, a message and one QAndA record. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package app.model.response;

import app.model.QAndA;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ManageQAResponse {

    @SerializedName("result")
    private Integer result;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private QAndA data;
}
