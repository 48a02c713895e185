/*
 * Seeds two customers and three orders spread over the current and the previous month, then opens
 * the analytics screen from the host's navigation drawer. It checks the counts and sentiment
 * tallies the screen lists. The two private helpers scan the fragment's adapter items afresh on
 * every call, so each assertion reads what the list holds at that moment. After the month picker
 * reports the earlier month, the same rows are read again for that month's figures.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;

import com.bit.tharapa.ui.fragment.AnalyticsFragment;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MainActivityBinding;
import app.model.AnalyticsUser;
import app.model.SentimentInfo;

/** Job 48: the drawer's monthly analytics, computed by the stand-in from the shop's customers and orders. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest extends OrderSession {

    /** The count shown under that title, -1 while there is none. */
    private static int count(AnalyticsFragment analytics, int title) {
        // Scans the items in order and returns the first match, so if two rows carried the same
        // title only the first would be read.
        for (Object item : analytics.adapter.items) {
            if (item instanceof AnalyticsUser && ((AnalyticsUser) item).getTitle() == title) {
                return ((AnalyticsUser) item).getCount();
            }
        }
        // -1 is never a valid count, so a row that is absent or not yet loaded fails any
        // expectation of zero or more.
        return -1;
    }

    private static SentimentInfo sentiment(AnalyticsFragment analytics) {
        for (Object item : analytics.adapter.items) {
            if (item instanceof SentimentInfo) {
                return (SentimentInfo) item;
            }
        }
        throw new AssertionError("no sentiment");
    }

    @Test
    public void theMonthsAnalyticsAreShownAndFollowTheMonthPicked() throws Exception {
        // Dates are built from today, so the seeded rows fall in the month the screen opens on and
        // in the month before it, whatever day the test runs.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        LocalDate before = first.minusMonths(1);
        addCustomer(1, "Mya Mya", 9101, first);
        addCustomer(2, "Ko Ko", 9102, before);
        addOrder(1, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "confirm", first + " 10:00:00");
        addOrder(2, "102", "Ko Ko", "Bag", 12000, 1, "MMK", "order", first.plusDays(1) + " 11:00:00");
        addOrder(3, "103", "Ko Ko", "Hat", 5000, 1, "MMK", "cancel", before + " 09:00:00")
                .addProperty("fb_subscriber_id", 9102);
        host = openHostScreen();
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_analytics, 0);
        idleFor(Duration.ofMillis(1000));
        AnalyticsFragment analytics = currentFragment();

        // In the current month both customers have an order, so monthly unique is 2, but only the
        // first customer joined this month. That gives one new customer and one new conversation,
        // and the older customer counts as the one old conversation.
        assertShows(1, () -> count(analytics, R.string.title_monthly_new));
        assertShows(2, () -> count(analytics, R.string.title_all_unique));
        assertShows(2, () -> count(analytics, R.string.title_monthly_unique));
        assertShows(1, () -> count(analytics, R.string.title_new_conversation));
        assertShows(1, () -> count(analytics, R.string.title_old_conversation));
        // The confirmed order and the still-open order of this month give one positive and one
        // neutral tally.
        assertEquals(1, sentiment(analytics).getSentiment().getPositive());
        assertEquals(1, sentiment(analytics).getSentiment().getNeutral());

        // The month picker reports the month before (months count from 0).
        analytics.binding.monthPicker.onDateSet(before.getMonthValue() - 1, before.getYear());
        // After the switch only the earlier month counts: the second customer joined then and
        // placed the one cancelled order, so old conversations fall to 0 and the cancellation is
        // the single negative.
        idleFor(Duration.ofMillis(1000));
        assertShows(1, () -> count(analytics, R.string.title_monthly_new));
        assertShows(1, () -> count(analytics, R.string.title_monthly_unique));
        assertShows(1, () -> count(analytics, R.string.title_new_conversation));
        assertShows(0, () -> count(analytics, R.string.title_old_conversation));
        assertEquals(1, sentiment(analytics).getSentiment().getNegative());
    }
}
