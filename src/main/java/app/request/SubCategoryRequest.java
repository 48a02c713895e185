/*
 * Carries a subcategory name and page id for a Gson request, with the subcategory id null until
 * setSubCategoryId supplies one.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class SubCategoryRequest {

    /**
     * The page id is the first argument and the name the second, the reverse of CategoryRequest
     * and SizeRequest.
     */
    public SubCategoryRequest(String fb_page_id, String subCategory) {
        this.fbPageId = fb_page_id;
        this.subCategoryName = subCategory;
        this.subCategoryId = subCategoryId;
    }

    @SerializedName("subCategory_name")
    private String subCategoryName;

    @SerializedName("subCategory_id")
    private Integer subCategoryId;

    @SerializedName("fb_page_id")
    private String fbPageId;

    public String getFbPageId() {
        return fbPageId;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setFbPageId(String fbPageId) {
        this.fbPageId = fbPageId;
    }

    /**
     * Accepts an int, so an id that has been set cannot be cleared back to null here.
     */
    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    /**
     * The page id comes first in the output, and nulls print quoted, as in subCategory_id =
     * 'null'.
     */
    @Override
    public String toString() {
        return
                "SubCategoryRequest{" +
                        "fb_page_id = '" + fbPageId + '\'' +
                        ",subCategory_name = '" + subCategoryName + '\'' +
                        ",subCategory_id = '" + subCategoryId + '\'' +
                        "}";
    }
}
