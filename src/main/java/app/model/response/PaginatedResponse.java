/*
 * Maps one page of a paginated list reply. Page metadata sits beside a data list of PagedItem:
 * current and last page numbers, the item range from/to, per-page size, total and page URLs. The
 * metadata fields are boxed Integers, so a key missing from the JSON stays null rather than 0, and
 * callers must check before unboxing. PagedItem adds two derived values: a share link built from
 * its name and a page id, and a display date reformatted from created_at and cached after first
 * use.
 */
package app.model.response;

import app.media.util.DateFormatHelper;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PaginatedResponse {

    @SerializedName("current_page")
    private Integer currentPage;

    /**
     * Starts null. If the data key is absent it stays null, so callers must check before
     * iterating.
     */
    @SerializedName("data")
    private List<PagedItem> data = null;

    @SerializedName("first_page_url")
    private String firstPageUrl;

    @SerializedName("from")
    private Integer from;

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("last_page_url")
    private String lastPageUrl;

    @SerializedName("next_page_url")
    private String nextPageUrl;

    @SerializedName("path")
    private String path;

    @SerializedName("per_page")
    private Integer perPage;

    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives, including null. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("prev_page_url")
    private Object prevPageUrl;

    @SerializedName("to")
    private Integer to;

    @SerializedName("total")
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<PagedItem> getData() {
        return data;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getLastPageUrl() {
        return lastPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPath() {
        return path;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<PagedItem> data) {
        this.data = data;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One row of the page. createdDate is not mapped to any named key; getCreatedDate fills it as
     * the cached display form of createdAt.
     */
    public static class PagedItem {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("payload")
        private String payload;
        @SerializedName("tags")
        private Object tags;
        @SerializedName("stock_count")
        private int stockCount;
        @SerializedName("used_count")
        private Integer usedCount;
        @SerializedName("created_at")
        private String createdAt;
        private String createdDate;

        /**
         * Concatenates a fixed prefix, the page id, a ref query parameter and the name, with each
         * space in the name replaced by %20. For example, the name "Summer Sale" gives the ref
         * value Summer%20Sale. Only spaces are encoded, and a null name throws
         * NullPointerException.
         */
        public String getAdsLink(long pageId) {
            return "m.me/" + pageId + "?ref=" + getName().replace(" ", "%20");
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCreatedDate() {
            // Computed once. Takes the text before the first space of createdAt and has
            // DateFormatHelper turn it from yyyy-MM-dd into dd-MM-yyyy order. While createdAt is
            // null the method returns null, and it tries again on the next call.
            if (createdDate == null) {
                if (createdAt != null) {
                    String[] split = createdAt.split(" ");
                    // Guards the case where createdAt consists only of spaces, for which split
                    // returns an empty array.
                    if (split.length > 0) {
                        createdDate = DateFormatHelper.reformatDate(split[0], "yyyy-MM-dd", "dd-MM-yyyy");
                    }
                }
            }
            return createdDate;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPayload() {
            return payload;
        }

        public int getStockCount() {
            return stockCount;
        }

        public Object getTags() {
            return tags;
        }

        public Integer getUsedCount() {
            return usedCount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setUsedCount(Integer usedCount) {
            this.usedCount = usedCount;
        }
    }
}
