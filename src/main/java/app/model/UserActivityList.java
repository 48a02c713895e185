package app.model;

import app.model.response.UserActivityResponse;

import java.util.List;

/**
 * Report of daily, weekly and monthly active users, one entry per day, drawn as a line chart.
 */
public class UserActivityList extends ReportBase {
    private final List<UserActivityResponse> userActivities;

    public UserActivityList(List<UserActivityResponse> userActivities) {
        this.userActivities = userActivities;
    }

    public List<UserActivityResponse> getUserActivities() {
        return userActivities;
    }
}
