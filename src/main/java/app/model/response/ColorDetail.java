/*
 * Carries one color record parsed by Gson from snake_case keys and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order and with the same types. CREATOR is what the framework calls to rebuild
 * instances. The no-argument constructor serves Gson and manual building.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class ColorDetail implements Parcelable {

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
    @SerializedName("hex")
    private String hex;
    @SerializedName("id")
    private int id;

    public ColorDetail() {
    }

    public long getPageId() {
        return pageId;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHex() {
        return hex;
    }

    public int getId() {
        return id;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Debug text labels each field by its JSON key rather than its Java name, with every value
        // wrapped in single quotes.
        return "ColorDetail{" +
               "page_id = '" + pageId + '\'' +
               ",deleted = '" + deleted + '\'' +
               ",updated_at = '" + updatedAt + '\'' +
               ",name = '" + name + '\'' +
               ",created_at = '" + createdAt + '\'' +
               ",hex = '" + hex + '\'' +
               ",id = '" + id + '\'' +
               "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: long, int, four strings, int. Any change must be
        // mirrored in the Parcel constructor.
        dest.writeLong(this.pageId);
        dest.writeInt(this.deleted);
        dest.writeString(this.updatedAt);
        dest.writeString(this.name);
        dest.writeString(this.createdAt);
        dest.writeString(this.hex);
        dest.writeInt(this.id);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reading out of order would
     * shift every later value into the wrong field.
     */
    public ColorDetail(Parcel in) {
        this.pageId = in.readLong();
        this.deleted = in.readInt();
        this.updatedAt = in.readString();
        this.name = in.readString();
        this.createdAt = in.readString();
        this.hex = in.readString();
        this.id = in.readInt();
    }

    /**
     * Framework hook used by readParcelable and typed-array reads to rebuild a ColorDetail or
     * allocate an array of them.
     */
    public static final Parcelable.Creator<ColorDetail> CREATOR = new Parcelable.Creator<ColorDetail>() {
        @Override
        public ColorDetail createFromParcel(Parcel source) {
            return new ColorDetail(source);
        }

        @Override
        public ColorDetail[] newArray(int size) {
            return new ColorDetail[size];
        }
    };
}
