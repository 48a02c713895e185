/*
 * Holds paging state for a page's list, meaning page number, page id, rows per page, sort
 * direction and a mobile flag, and converts it into the more specific filter, search and
 * search-filter requests. Each converter copies the page number, page id and row count and adds
 * its own extra arguments.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class PageListRequest {
    @SerializedName("page")
    public int page;

    @SerializedName("page_id")
    public long page_id;

    @SerializedName("rowsPerPage")
    public int rowsPerPage;

    /**
     * Both flags start true, so a deserialized request without these keys asks for descending
     * order and counts as coming from mobile.
     */
    @SerializedName("descending")
    public boolean descending = true;

    @SerializedName("from_mobile")
    public boolean fromMobile = true;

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

    public boolean isFromMobile() {
        return fromMobile;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public void setFromMobile(boolean fromMobile) {
        this.fromMobile = fromMobile;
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

    /**
     * Copies page, page_id and rowsPerPage and adds the date bounds. descending and fromMobile are
     * not copied, so the new request keeps its own values for them. Marked final so subclasses
     * cannot change the mapping.
     */
    public final FilterRequest toFilterRequest(String startDate, String endDate) {
        FilterRequest request = new FilterRequest();
        request.setPage(getPage());
        request.setPage_id(getPage_id());
        request.setRowsPerPage(getRowsPerPage());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        return request;
    }

    /**
     * Copies the same three paging values as toFilterRequest and adds both the date bounds and the
     * search word, unchecked, so null arguments pass straight through.
     */
    public final SearchFilterRequest toSearchFilterRequest(String searchWord, String startDate, String endDate) {
        SearchFilterRequest request = new SearchFilterRequest();
        request.setPage(getPage());
        request.setPage_id(getPage_id());
        request.setRowsPerPage(getRowsPerPage());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setSearchWord(searchWord);
        return request;
    }

    /**
     * Copies the three paging values and adds only the search word, with no date bounds.
     */
    public final SearchRequest toSearchRequest(String searchWord) {
        SearchRequest request = new SearchRequest();
        request.setPage(getPage());
        request.setPage_id(getPage_id());
        request.setRowsPerPage(getRowsPerPage());
        request.setSearchWord(searchWord);
        return request;
    }
}
