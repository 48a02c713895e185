package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * One page of a paged list of T.
 */
@Getter
public class PagingResponse<T> extends PagedResponseBase {
    @SerializedName("data")
    private List<T> data;
}
