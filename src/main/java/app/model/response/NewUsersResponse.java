package app.model.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * New and unique users of the page today. The server sends a list holding one of these.
 */
@Getter
public class NewUsersResponse {
    @SerializedName("today_new_user")
    private int todayNewUser;
    @SerializedName("today_unique_user")
    private int todayUniqueUser;
}
