/*
 * A subcategory entry, extending AutoCompleteItem, with a top_list flag, Parcel support and
 * equality over id, name and isTopList. The Parcel constructor and writeToParcel share the order
 * id, name, createdAt, isTopList, and must be changed together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubCategory extends AutoCompleteItem implements Parcelable {

    public static final Parcelable.Creator<SubCategory> CREATOR = new Parcelable.Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel source) {
            return new SubCategory(source);
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    @SerializedName("top_list")
    private int isTopList;

    public SubCategory() {
    }

    public SubCategory(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.createdAt = in.readString();
        this.isTopList = in.readInt();
    }

    public int getIsTopList() {
        return isTopList;
    }

    /**
     * Called by equals on the other object, so that a subclass can refuse to compare equal to this
     * class.
     */
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof SubCategory;
    }

    public void setIsTopList(int isTopList) {
        this.isTopList = isTopList;
    }

    @Override
    public String toString() {
        // Returns the name as given by MDetect.getText instead of a field dump, so anything that
        // prints this object shows that text.
        return me.myatminsoe.mdetect.MDetect.getText(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.createdAt);
        dest.writeInt(this.isTopList);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubCategory)) return false;
        final SubCategory other = (SubCategory) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.id != other.id) return false;
        // createdAt is not compared.
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        if (this.getIsTopList() != other.getIsTopList()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With isTopList 1 the hash is 59 + 1 = 60. It uses only a field that equals also compares,
        // so the two stay consistent.
        final int PRIME = 59;
        int result = 1;
        // Entries that differ only in id or name share a hash, e.g. every entry with isTopList 0
        // hashes to 59.
        result = result * PRIME + this.getIsTopList();
        return result;
    }
}
