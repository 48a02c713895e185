/*
 * A single image entry with URL, title and subtitle, filled by Gson from JSON keys or built in
 * code, that can travel through an Android Parcel. writeToParcel and the Parcel constructor use
 * the same order (imageUrl, title, subTitle); changing one without the other shifts every field
 * read back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StockImage implements Parcelable {
    public static final Creator<StockImage> CREATOR = new Creator<StockImage>() {
        @Override
        public StockImage createFromParcel(Parcel in) {
            return new StockImage(in);
        }

        @Override
        public StockImage[] newArray(int size) {
            return new StockImage[size];
        }
    };
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subTitle;

    public StockImage() {
    }

    public StockImage(Parcel in) {
        imageUrl = in.readString();
        title = in.readString();
        subTitle = in.readString();
    }

    /**
     * Wraps each URL in a new entry with a fixed sample title and subtitle, keeping input order
     * and size. An empty list gives an empty list, and a null list throws NullPointerException at
     * size().
     */
    public static List<StockImage> getStockImages(List<String> imageList) {
        // Capacity matches the input, since exactly one entry is added per string.
        List<StockImage> stockImages = new ArrayList<>(imageList.size());
        for (String image : imageList) {
            StockImage stockImage = new StockImage();
            stockImage.setTitle("Sample title");
            stockImage.setSubTitle("Sample subtitle");
            stockImage.setImageUrl(image);
            stockImages.add(stockImage);
        }
        return stockImages;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(subTitle);
    }

    @Override
    public String toString() {
        return "StockImage{" +
                "imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
