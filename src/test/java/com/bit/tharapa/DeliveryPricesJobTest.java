/*
 * Tests the delivery prices screen, opened by a push message. Each row pairs a township's English
 * name with its fee, and every edit is checked both on screen and in the fake shop's
 * townshipPrices map, which is keyed by township id. The test seeds one price, delivers the push
 * on a background thread, then searches, prices two townships at once, marks one as no delivery,
 * and finally takes the delivery company's prices.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.DeliveryPricesFragmentBinding;

/** Job 37: the shop's delivery price to each township, opened by the "deli" push (the drawer's item). */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPricesJobTest extends OrderSession {

    private static List<String> rows(DeliveryPricesFragment prices) {
        DeliveryPricesFragmentBinding binding = prices.binding;
        // An exact 1920 height lays out every township row, so all of them become children and are
        // read.
        binding.rvTownship.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.rvTownship.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < binding.rvTownship.getChildCount(); i++) {
            View row = binding.rvTownship.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvEng)).getText() + " " + ((TextView) row.findViewById(R.id.tvPrice)).getText());
        }
        return rows;
    }

    private static void clickUpdate(Dialog dialog) throws InterruptedException {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the positive button applies the dialog, and idling lets the list refresh before
        // it is read.
        idleFor(Duration.ofMillis(500));
    }

    @Test
    public void pricesAreListedByDivisionEditedAndTakenFromTheDeliveryCompany() throws Exception {
        // Township 2 is the second row, so it shows 1,500 and the others show 0.
        shop.townshipPrices.put(2, 1500);
        host = openHostScreen();

        // The "register" push with deli=1 opens the drawer's delivery fees.
        Bundle data = new Bundle();
        data.putString("noti_type", "register");
        data.putString("deli", "1");
        CloudMessagingService service = Robolectric.setupService(CloudMessagingService.class);
        // onMessageReceived runs on its own thread, and the main looper is idled in 50 ms steps
        // until that thread ends, so work it posts to the main thread still runs.
        Thread push = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        push.start();
        while (push.isAlive()) {
            idleFor(Duration.ofMillis(50));
        }
        idleFor(Duration.ofMillis(800));
        // The push leaves the delivery prices fragment as the host's current fragment.
        DeliveryPricesFragment prices = currentFragment();
        assertShows(List.of("Bahan 0", "Kamaryut 1,500", "Sanchaung 0", "Hlaing 0"), () -> rows(prices));
        // The search narrows the townships; emptying it lists them all again.
        prices.binding.edtSearch.setText("Kam");
        // Typing "Kam" narrows the list to its one matching township.
        assertShows(List.of("Kamaryut 1,500"), () -> rows(prices));
        prices.binding.edtSearch.setText("");
        assertShows(List.of("Bahan 0", "Kamaryut 1,500", "Sanchaung 0", "Hlaing 0"), () -> rows(prices));

        // Two townships checked, one price for both.
        ((CheckBox) prices.binding.rvTownship.getChildAt(0).findViewById(R.id.cbSelect)).setChecked(true);
        ((CheckBox) prices.binding.rvTownship.getChildAt(2).findViewById(R.id.cbSelect)).setChecked(true);
        // Rows 0 and 2 were checked, so the dialog's single price of 1800 goes to townships 1 and
        // 3.
        prices.binding.fabUpdate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_price)).setText("1800");
        clickUpdate(dialog);
        assertShows(List.of("Bahan 1,800", "Kamaryut 1,500", "Sanchaung 1,800", "Hlaing 0"), () -> rows(prices));

        // A row opens the dialog for its township alone: no delivery to Hlaing.
        prices.binding.rvTownship.getChildAt(3).performClick();
        // Tapping row 3 opened the dialog for that township alone, and the no-delivery choice is
        // stored as -1 and shown as "no delivery".
        dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.rdo_group)).check(R.id.rdo_no_delivery);
        clickUpdate(dialog);
        assertShows(List.of("Bahan 1,800", "Kamaryut 1,500", "Sanchaung 1,800", "Hlaing no delivery"), () -> rows(prices));
        // Map equality compares both keys and values, so no other township may have been stored.
        assertEquals(Map.of(1, 1800, 2, 1500, 3, 1800, 4, -1), shop.townshipPrices);

        // The delivery company's prices replace the shop's, in every division.
        prices.binding.btnTakeMarathon.performClick();
        // Accepting this dialog replaces every listed price with the company's 2,000.
        clickUpdate(ShadowDialog.getLatestDialog());
        assertShows(List.of("Bahan 2,000", "Kamaryut 2,000", "Sanchaung 2,000", "Hlaing 2,000"), () -> rows(prices));
        // Division spinner position 2 lists the Mandalay townships, at the company's 3,500.
        prices.binding.spinner.setSelection(2);   // Mandalay
        idleFor(Duration.ofMillis(500));
        assertShows(List.of("Chanayethazan 3,500", "Mahaaungmye 3,500"), () -> rows(prices));
        // Township 6 is in the map too, so the company prices were stored for more townships than
        // the four listed before.
        assertTrue(shop.townshipPrices.containsKey(6));
    }
}
