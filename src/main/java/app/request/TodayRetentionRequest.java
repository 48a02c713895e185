/*
 * Wraps a single immutable page id sent as fb_page_id, with value equality so two requests for the
 * same page compare equal.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class TodayRetentionRequest {

    @SerializedName("fb_page_id")
    private final long fbPageId;

    public TodayRetentionRequest(long fbPageId) {
        this.fbPageId = fbPageId;
    }

    /**
     * Lets a subclass refuse equality with this type. equals asks the other object through this
     * method, so both sides must agree.
     */
    public boolean canEqual(Object o) {
        return o instanceof TodayRetentionRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TodayRetentionRequest)) {
            return false;
        }
        TodayRetentionRequest other = (TodayRetentionRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return getFbPageId() == other.getFbPageId();
    }

    /**
     * Folds the 64-bit id into an int by XORing its two halves, so page id 5 hashes to 64.
     */
    @Override
    public int hashCode() {
        long fbPageId = getFbPageId();
        return 59 + (int) (fbPageId ^ (fbPageId >>> 32));
    }
}
