/*
 * Carries a subscriber's photo and update time read from JSON, and lets them pass between screens
 * as a Parcelable. CREATOR rebuilds each instance through the Parcel constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Messenger subscriber who placed an order. Parcel order is photo, updatedAt, and it must match
 * writeToParcel.
 */
public class Subscriber implements Parcelable {
    public static final Creator<Subscriber> CREATOR = new Creator<Subscriber>() {
        @Override
        public Subscriber createFromParcel(Parcel in) {
            return new Subscriber(in);
        }

        @Override
        public Subscriber[] newArray(int size) {
            return new Subscriber[size];
        }
    };
    @SerializedName("photo")
    private String photo;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Gson can build instances through this no-argument constructor, and both fields stay null for
     * any key the JSON lacks.
     */
    public Subscriber() {
    }

    public Subscriber(Parcel in) {
        // readString returns null for a string written as null, so a missing photo survives the
        // round trip.
        photo = in.readString();
        updatedAt = in.readString();
    }

    public String getPhoto() {
        return photo;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo);
        dest.writeString(updatedAt);
    }
}
