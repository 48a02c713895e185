package app.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the new-users reply; the repository reads only the first entry of the list.
 */
public class NewUsersResponse {
    @SerializedName("today_new_user")
    private int todayNewUser;

    @SerializedName("today_unique_user")
    private int todayUniqueUser;

    public int getTodayNewUser() {
        return todayNewUser;
    }

    public int getTodayUniqueUser() {
        return todayUniqueUser;
    }
}
