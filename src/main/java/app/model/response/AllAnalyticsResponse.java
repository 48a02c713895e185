/*
 * Holds one page's analytics snapshot as Gson decodes it from JSON: message counts, user counts, a
 * gender breakdown and daily active users, each read from the snake_case key in its annotation.
 * Lombok supplies the getters, setters, toString and equals/hashCode from the fields.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AllAnalyticsResponse {

    @SerializedName("old_message_count")
    private int oldMessageCount;
    @SerializedName("service_option_users")
    private Integer serviceUsers;
    @SerializedName("ana_date")
    private String anaDate;
    @SerializedName("gender_status")
    private List<GenderStatusResponse> genderStatus;
    @SerializedName("page_name")
    private String pageName;
    @SerializedName("fb_page_id")
    private long fbPageId;
    @SerializedName("new_message_count")
    private int newMessageCount;
    @SerializedName("chatbot_unique_user")
    private int chatbotUniqueUser;
    @SerializedName("id")
    private int id;
    @SerializedName("all_unique_user")
    private int allUniqueUser;
    @SerializedName("monthly_new_user")
    private int monthlyNewUser;
    @SerializedName("daily_active_user")
    private List<UserActivityResponse> dailyActiveUser;


    /**
     * The only constructor fills just the gender list. Every other field keeps its default, 0 for
     * primitives and null for objects, until a setter or deserialization changes it.
     */
    public AllAnalyticsResponse(List<GenderStatusResponse> genderStatus) {
        this.genderStatus = genderStatus;
    }

    /**
     * Replaces the Lombok getter. The field is boxed, so a missing service_option_users stays
     * null, and this getter turns that null into 0.
     */
    public Integer getServiceUsers() {
        return serviceUsers == null ? 0 : serviceUsers;
    }
}
