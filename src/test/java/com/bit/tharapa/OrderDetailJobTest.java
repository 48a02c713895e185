/*
 * Tests the sale-order detail screen under Robolectric, with PrintManagerShadow installed for the
 * print manager. addPaidOrder adds a two-line order 101 with a payslip image written to disk, and
 * openPaidOrder opens it from the sale order list. The first test uses one line's chips to call
 * and to open a chat, then saves the payslip through the image viewer; the second prints the
 * invoice from the preview screen. firstLine lays the item list out so its rows exist and can be
 * read and clicked.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.ChatRoomActivity;
import com.bit.tharapa.ui.activity.InvoicePreviewActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ActivityOrderDetailBinding;
import app.ui.dialog.ImageViewerDialogFragment;

/** Jobs 34 and 35: from an opened order, contact the customer, see and save the payslip, print the invoice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintManagerShadow.class)
public class OrderDetailJobTest extends OrderSession {

    /** A cart of two lines paid by mobile banking, with the customer's payslip. */
    private void addPaidOrder() throws Exception {
        // A real 20 by 30 PNG is written so the viewer has an image to load from the file URI put
        // into payslip_image.
        File payslip = new File("target/payslip-101.png");
        try (FileOutputStream out = new FileOutputStream(payslip)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both lines belong to order 101: 15000 x 2 plus 8000 x 1 make the 38,000 total checked on
        // the invoice.
        JsonObject first = addOrder(1, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "order", "2026-12-01 12:35:00");
        addOrder(2, "101", "Mya Mya", "Shirt", 8000, 1, "MMK", "order", "2026-12-01 12:35:00");
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("updated_at", "2026-12-01 09:58:00");
        first.add("subscriber", subscriber);
        JsonArray images = new JsonArray();
        images.add(payslip.toURI().toString());
        first.add("payslip_image", images);
        // payment_status "paid" is what the detail shows as Paid and the invoice as Payment
        // Status: Paid.
        first.addProperty("payment_status", "paid");
        first.addProperty("online_payment_name", "Mobile banking");
    }

    private OrderDetailActivity openPaidOrder() throws Exception {
        addPaidOrder();
        // open picks the sale order list from the drawer; row 0 is the order just added.
        SaleOrderFragment orders = open(R.id.nav_sale_order);
        return openRow(orders, 0);
    }

    private static View firstLine(OrderDetailActivity detail) {
        ActivityOrderDetailBinding screen = (ActivityOrderDetailBinding) detail.binding;
        // Measures the item list 1080 wide and at most 1920 high, then lays it out, so its rows
        // exist as child views before the first one is returned.
        screen.rvItems.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        screen.rvItems.layout(0, 0, 1080, screen.rvItems.getMeasuredHeight());
        return screen.rvItems.getChildAt(0);
    }

    @Test
    public void theCustomerIsCalledOrMessagedAndThePayslipIsShownAndSaved() throws Exception {
        // An extra line for the same order 101, priced 10.05, is added first so it shows among the
        // opened order's lines.
        addOrder(3, "101", "Mya Mya", "Scarf", 10.05, 1, "MMK", "order", "2026-12-01 12:35:00");
        OrderDetailActivity detail = openPaidOrder();
        View line = firstLine(detail);
        // A price whose decimals begin with a zero shows as it is.
        RecyclerView items = ((ActivityOrderDetailBinding) detail.binding).rvItems;
        String scarfPrice = null;
        // Rows are matched by item name rather than position, and the Longyi row replaces the
        // first child as the line whose chips are used below.
        for (int i = 0; i < items.getChildCount(); i++) {
            String name = ((TextView) items.getChildAt(i).findViewById(R.id.tv_Item_name)).getText().toString();
            if (name.equals("Scarf")) {
                scarfPrice = ((TextView) items.getChildAt(i).findViewById(R.id.tvPrice)).getText().toString();
            } else if (name.equals("Longyi")) {
                line = items.getChildAt(i);
            }
        }
        assertEquals("10.05", scarfPrice);

        // The phone button asks for the call permission first, then dials the customer.
        Intent dial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:09770000101"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.phone";
        dialer.activityInfo.name = "com.android.phone.Dialer";
        // A dialer activity is registered for this exact call intent so the package manager can
        // resolve it when the app starts the call.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        line.findViewById(R.id.chip_messenger).performClick();
        // The chip_messenger chip first asks for the call permission, with request code 911.
        assertEquals(911, shadowOf(detail).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission is granted and the result handed to the activity directly with the same
        // code 911, as the system would after the user agreed; only then is the call started.
        detail.onRequestPermissionsResult(911, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09770000101", call.getDataString());

        // The Messenger button opens the conversation with the subscriber who ordered.
        line.findViewById(R.id.chip_call).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // Subscriber 9101 is the id the opened chat must carry for the customer who ordered.
        assertEquals(9101L, chat.getLongExtra("fb_subscriber_id", 0));

        // The payslip opens in the image viewer, whose download saves it to the pictures, with no
        // storage permission (MediaStore needs none).
        line.findViewById(R.id.tvPayslip).performClick();
        idleFor(Duration.ofMillis(300));
        // The viewer is a dialog fragment, found by scanning the activity's fragments after the
        // clock has run on.
        ImageViewerDialogFragment viewer = null;
        for (Object fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageViewerDialogFragment) {
                viewer = (ImageViewerDialogFragment) fragment;
            }
        }
        assertTrue(viewer.getDialog().isShowing());
        viewer.requireView().findViewById(R.id.iv_download).performClick();
        assertTrue(toastShown("Saved"));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The first insert the content resolver recorded must target the external images table and
        // keep the payslip file's name as its display name.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(resolver).getInsertStatements().get(0).getUri());
        assertEquals("payslip-101.png", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void theInvoiceOfAnOrderIsPrinted() throws Exception {
        OrderDetailActivity detail = openPaidOrder();
        ActivityOrderDetailBinding screen = (ActivityOrderDetailBinding) detail.binding;
        assertEquals("Paid", screen.tvPaymentStatus.getText().toString());

        screen.btnPrintInvoices.performClick();
        Intent invoice = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoicePreviewActivity.class.getName(), invoice.getComponent().getClassName());
        // Jobs are cleared just before the preview is built, since building it is what prints, so
        // only this invoice's job is counted.
        PrintManagerShadow.jobs.clear();
        Activity preview = Robolectric.buildActivity(InvoicePreviewActivity.class, invoice).setup().get();

        // The job's name joins the customer's name and the order number with an underscore.
        assertEquals(List.of("Mya Mya_101"), PrintManagerShadow.jobs);
        assertEquals("Payment Status: Paid", ((TextView) preview.findViewById(R.id.tvOrderPaymentStatus)).getText().toString());
        // The order time 12:35:00 shows in twelve-hour form as 12:35 PM.
        assertEquals("Time: 12:35 PM", ((TextView) preview.findViewById(R.id.tvInvoiceTime)).getText().toString());
        assertEquals("Address: No. 101, Main Road, Bahan", ((TextView) preview.findViewById(R.id.tvUserAddress)).getText().toString());
        // 15000 x 2 + 8000 x 1 = 38000, shown with a thousands separator and followed by the
        // currency code.
        assertEquals("38,000MMK", ((TextView) preview.findViewById(R.id.tvGrandTotal)).getText().toString());
    }
}
