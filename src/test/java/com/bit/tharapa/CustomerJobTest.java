/*
 * Drives the Customers tab under Robolectric. Each test seeds customers and orders, opens the tab
 * with open(R.id.nav_customer), acts on widgets, idles the main looper, and then reads back the
 * list, the daily activity chart, the retention grid, the order history sheet or the points
 * dialog. The list helpers measure and lay out each RecyclerView themselves, because a
 * RecyclerView has no child rows to read until it has been laid out. Every date is built from the
 * first day of the current month, so the expected values hold in whatever month the tests run.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.CaptureActivityPortrait;
import com.bit.tharapa.ui.dialog.OrderHistoryBottomSheet;

import com.bit.tharapa.ui.fragment.CustomerFragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.BottomSheetOrderHistoryBinding;
import app.databinding.CustomerFragmentBinding;
import app.ui.dialog.PointDialogFragment;
import app.model.RetentionDate;

/** Jobs 38 to 41: the customer dashboard on the host screen's Customers tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest extends OrderSession {

    /**
     * First day of the current month: every seeded date and chart index is relative to it, so
     * index 0 of the charts is this day.
     */
    private final LocalDate first = LocalDate.now().withDayOfMonth(1);

    /** Two customers who joined this month and one two months ago; Mya Mya ordered on the 1st and 3rd, Ko Ko on the 1st. */
    private void addCustomers() {
        // Customer ids 1 to 3 pair with subscriber ids 9101 to 9103, and the scan result "2_9102"
        // and the profile id 9101 later in this class refer back to these pairs.
        addCustomer(1, "Mya Mya", 9101, first);
        addCustomer(2, "Ko Ko", 9102, first.plusDays(1));
        addCustomer(3, "Hla Hla", 9103, first.minusMonths(2));
        // Amounts are unit price times quantity: customer 1 gets 15000 × 2 + 5000 × 1 = 35000,
        // listed as 35000.0, and customer 2 gets 12000.
        addOrder(1, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "confirm", first + " 10:00:00");
        addOrder(2, "102", "Ko Ko", "Bag", 12000, 1, "MMK", "order", first + " 11:00:00");
        addOrder(3, "103", "Mya Mya", "Hat", 5000, 1, "MMK", "confirm", first.plusDays(2) + " 09:00:00")
                .addProperty("fb_subscriber_id", 9101);
        // This is the only order from two months ago and it is cancelled, and the list later shows
        // this customer with 0.0, so a cancelled order adds nothing to the amount.
        addOrder(4, "104", "Hla Hla", "Shirt", 8000, 1, "MMK", "cancel", first.minusMonths(2) + " 09:00:00")
                .addProperty("fb_subscriber_id", 9103);
    }

    private static CustomerFragmentBinding screen(CustomerFragment customers) {
        // Casts the fragment's binding field to the tab's generated binding type so its named
        // views can be reached.
        return (CustomerFragmentBinding) customers.binding;
    }

    /** Picks the status spinner's item as Android does (the listener gets the item's view). */
    private static void selectStatus(CustomerFragment customers, int position) throws InterruptedException {
        // The property is set only for this call and cleared in finally, so later tests get the
        // default spinner handling even if the selection throws.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            screen(customers).spinner.setSelection(position);
            // Half a second of idling lets the work started by the selection listener run before
            // the caller reads the views.
            idleFor(Duration.ofMillis(500));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private static List<String> rows(CustomerFragment customers) {
        CustomerFragmentBinding binding = screen(customers);
        // Width is exactly 1080 and height at most 1920, so only the rows that fit in that height
        // become children and are returned.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        binding.recyclerView.layout(0, 0, 1080, binding.recyclerView.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            View row = binding.recyclerView.getChildAt(i);
            // Each entry is the name text, a space and the amount text, so customer 2 reads as the
            // name followed by "12000.0".
            rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_order_amount)).getText());
        }
        return rows;
    }

    /** The daily activity chart's values, one per day. */
    private static List<Integer> activity(CustomerFragment customers) {
        // Only the first data set is read, with one entry per day, and each y value is truncated
        // to an int.
        LineData data = customers.dailyActivityHolder.lineChart.getData();
        List<Integer> values = new ArrayList<>();
        for (Entry entry : data.getDataSets().get(0).getEntries()) {
            values.add((int) entry.getY());
        }
        return values;
    }

    /** The first retention row: the customers of the first day and how many came back 0 to 9 days later. */
    private static List<Integer> retention(CustomerFragment customers) {
        List<Integer> cells = new ArrayList<>();
        // Only the first ten cells are read, so the adapter must hold at least ten items or
        // subList throws.
        for (Object cell : customers.retentionHolder.adapter.items.subList(0, 10)) {
            cells.add(((RetentionDate) cell).getCount());
        }
        return cells;
    }

    @Test
    public void theDashboardListsFiltersAndSearchesCustomersWithTheirActivityAndRetention() throws Exception {
        addCustomers();
        CustomerFragment customers = open(R.id.nav_customer);

        // This month: the two customers who joined, with what they ordered.
        assertShows(List.of("Mya Mya 35000.0", "Ko Ko 12000.0"), () -> rows(customers));
        // Index 0 is the 1st: two orders on the 1st, none on the 2nd and one on the 3rd give 2, 0,
        // 1.
        List<Integer> daily = activity(customers);
        // One point per day of the current month, so 28 to 31 values.
        assertEquals(first.lengthOfMonth(), daily.size());
        assertEquals(List.of(2, 0, 1), daily.subList(0, 3));
        // The first retention row also reads 2, 0, 1: the two orders of the first day and one more
        // two days later.
        assertShows(List.of(2, 0, 1, 0, 0, 0, 0, 0, 0, 0), () -> retention(customers));

        // Customers with a confirmed order; the chart of active users; retention of confirmed orders.
        selectStatus(customers, 1);
        // Status position 1 keeps only customers with a confirmed order, so customer 2, whose only
        // order has status "order", drops out.
        assertShows(List.of("Mya Mya 35000.0"), () -> rows(customers));
        screen(customers).toggleButtonActivity.check(R.id.button_active_user);
        idleFor(Duration.ofMillis(500));
        // Under the confirmed filter, only customer 1 is active, on the 1st and on the 3rd, which
        // gives 1, 0, 1.
        assertShows(List.of(1, 0, 1), () -> activity(customers).subList(0, 3));
        screen(customers).toggleButtonRetention.check(R.id.button_order_confirm_retention);
        idleFor(Duration.ofMillis(500));
        assertShows(List.of(1, 0, 1, 0, 0, 0, 0, 0, 0, 0), () -> retention(customers));

        // The month picker reports two months ago (months count from 0).
        selectStatus(customers, 0);
        LocalDate earlier = first.minusMonths(2);
        // onDateSet takes a zero-based month, hence the minus one: March is passed as 2.
        screen(customers).monthPicker.onDateSet(earlier.getMonthValue() - 1, earlier.getYear());
        idleFor(Duration.ofMillis(500));
        // The status went back to position 0 first, and with that filter the month's only customer
        // is listed even though their one order was cancelled.
        assertShows(List.of("Hla Hla 0.0"), () -> rows(customers));

        // "All customers", then a search that is kept as a recent suggestion.
        screen(customers).allCustomer.requestFocus();
        idleFor(Duration.ofMillis(500));
        // Focusing the all-customers control drops the month limit, so all three seeded customers
        // are listed.
        assertShows(3, () -> rows(customers).size());
        // The search view is expanded before setQuery, and submit is false, so the query is only
        // typed, not submitted.
        screen(customers).searchView.setIconified(false);
        screen(customers).searchView.setQuery("ko", false);
        // The main looper is idled for 900 ms so the typed query reaches the list before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertShows(List.of("Ko Ko 12000.0"), () -> rows(customers));
        // Recent searches are stored through this content provider, and the test reads them back
        // through the application's ContentResolver.
        Uri suggestions = Uri.parse("content://com.bit.tharapa.provider.RecentSuggestionProvider/suggestions");
        assertNotNull(awaitOnMain(() -> {
            // try-with-resources closes the cursor, and returning null rather than false leaves
            // assertNotNull failing unless "ko" is the first stored query.
            try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(suggestions, null, null, null, null)) {
                return saved.moveToFirst() && "ko".equals(saved.getString(saved.getColumnIndexOrThrow("query"))) ? true : null;
            }
        }));
    }

    /** The row of the customer list that shows this customer. */
    private static View row(CustomerFragment customers, String name) {
        // Called only for its measure and layout, so the list has child views to search.
        rows(customers);
        RecyclerView list = screen(customers).recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the name with the view's CharSequence without converting the
            // text to a String first.
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return list.getChildAt(i);
            }
        }
        // A name that is not among the laid-out rows fails the test here instead of returning
        // null.
        throw new AssertionError(name + " is not listed");
    }

    private static List<String> texts(RecyclerView list, int... ids) {
        // Same layout pass as rows, but for any list and any set of text view ids.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // Texts of the given ids are joined with single spaces, so the item and status ids
                // give entries like "Hat Confirm".
                row.append(row.length() > 0 ? " " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    public void aCustomersOrderHistoryIsShownByMonthAndSearched() throws Exception {
        addCustomers();
        CustomerFragment customers = open(R.id.nav_customer);

        // The history control inside a row opens the order history bottom sheet for that row's
        // customer.
        row(customers, "Mya Mya").findViewById(R.id.tv_order_history).performClick();
        idleFor(Duration.ofMillis(500));
        // The sheet is a dialog, so the latest dialog is the sheet just opened.
        OrderHistoryBottomSheet history = (OrderHistoryBottomSheet) ShadowDialog.getLatestDialog();
        BottomSheetOrderHistoryBinding sheet = history.binding;
        assertEquals("Mya Mya", sheet.tvCustomer.getText().toString());
        // Newest first: the 3rd's order comes before the 1st's, the status "confirm" is shown as
        // "Confirm", and customer 2's order is not listed.
        assertShows(List.of("Hat Confirm", "Longyi Confirm"), () -> texts(sheet.rvPopup, R.id.tvItemName, R.id.tvOrderStatus));

        sheet.edtSearch.setText("long");
        // The filter is applied on the keyboard's search action, and "long" leaves only the Longyi
        // line.
        sheet.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(List.of("Longyi Confirm"), () -> texts(sheet.rvPopup, R.id.tvItemName, R.id.tvOrderStatus));

        // The sheet's month picker reports the month before: no orders then.
        LocalDate before = first.minusMonths(1);
        // The month is zero-based again, and no seeded order falls in the previous month, so the
        // list is empty.
        sheet.monthPicker.onDateSet(before.getMonthValue() - 1, before.getYear());
        idleFor(Duration.ofMillis(500));
        assertShows(List.of(), () -> texts(sheet.rvPopup, R.id.tvItemName));
    }

    /** The points dialog the customers screen shows, once it has loaded. */
    private PointDialogFragment pointDialog(CustomerFragment customers) throws InterruptedException {
        // Idling first lets the dialog fragment be added before the fragment manager is searched.
        idleFor(Duration.ofMillis(500));
        // The dialog is added to the tab's parent fragment manager, so that is where it is looked
        // for.
        for (Fragment fragment : customers.getParentFragmentManager().getFragments()) {
            if (fragment instanceof PointDialogFragment) {
                return (PointDialogFragment) fragment;
            }
        }
        throw new AssertionError("no points dialog");
    }

    private static String shown(PointDialogFragment points, int id) {
        // Views are found through the fragment's dialog, because its content lives in the dialog's
        // window.
        return ((TextView) points.requireDialog().findViewById(id)).getText().toString();
    }

    private static int historyRows(PointDialogFragment points) {
        // Counts adapter items rather than laid-out children, so no layout pass is needed here.
        return ((RecyclerView) points.requireDialog().findViewById(R.id.rv_point_history)).getAdapter().getItemCount();
    }

    private static void updatePoints(PointDialogFragment points, String amount, int button) throws InterruptedException {
        ((TextView) points.requireDialog().findViewById(R.id.et_use_point)).setText(amount);
        // The amount is set before the click so the button handler reads it, and 700 ms of idling
        // lets the update come back before any checks.
        points.requireDialog().findViewById(button).performClick();
        idleFor(Duration.ofMillis(700));
    }

    @Test
    public void pointsAreAddedAndUsedWithTheirHistoryAndNeverGoBelowZero() throws Exception {
        addCustomers();
        CustomerFragment customers = open(R.id.nav_customer);

        row(customers, "Mya Mya").findViewById(R.id.tv_points).performClick();
        PointDialogFragment points = pointDialog(customers);
        assertShows("Mya Mya", () -> shown(points, R.id.tvCustomerName));
        // A customer with no point updates starts at a balance of 0.
        assertShows("0", () -> shown(points, R.id.tv_balance));

        updatePoints(points, "100", R.id.btn_add_point);
        updatePoints(points, "30", R.id.btn_use_point);
        // Adding 100 and using 30 leaves 70. The total counts only added points, so it stays 100,
        // and each update adds one history row.
        assertShows("70", () -> shown(points, R.id.tv_balance));
        assertShows("100", () -> shown(points, R.id.tv_total_point));
        assertShows(2, () -> historyRows(points));

        // Using more than the balance is refused: it stays 70.
        updatePoints(points, "500", R.id.btn_use_point);
        assertShows("70", () -> shown(points, R.id.tv_balance));
        // The refused use adds no history row.
        assertShows(2, () -> historyRows(points));

        // An update that cannot reach the server says so and its progress ends.
        server.stop();
        updatePoints(points, "10", R.id.btn_add_point);
        // With the test server stopped, the update fails and a toast reports the lost connection.
        assertTrue(toastShown("No Internet Connection"));
        // The progress bar is hidden again after the failure.
        assertEquals(View.GONE, points.requireDialog().findViewById(R.id.pb_update_point).getVisibility());
        // The server is restarted so it is running again when the test ends.
        server.start();
    }

    @Test
    public void aScannedCustomerCodeOpensTheirPointsAndARowOpensTheirFacebookProfile() throws Exception {
        addCustomers();
        CustomerFragment customers = open(R.id.nav_customer);

        // The camera is a device: the scanner returns what it read, "<customer id>_<subscriber>".
        screen(customers).ivScanner.performClick();
        // Robolectric does not launch the scanner, so the started intent is captured and a result
        // is handed back by hand.
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());
        // The result carries customer id 2 before the underscore, so the points dialog opens for
        // customer 2.
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "2_9102"));
        PointDialogFragment points = pointDialog(customers);
        assertShows("Ko Ko", () -> shown(points, R.id.tvCustomerName));
        // Dismissed so that no dialog stays on screen for the rest of the test.
        points.dismiss();

        // A browser is there to open the profile.
        String profile = "https://www.facebook.com/profile.php?id=9101";
        // Registering a browser entry for the VIEW intent gives the package manager an activity
        // that can handle the profile link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(profile)), browser);
        // A plain tap on the row opens the profile link built from customer 1's subscriber id
        // 9101.
        row(customers, "Mya Mya").performClick();
        idleFor(Duration.ofMillis(300));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        // The started intent wraps the VIEW intent in EXTRA_INTENT, as a chooser does, and its
        // data must be the profile URL.
        assertEquals(profile, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
