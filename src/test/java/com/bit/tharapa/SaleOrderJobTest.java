/*
 * Checks the sales order list and detail screens reached from the Orders tab: status filter,
 * search, date range, per-currency totals, and status changes with their confirmation dialogs.
 * Each test seeds four order lines through addOrders and opens the list fragment with open(...).
 * It then drives the SearchFilterView, which holds the status spinner, the search box, the date
 * range and the totals. Screen values go to assertShows as lambdas rather than values read once.
 * Status changes are checked both on screen and in shop.orders on the server.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActivityOrderDetailBinding;
import app.databinding.FragmentSaleOrderBinding;

/** Jobs 31 and 32: the sales orders, from the host screen's Orders tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderJobTest extends OrderSession {

    /**
     * Four order lines across three order numbers; number 101 has two lines and shows as one row.
     * Numbers 100 and 101 have status "order" in one currency, and 102 has "confirm" in another.
     * Totals: 5000 × 3 = 15,000 for 100; 15000 × 2 + 8000 × 1 = 38,000 for 101; 53,000 for both;
     * and 12.5 × 2 = 25 for 102.
     */
    private void addOrders() {
        addOrder(1, "100", "Hla Hla", "Hat", 5000, 3, "MMK", "order", "2026-11-20 09:30:00");
        addOrder(2, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "order", "2026-12-01 10:00:00");
        addOrder(3, "101", "Mya Mya", "Shirt", 8000, 1, "MMK", "order", "2026-12-01 10:00:00");
        addOrder(4, "102", "Ko Ko", "Bag", 12.5, 2, "USD", "confirm", "2026-12-05 11:00:00");
    }

    /**
     * Reads the fragment's binding through a cast, since the tests reach the filter view only
     * through it.
     */
    private static SearchFilterView filter(SaleOrderFragment orders) {
        return ((FragmentSaleOrderBinding) orders.binding).searchFilterView;
    }

    /**
     * Sets the text and then fires the keyboard's search action, so the query runs as it would
     * from the keyboard. The 500 ms idle lets the reload land.
     */
    private static void search(SaleOrderFragment orders, String text) throws InterruptedException {
        filter(orders).searchEditText.setText(text);
        filter(orders).searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(Duration.ofMillis(500));
    }

    @Test
    public void ordersAreListedSearchedAndDateFilteredWithTheirTotals() throws Exception {
        addOrders();
        SaleOrderFragment orders = open(R.id.nav_sale_order);

        // The status filter starts at "Order": the carts waiting, newest first, and their sum.
        assertShows(List.of("Mya Mya Order", "Hla Hla Order"), () -> rows(orders));
        // The default status keeps numbers 100 and 101 over two invoices: 15,000 + 38,000 =
        // 53,000. Rows read customer name and then status, with the newer order first.
        assertShows("53,000 MMK", () -> filter(orders).orderAmountView.getText().toString());
        assertShows("2", () -> filter(orders).invoiceAmountView.getText().toString());

        // The search matches part of a customer name regardless of case. The total follows the
        // filtered rows and drops to 15,000, the one order left.
        search(orders, "hla");
        assertShows(List.of("Hla Hla Order"), () -> rows(orders));
        assertShows("15,000 MMK", () -> filter(orders).orderAmountView.getText().toString());

        // Emptying the search box lists every order again.
        search(orders, "");
        // An empty search brings back both "order" rows.
        assertShows(List.of("Mya Mya Order", "Hla Hla Order"), () -> rows(orders));

        // The range picker reports December 2026 (months count from 0).
        filter(orders).onDateSet(null, 2026, 11, 1, 2026, 11, 31);
        // The picker passes year, month and day twice, with months from 0. The label shows them
        // 1-based as year-month-day, and only order 101 falls inside, for 38,000.
        idleFor(Duration.ofMillis(500));
        assertShows("2026-12-01 - 2026-12-31", () -> filter(orders).dateRangeText.getText().toString());
        assertShows(List.of("Mya Mya Order"), () -> rows(orders));
        assertShows("38,000 MMK", () -> filter(orders).orderAmountView.getText().toString());

        // A range across a month's end, picked in order, stays in that order.
        filter(orders).onDateSet(null, 2026, 10, 15, 2026, 11, 3);
        // The label keeps the start before the end as they were picked, and both "order" rows fall
        // inside this wider range.
        idleFor(Duration.ofMillis(500));
        assertShows("2026-11-15 - 2026-12-03", () -> filter(orders).dateRangeText.getText().toString());
        assertShows(List.of("Mya Mya Order", "Hla Hla Order"), () -> rows(orders));
    }

    /**
     * Under "All" the total splits into one line per currency; once one currency is left it shows
     * two decimals; and with no rows it is hidden.
     */
    @Test
    public void theTotalsArePerCurrency() throws Exception {
        addOrders();
        SaleOrderFragment orders = open(R.id.nav_sale_order);

        filter(orders).orderStatusSpinner.setSelection(0);   // "All"
        idleFor(Duration.ofMillis(500));
        assertShows(List.of("Ko Ko Confirm", "Mya Mya Order", "Hla Hla Order"), () -> rows(orders));
        // 15,000 + 38,000 = 53000 in one currency and 12.5 × 2 = 25 in the other. In this
        // multi-line form the amounts carry no grouping commas or decimals.
        assertShows("53000 MMK\n25 USD", () -> filter(orders).orderAmountView.getText().toString());

        search(orders, "ko ko");
        // With a single currency the amount takes two decimals, 25.00, unlike the multi-line form
        // above.
        assertShows("25.00 USD", () -> filter(orders).orderAmountView.getText().toString());

        search(orders, "nobody");
        assertShows(List.of(), () -> rows(orders));
        // With no rows the total is hidden as INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, filter(orders).orderAmountView.getVisibility());
    }

    /**
     * Confirming from the detail screen writes the status and the typed remark to the server, and
     * the list shows the new status once the result comes back.
     */
    @Test
    public void anOpenedOrderIsConfirmedAndTheListShowsItsNewStatus() throws Exception {
        addOrders();
        SaleOrderFragment orders = open(R.id.nav_sale_order);
        filter(orders).orderStatusSpinner.setSelection(0);   // "All"
        idleFor(Duration.ofMillis(500));
        assertShows(List.of("Ko Ko Confirm", "Mya Mya Order", "Hla Hla Order"), () -> rows(orders));

        // Under "All", row 1 is order 101, whose two lines appear as two items.
        OrderDetailActivity detail = openRow(orders, 1);
        ActivityOrderDetailBinding screen = (ActivityOrderDetailBinding) detail.binding;
        assertEquals("Mya Mya", screen.tvUserName.getText().toString());
        assertEquals(2, screen.rvItems.getAdapter().getItemCount());

        // Confirm asks for a message in a dialog with an ed_confirm_message field before it
        // changes anything.
        screen.btnConfirm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_confirm_message)).setText("It ships tomorrow");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toastShown("Order status changed to confirm."));
        // The detail screen finishes on its own within 500 ms of the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(detail.isFinishing());

        // shop.orders keeps the order in which addOrders added the lines, so indexes 1 and 2 are
        // the two lines of order 101. Here the status is read from one of them and the remark from
        // the other.
        assertEquals("confirm", shop.orders.get(2).get("status").getAsString());
        assertEquals("It ships tomorrow", shop.orders.get(1).get("remark").getAsString());
        // Handing the detail's result back makes the list reload, so the row reads Confirm.
        returnResult(detail);
        assertShows(List.of("Ko Ko Confirm", "Mya Mya Confirm", "Hla Hla Order"), () -> rows(orders));
    }

    /**
     * Pending and Order ask only for a yes; Confirm and Cancel also ask for a message. Once an
     * order is cancelled, the server refuses a later confirm.
     */
    @Test
    public void eachStatusButtonAsksBeforeItChangesTheStatusAndACancelledOrderStaysCancelled() throws Exception {
        addOrders();
        SaleOrderFragment orders = open(R.id.nav_sale_order);
        // Under the default "order" filter, row 0 is order 101.
        OrderDetailActivity detail = openRow(orders, 0);
        ActivityOrderDetailBinding screen = (ActivityOrderDetailBinding) detail.binding;
        assertEquals(List.of("Cancel", "Pending", "Order", "Confirm"), List.of(screen.btnCancel.getText().toString(),
                screen.btnPending.getText().toString(), screen.btnOrder.getText().toString(), screen.btnConfirm.getText().toString()));

        // Pending and Order only ask "Are you sure?"; Confirm and Cancel ask for a message.
        screen.btnPending.performClick();
        // Pending's dialog has no message field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(null, dialog.findViewById(R.id.ed_confirm_message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toastShown("Order status changed to pending."));
        // Index 1 is the first line of the order that was opened.
        assertEquals("pending", shop.orders.get(1).get("status").getAsString());

        // Cancel asks for a message in the same dialog as Confirm.
        screen.btnCancel.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_confirm_message)).setText("Sold out");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toastShown("Order status changed to cancel."));

        // The stand-in refuses to confirm a cancelled order; the screen says so.
        screen.btnConfirm.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server rejects the change, the screen shows its message as a toast, and the status
        // on the server stays "cancel".
        assertTrue(toastShown("This order was cancelled."));
        assertEquals("cancel", shop.orders.get(1).get("status").getAsString());
    }
}
