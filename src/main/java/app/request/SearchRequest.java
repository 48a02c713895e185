package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of the list matching a search word.
 */
@Getter
@Setter
public class SearchRequest extends PageListRequest {
    @SerializedName("search")
    private String searchWord;
}
