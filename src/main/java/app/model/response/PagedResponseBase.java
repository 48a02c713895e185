package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The paging part of a paged list reply. nextPageUrl is null on the last page.
 */
@Data
public class PagedResponseBase {
    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("next_page_url")
    private String nextPageUrl;
}
