/*
 * Base paging settings shared by list requests such as OrderListRequest: sort direction and page
 * size, defaulting to descending and 10 rows.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class PagingRequest {
    /**
     * The field is named isDescending but serialized as descending, and its accessors are
     * isDescending and setDescending.
     */
    @SerializedName("descending")
    public boolean isDescending = true;

    @SerializedName("rowsPerPage")
    public int rowsPerPage = 10;

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public boolean isDescending() {
        return isDescending;
    }

    public void setDescending(boolean descending) {
        isDescending = descending;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
}
