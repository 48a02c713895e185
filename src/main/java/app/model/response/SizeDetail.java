/*
 * Models a named size record from JSON that can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the six fields in one fixed order, and
 * CREATOR is how Android rebuilds instances from a Parcel.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class SizeDetail implements Parcelable {

    /**
     * A long, while id is an int, so the parcel code must use writeLong/readLong for this field
     * and writeInt/readInt for id.
     */
    @SerializedName("page_id")
    private long pageId;

    @SerializedName("deleted")
    private int deleted;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("name")
    private String name;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPageId() {
        return pageId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return
                "SizeDetail{" +
                        "page_id = '" + pageId + '\'' +
                        ",deleted = '" + deleted + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",name = '" + name + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (long, int, three strings, int) must match the Parcel constructor exactly;
        // swapping any two writes makes the reads land on the wrong fields.
        dest.writeLong(pageId);
        dest.writeInt(deleted);
        dest.writeString(updatedAt);
        dest.writeString(name);
        dest.writeString(createdAt);
        dest.writeInt(id);
    }

    /**
     * Parcelable requires a static field named CREATOR so Android can rebuild SizeDetail objects
     * and arrays.
     */
    public static final Creator<SizeDetail> CREATOR = new Creator<SizeDetail>() {
        @Override
        public SizeDetail createFromParcel(Parcel in) {
            return new SizeDetail(in);
        }

        @Override
        public SizeDetail[] newArray(int size) {
            return new SizeDetail[size];
        }
    };

    public SizeDetail(Parcel in) {
        pageId = in.readLong();
        deleted = in.readInt();
        updatedAt = in.readString();
        name = in.readString();
        createdAt = in.readString();
        id = in.readInt();
    }

    /**
     * Needed because the Parcel constructor exists, so Java supplies no implicit no-arg
     * constructor; Gson and callers build plain instances with this one.
     */
    public SizeDetail() {
    }
}
