/*
 * Holds a size name and page id for a Gson request. sizeId stays null until setSizeId is called,
 * and because that setter takes an int it cannot reset the id to null.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class SizeRequest {

    public SizeRequest(String sizeName, String fbPageId) {
        this.sizeName = sizeName;
        this.fbPageId = fbPageId;
    }

    @SerializedName("size_name")
    private String sizeName;

    @SerializedName("fb_page_id")
    private String fbPageId;

    @SerializedName("size_id")
    private Integer sizeId;

    public String getFbPageId() {
        return fbPageId;
    }

    public Integer getSizeId() {
        return sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setFbPageId(String fbPageId) {
        this.fbPageId = fbPageId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    /**
     * Quotes each value and prints a null id as 'null', for example SizeRequest{size_name =
     * 'M',fb_page_id = '5',size_id = 'null'}.
     */
    @Override
    public String toString() {
        return
                "SizeRequest{" +
                        "size_name = '" + sizeName + '\'' +
                        ",fb_page_id = '" + fbPageId + '\'' +
                        ",size_id = '" + sizeId + '\'' +
                        "}";
    }
}
