package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of the list within a date range, matching a search word.
 */
@Getter
@Setter
public class SearchFilterRequest extends FilterRequest {
    @SerializedName("search")
    private String searchWord;
}
