/*
 * Lombok builds accessors, equals, hashCode, toString and a required-args constructor for the page
 * id string, which must not be null.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NonNull;

@Data
public class FormListRequest {

    @SerializedName("fb_page_id")
    @NonNull
    private String fbPageId;
}
