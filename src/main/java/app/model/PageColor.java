package app.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A colour defined for a page's products, offered by name in the colour field of the stock form.
 */
@Getter
@Setter
public class PageColor extends AutoCompleteItem {
    @SerializedName("page_id")
    private long pageId;

    @SerializedName("deleted")
    private int deleted;

    @SerializedName("hex")
    private String hex;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The text shown for this item depends on name alone.
     */
    @Override
    public String toString() {
        return me.myatminsoe.mdetect.MDetect.getText(name);
    }
}
