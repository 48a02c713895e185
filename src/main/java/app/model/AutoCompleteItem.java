package app.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Common part of the named items offered in auto-complete lists (categories, sub-categories).
 * Subclasses reach the fields directly.
 */
@Data
public class AutoCompleteItem {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("created_at")
    public String createdAt;
}
