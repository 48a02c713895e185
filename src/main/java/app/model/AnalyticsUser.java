/*
 * Builds the tiles shown on an analytics screen, each pairing a user count with a title string, an
 * icon and a color resource. The static factory `of` is the only way to create one, since the
 * constructor is private. It picks the icon and color from the title resource id, so callers
 * supply only the count and title. `equals` and `hashCode` both use all four values, so two tiles
 * match only when title, icon, color and count are all the same.
 */
package app.model;

import androidx.annotation.StringRes;

import com.bit.tharapa.R;

import lombok.Getter;

@SuppressWarnings("WeakerAccess")
public class AnalyticsUser extends ReportBase {

    /**
     * Maps a known title resource id to its fixed icon and color, and throws
     * `IllegalArgumentException` for any other id. For example, `of(42, R.string.title_today_new)`
     * yields a tile with the `ic_perm_identity_user_today_new` icon, the `colorTodayNew` color and
     * count 42.
     */
    public static AnalyticsUser of(int count, @StringRes int titleResId) {
        AnalyticsUser instance;
        switch (titleResId) {
            case R.string.title_new_conversation:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_chat_new, R.color.colorNewConversation, count);
                break;
            // Falls through on purpose: `title_service_user` gets the same old-conversation icon
            // and color, so such tiles differ only by title and count.
            case R.string.title_old_conversation:
            case R.string.title_service_user:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_chat_old, R.color.colorOldConversation, count);
                break;
            case R.string.title_all_unique:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_perm_identity_user_all_unique, R.color.colorAllUnique, count);
                break;
            case R.string.title_monthly_unique:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_perm_identity_user_monthly_unique, R.color.colorMonthUnique, count);
                break;
            case R.string.title_monthly_new:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_perm_identity_user_monthly_new, R.color.colorMonthNew, count);
                break;
            case R.string.title_today_new:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_perm_identity_user_today_new, R.color.colorTodayNew, count);
                break;
            case R.string.title_today_unique:
                instance = new AnalyticsUser(titleResId, R.drawable.ic_perm_identity_user_today_unique, R.color.colorTodayUnique, count);
                break;
            default:
                throw new IllegalArgumentException("Unknown title resource id " + titleResId);
        }
        return instance;
    }

    @Getter
    private final int title;
    @Getter
    private final int iconRes;
    @Getter
    private final int colorRes;
    /**
     * Has no Lombok getter; `getCount` below exposes it by hand.
     */
    private final int count;

    /**
     * The fourth parameter is named `type`, but it holds the count; `of` passes its `count`
     * argument in this position.
     */
    private AnalyticsUser(int title, int iconRes, int colorRes, int type) {
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.count = type;
    }

    public int getCount() {
        return count;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsUser that = (AnalyticsUser) o;

        if (title != that.title) return false;
        if (iconRes != that.iconRes) return false;
        if (colorRes != that.colorRes) return false;
        return count == that.count;
    }

    @Override
    public int hashCode() {
        int result = title;
        result = 31 * result + iconRes;
        result = 31 * result + colorRes;
        result = 31 * result + count;
        return result;
    }

    @Override
    public String toString() {
        return "AnalyticsUser{" +
                "title=" + title +
                ", iconRes=" + iconRes +
                ", colorRes=" + colorRes +
                ", count=" + count +
                '}';
    }
}
