/*
 * Generic list reply. Lombok generates accessors, equals and hashCode, and because callSuper is
 * true the BaseResponse fields are included in equality.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FormListResponse<T> extends BaseResponse {

    @SerializedName("data")
    private List<T> data;

    public boolean canEqual(Object other) {
        return other instanceof FormListResponse;
    }
}
