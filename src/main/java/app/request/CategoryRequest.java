/*
 * Holds a category name and page id for a Gson request, with the category id left null until a
 * setter supplies one.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class CategoryRequest {
    public CategoryRequest(String category_name, String fb_page_id) {
        this.categoryName = category_name;
        this.fbPageId = fb_page_id;
    }

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("fb_page_id")
    private String fbPageId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFbPageId() {
        return fbPageId;
    }

    /**
     * This takes an int, so once the id is set it can no longer be cleared back to null through
     * this setter.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFbPageId(String fbPageId) {
        this.fbPageId = fbPageId;
    }

    /**
     * Every value is quoted, nulls included. For example, name Shoes and page 123 with no id gives
     * CategoryRequest{category_name = 'Shoes',category_id = 'null',fb_page_id = '123'}.
     */
    @Override
    public String toString() {
        return
                "CategoryRequest{" +
                        "category_name = '" + categoryName + '\'' +
                        ",category_id = '" + categoryId + '\'' +
                        ",fb_page_id = '" + fbPageId + '\'' +
                        "}";
    }
}
