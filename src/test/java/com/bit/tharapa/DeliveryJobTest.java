/*
 * Tests the delivery screen reached from an order's detail. openDelivery seeds a two-line cart
 * with the given delivery status, opens it from the sale orders tab, and starts the delivery
 * activity from the intent the detail screen sends. Each test then checks the totals, the fee
 * calculation or typed fee, and the submission, both on screen and in the rows the fake shop
 * stored.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DeliveryDetailBinding;
import app.model.response.Delivery;

/** Job 36: arranging the delivery of an order, from the order's screen. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobTest extends OrderSession {

    /** A confirmed cart of 38,000 MMK to Bahan, where the shop's own delivery costs 1,500 MMK. */
    private DeliveryDetailActivity openDelivery(String deliveryStatus) throws Exception {
        // Both lines share cart number 101, so they form one cart with two bills: 15000 × 2 + 8000
        // = 38000.
        addOrder(1, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "confirm", "2026-12-01 10:00:00")
                .addProperty("delivery_status", deliveryStatus);
        addOrder(2, "101", "Mya Mya", "Shirt", 8000, 1, "MMK", "confirm", "2026-12-01 10:00:00")
                .addProperty("delivery_status", deliveryStatus);
        // Township 1 is given a fee of 1500, which the screen shows as the base amount and adds to
        // 38000 for a total of 39,500.
        shop.townshipPrices.put(1, 1500);
        SaleOrderFragment orders = open(R.id.nav_sale_order);
        ((app.databinding.FragmentSaleOrderBinding) orders.binding).searchFilterView.orderStatusSpinner.setSelection(0);
        idleFor(Duration.ofMillis(500));
        OrderDetailActivity detail = openRow(orders, 0);

        detail.findViewById(R.id.btnDelivery).performClick();
        // The click only records the intent, and the activity is then built from that intent so it
        // receives the same extras.
        Intent arrange = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeliveryDetailActivity.class.getName(), arrange.getComponent().getClassName());
        DeliveryDetailActivity delivery = Robolectric.buildActivity(DeliveryDetailActivity.class, arrange).setup().get();
        idleFor(Duration.ofMillis(500));
        return delivery;
    }

    private static DeliveryDetailBinding screen(DeliveryDetailActivity delivery) {
        // Casts the activity's binding field to the generated delivery binding type.
        return (DeliveryDetailBinding) delivery.binding;
    }

    @Test
    public void aThirdPartyDeliveryIsCalculatedFromWeightAndSizeAndSubmitted() throws Exception {
        DeliveryDetailActivity delivery = openDelivery("To Delivery");
        DeliveryDetailBinding screen = screen(delivery);
        assertEquals("Mya Mya", screen.tvCustomerName.getText().toString());
        assertEquals("Bahan", screen.tvTownship.getText().toString());
        assertEquals(2, screen.rvBills.getAdapter().getItemCount());
        // The bills and the township's base fee make the total.
        assertEquals("1,500", screen.tvBaseDeliveryAmount.getText().toString());
        assertEquals("39,500", screen.tvTotal.getText().toString());

        screen.spinner.setSelection(1);        // Riverbend Express, a third-party company
        screen.spinnerSize.setSelection(2);    // size 2
        screen.edWeight.setText("2.5");
        // Submit stays off until a delivery fee exists.
        assertFalse(screen.btnSubmit.isEnabled());
        // Calculate turns on only after the inputs are processed, so its state is awaited rather
        // than read at once.
        assertNotNull(awaitOnMain(() -> screen.btnCalculate.isEnabled() ? true : null));

        // 2,000 to Yangon, 2 more kilograms begun (1,000), one size up (1,000).
        screen.btnCalculate.performClick();
        // The calculated fee is reported in a toast and also shown as the delivery amount.
        assertTrue(toastShown("4,000 MMK"));
        assertEquals("4,000", screen.tvDeliveryAmount.getText().toString());
        assertTrue(screen.btnSubmit.isEnabled());

        // This payment choice shows its description and is stored as cash_type 2.
        screen.rdoMb.setChecked(true);
        assertEquals(delivery.getString(R.string.mb_description), screen.tvPaymentDesc.getText().toString());
        screen.btnSubmit.performClick();
        assertTrue(toastShown("Delivery submitted successfully"));
        // On success, the activity finishes with RESULT_OK and returns the Delivery under
        // "com.bit.tharapa.delivery", with cart id 101.
        assertTrue(delivery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(delivery).getResultCode());
        Delivery sent = shadowOf(delivery).getResultIntent().getParcelableExtra("com.bit.tharapa.delivery");
        assertEquals(Long.valueOf(101), sent.getCartId());
        // The fake shop's stored rows show the submission: row 1 holds the fee and payment type,
        // and row 0 holds the new status.
        assertEquals(4000, shop.orders.get(1).get("delivery_amount").getAsInt());
        assertEquals(2, shop.orders.get(1).get("cash_type").getAsInt());
        assertEquals("Delivered", shop.orders.get(0).get("delivery_status").getAsString());
    }

    @Test
    public void theOwnRidersFeeIsTypedAndWeightMustBeAboveZeroToCalculate() throws Exception {
        DeliveryDetailActivity delivery = openDelivery("To Delivery");
        DeliveryDetailBinding screen = screen(delivery);

        // A third-party company: a weight of 0 leaves Calculate off.
        screen.spinner.setSelection(1);
        screen.spinnerSize.setSelection(1);
        screen.edWeight.setText("0");
        idleFor(Duration.ofMillis(700));
        // A weight of 0 keeps Calculate off for a third-party company.
        assertFalse(screen.btnCalculate.isEnabled());

        // The shop's own rider: the fee is typed instead; a lone 0 is cleared.
        screen.spinner.setSelection(2);
        // Position 2 is the shop's own rider: the fee box appears and the weight and size
        // container is hidden.
        assertEquals(View.VISIBLE, screen.edDeliveryFee.getVisibility());
        assertEquals(View.GONE, screen.container.getVisibility());
        screen.edDeliveryFee.setText("0");
        // A lone 0 is cleared from the box, so no fee exists and submit stays off.
        assertEquals("", screen.edDeliveryFee.getText().toString());
        assertFalse(screen.btnSubmit.isEnabled());
        screen.edDeliveryFee.setText("2500");
        // The typed fee is shown with a thousands separator and enables submit directly, without
        // Calculate.
        assertEquals("2,500", screen.tvDeliveryAmount.getText().toString());
        assertTrue(screen.btnSubmit.isEnabled());
        screen.btnSubmit.performClick();
        assertTrue(toastShown("Delivery submitted successfully"));
        assertEquals(2500, shop.orders.get(0).get("delivery_amount").getAsInt());
        // No payment option was chosen in this test, and the stored cash_type is 1.
        assertEquals(1, shop.orders.get(0).get("cash_type").getAsInt());
    }

    @Test
    public void aCartNotWaitingForDeliveryIsOnlyShown() throws Exception {
        DeliveryDetailActivity delivery = openDelivery("Delivered");
        // With the status "Delivered", the spec card and submit button are hidden, while the total
        // of 39,500 is still shown.
        assertEquals(View.GONE, screen(delivery).cardDeliverySpec.getVisibility());
        assertEquals(View.GONE, screen(delivery).btnSubmit.getVisibility());
        assertEquals("39,500", screen(delivery).tvTotal.getText().toString());
    }
}
