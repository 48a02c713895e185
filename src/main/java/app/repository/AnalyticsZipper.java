/*
 * Builds the analytics screen's list from four replies in a fixed order: eight count tiles first,
 * then gender, daily activity, retention and sentiment charts, twelve entries in all. Counts come
 * from NewUsersResponse and AllAnalyticsResponse, and the charts take whole objects or lists from
 * the replies.
 */
package app.repository;

import com.bit.tharapa.R;

import app.model.AnalyticsUser;
import app.model.GenderInfo;
import app.model.ReportBase;
import app.model.RetentionReport;
import app.model.SentimentInfo;
import app.model.UserActivityList;
import app.model.response.AllAnalyticsResponse;
import app.model.response.GenderStatusResponse;
import app.model.response.NewUsersResponse;
import app.model.response.SentimentResponse;
import app.model.response.TodayRetentionResponse;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the four analytics replies, in the order getAnalyticsItems zips them, into the report
 * items of the analytics screen.
 */
public final class AnalyticsZipper implements Function4<NewUsersResponse, TodayRetentionResponse,
        AllAnalyticsResponse, SentimentResponse, List<ReportBase>> {
    /**
     * Holds no state, so one shared instance can be passed as the zip function.
     */
    public static final AnalyticsZipper INSTANCE = new AnalyticsZipper();

    @Override
    public List<ReportBase> apply(NewUsersResponse newUsers, TodayRetentionResponse retention,
                                  AllAnalyticsResponse all, SentimentResponse sentiment) {
        List<ReportBase> reports = new ArrayList<>();
        reports.add(AnalyticsUser.of(newUsers.getTodayNewUser(), R.string.title_today_new));
        reports.add(AnalyticsUser.of(newUsers.getTodayUniqueUser(), R.string.title_today_unique));
        reports.add(AnalyticsUser.of(all.getMonthlyNewUser(), R.string.title_monthly_new));
        reports.add(AnalyticsUser.of(all.getChatbotUniqueUser(), R.string.title_monthly_unique));
        reports.add(AnalyticsUser.of(all.getAllUniqueUser(), R.string.title_all_unique));
        reports.add(AnalyticsUser.of(all.getNewMessageCount(), R.string.title_new_conversation));
        reports.add(AnalyticsUser.of(all.getOldMessageCount(), R.string.title_old_conversation));
        // A null service-user count becomes a 0 tile instead of failing on unboxing.
        reports.add(AnalyticsUser.of(all.getServiceUsers() == null ? 0 : all.getServiceUsers(),
                R.string.title_service_user));
        // The gender list must hold at least one entry; only the first is read, and an empty list
        // throws.
        GenderStatusResponse gender = all.getGenderStatus().get(0);
        reports.add(new GenderInfo(count(gender.getMale()), count(gender.getFemale()), count(gender.getOther())));
        reports.add(new UserActivityList(all.getDailyActiveUser()));
        reports.add(new RetentionReport(retention.getRetention()));
        // Sentiment data may be null and is passed on as it is.
        reports.add(new SentimentInfo(sentiment.getData()));
        return reports;
    }

    /**
     * Null gives 0 and "12" gives 12; text that is not a whole number throws
     * NumberFormatException.
     */
    private static int count(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}
