/*
 * A Category that also carries the top_list flag, can be sent through an Android Parcel, and
 * compares by isTopList, id and name. The Parcel constructor and writeToParcel must keep the same
 * field order (id, name, createdAt, isTopList), or the fields read back shifted.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Category2 extends Category implements Parcelable {

    /**
     * Factory that Android calls to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Category2> CREATOR = new Parcelable.Creator<Category2>() {
        @Override
        public Category2 createFromParcel(Parcel source) {
            return new Category2(source);
        }

        @Override
        public Category2[] newArray(int size) {
            return new Category2[size];
        }
    };

    @SerializedName("top_list")
    public int isTopList;

    public Category2() {
    }

    public Category2(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.createdAt = in.readString();
        this.isTopList = in.readInt();
    }

    public int getIsTopList() {
        return isTopList;
    }

    public void setIsTopList(int isTopList) {
        this.isTopList = isTopList;
    }

    @Override
    public String toString() {
        // Returns the name as given by MDetect.getText rather than a field dump, so anything that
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

    /**
     * Lets equals reject a match when the other side's class does not accept this one. A subclass
     * that does not override it, such as CategoryWithSub, compares equal to a Category2 with the
     * same fields.
     */
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof Category2;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Category2)) return false;
        final Category2 other = (Category2) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getIsTopList() != other.getIsTopList()) return false;
        if (this.id != other.id) return false;
        // createdAt is not compared, so two copies that differ only in timestamp are equal.
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // It uses the same fields as equals (isTopList, id, name), so the two stay consistent.
        final int PRIME = 59;
        int result = 1;
        // Worked example: isTopList 1, id 2 and a null name give 1*59+1 = 60, then 60*59+2 = 3542,
        // then 3542*59+43 = 209021.
        result = result * PRIME + this.getIsTopList();
        result = result * PRIME + this.id;
        result = result * PRIME + (this.name == null ? 43 : this.name.hashCode());
        return result;
    }
}
