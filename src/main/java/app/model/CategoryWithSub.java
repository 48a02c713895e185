/*
 * A Category2 with the list from the subcategory JSON key. Only inherited fields pass through a
 * Parcel, because writeToParcel is inherited and the constructor delegates to Category2, so
 * subCategories comes back null. equals also ignores the list.
 */
package app.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryWithSub extends Category2 {

    @SerializedName("subcategory")
    private List<SubCategory> subCategories;

    public CategoryWithSub(Parcel in) {
        super(in);
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public String toString() {
        return "CategoryWithSub{" +
                "subCategories=" + subCategories +
                ", isTopList=" + isTopList +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
