/*
 * Holds a page number, page id, row count and sort direction for a paged query, with descending
 * order as the default. Unlike PageListRequest, the page id here travels under the JSON key
 * fb_page_id.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class PageQueryRequest {
    @SerializedName("page")
    public int page;

    /**
     * The Java name page_id maps to the JSON key fb_page_id, so callers must send fb_page_id.
     */
    @SerializedName("fb_page_id")
    public long page_id;

    @SerializedName("rowsPerPage")
    public int rowsPerPage;

    @SerializedName("descending")
    public boolean descending = true;

    public int getPage() {
        return page;
    }

    public long getPage_id() {
        return page_id;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public boolean isDescending() {
        return descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_id(long page_id) {
        this.page_id = page_id;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
}
