/*
 * Holds one broadcast record that Gson fills from the JSON keys named in each @SerializedName,
 * with plain getters and setters for the counts, ids and text. Two values are derived rather than
 * stored: a display timestamp built from updatedAt and cached in dateTime, and a link string built
 * from fbPageId and name. setUpdatedAt rebuilds the cached timestamp at once. getFormattedDateTime
 * builds it lazily for objects whose updatedAt was set without the setter.
 */
package app.model;

import android.annotation.SuppressLint;

import app.media.util.DateFormatHelper;

import com.google.gson.annotations.SerializedName;

public class Broadcast {
    @SerializedName("broadcast_people_count")
    private int broadcastPeopleCount;

    @SerializedName("flow_id")
    private int flowId;

    @SerializedName("fb_page_id")
    private long fbPageId;

    @SerializedName("name")
    private String name;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("sent_recipient_count")
    private int sentRecipientCount;

    @SerializedName("id")
    private long id;

    @SerializedName("click_recipient_count")
    private int clickRecipientCount;

    @SerializedName("custom")
    private BroadcastCustom custom;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Boxed so that a missing or null preview key stays null instead of becoming 0.
     */
    @SerializedName("preview")
    private Integer preview;

    private String dateTime;

    public int getBroadcastPeopleCount() {
        return broadcastPeopleCount;
    }

    public void setBroadcastPeopleCount(int broadcastPeopleCount) {
        this.broadcastPeopleCount = broadcastPeopleCount;
    }

    public int getClickRecipientCount() {
        return clickRecipientCount;
    }

    public void setClickRecipientCount(int clickRecipientCount) {
        this.clickRecipientCount = clickRecipientCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public BroadcastCustom getCustom() {
        return custom;
    }

    public void setCustom(BroadcastCustom custom) {
        this.custom = custom;
    }

    public long getFbPageId() {
        return fbPageId;
    }

    public void setFbPageId(long fbPageId) {
        this.fbPageId = fbPageId;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    /**
     * Builds the display string only while the cache is empty, so a later change to updatedAt that
     * bypasses setUpdatedAt is not picked up. A null updatedAt leaves the result null.
     */
    public String getFormattedDateTime() {
        if (dateTime == null) {
            if (updatedAt != null) {
                // Reformat the timestamp, then put the time before the date

                dateTime = DateFormatHelper.reformatDate(updatedAt, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");

                // The output pattern starts with the ten-character date, so the split point is
                // fixed. A value shaped like 05-03-2020 02:07 PM gives date 05-03-2020 and time "
                // 02:07 PM" with its leading space, and the result is " 02:07 PM  05-03-2020".
                String date = dateTime.substring(0, 10);
                String time = dateTime.substring(10);

                dateTime = time + "  " + date;
            }
        }

        return dateTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPreview() {
        return preview;
    }

    public void setPreview(Integer preview) {
        this.preview = preview;
    }

    @SuppressLint("DefaultLocale")
    public String getPreviewLink() {
        // Escapes only spaces in the name, e.g. page 123 and name Spring Sale give
        // m.me/123?ref=Spring%20Sale. Other characters go in unchanged, and a null name throws
        // NullPointerException.
        return String.format("m.me/%d?ref=%s", fbPageId, name.replace(" ", "%20"));
    }

    public int getSentRecipientCount() {
        return sentRecipientCount;
    }

    public void setSentRecipientCount(int sentRecipientCount) {
        this.sentRecipientCount = sentRecipientCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        // Unlike the getter, this recomputes the cache on every call, so dateTime follows the
        // latest value set here. The same date-first split as in getFormattedDateTime follows.
        this.updatedAt = updatedAt;

        // Reformat the timestamp, then put the time before the date
        dateTime = DateFormatHelper.reformatDate(updatedAt, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");

        String date = dateTime.substring(0, 10);
        String time = dateTime.substring(10);

        dateTime = time + "  " + date;
    }

    @Override
    public String toString() {
        // Labels fields with their JSON keys; updatedAt, preview and the cached dateTime are left
        // out.
        return "Broadcast{" +
                "broadcast_people_count = '" + broadcastPeopleCount + '\'' +
                ",flow_id = '" + flowId + '\'' +
                ",fb_page_id = '" + fbPageId + '\'' +
                ",name = '" + name + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",sent_recipient_count = '" + sentRecipientCount + '\'' +
                ",id = '" + id + '\'' +
                ",click_recipient_count = '" + clickRecipientCount + '\'' +
                ",custom = '" + custom + '\'' +
                "}";
    }
}
