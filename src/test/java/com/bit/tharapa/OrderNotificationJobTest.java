/*
 * Checks an order's push notification end to end: two lines of one cart are put on the test
 * server, the user logs in, and an order push is delivered to the messaging service on a
 * background thread. The posted notification is found by its action buttons. Its content intent is
 * sent, and the order screen it starts is built and must list both lines. Its first action is then
 * sent, and both lines must become "confirm" while the notification is removed. Each step relies
 * on the one before, so the order of the steps matters.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityOrderDetailBinding;

/** Job 33: an order's push notification opens the order, and its Confirm action confirms it. */
@RunWith(RobolectricTestRunner.class)
public class OrderNotificationJobTest extends OrderSession {

    /**
     * Returns the first posted notification that has action buttons, or null when there is none.
     * The last check of the test uses that null to see that the answered notification was
     * cancelled.
     */
    private static Notification orderNotification(NotificationManager manager) {
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.actions != null) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void anOrderNotificationOpensTheOrderAndItsConfirmActionConfirmsIt() throws Exception {
        // These are two lines of the same cart, 101. Confirming from the notification must change
        // the status of both, so the check at the end reads both of them.
        addOrder(1, "101", "Mya Mya", "Longyi", 15000, 2, "MMK", "order", "2026-12-01 10:00:00");
        addOrder(2, "101", "Mya Mya", "Shirt", 8000, 1, "MMK", "order", "2026-12-01 10:00:00");
        logIn(openLoginFromSplash(), PHONE, PASSWORD);

        // The "order" push as the messaging service receives it, on its own thread.
        Bundle data = new Bundle();
        data.putString("noti_type", "order");
        data.putString("title", "New order");
        data.putString("body", "Mya Mya ordered Longyi x 2");
        data.putString("order_id", "1");
        data.putString("cart_id", "101");
        data.putString("fb_page_id", String.valueOf(FB_PAGE_ID));
        data.putString("page_id", String.valueOf(shop.id));
        data.putString("fb_subscriber_id", "9101");
        CloudMessagingService service = Robolectric.setupService(CloudMessagingService.class);
        // The background thread mirrors delivery off the main thread. While it is alive, the main
        // looper is idled in 50 ms steps, so any work the service posts to the main thread can run
        // before its checks.
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        while (delivery.isAlive()) {
            idleFor(java.time.Duration.ofMillis(50));
        }

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = orderNotification(manager);
        assertNotNull(notification);
        // Confirm must be at index 0 and Cancel at index 1, because later the test sends
        // actions[0] as the Confirm tap.
        assertEquals("Confirm", notification.actions[0].title.toString());
        assertEquals("Cancel", notification.actions[1].title.toString());

        // A tap on the notification opens that order, fetched from the server by its ids.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the start of the activity. The order screen is then built from
        // that same intent, so it gets the ids the push carried.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        RecyclerView lines = ((ActivityOrderDetailBinding) detail.binding).rvItems;
        // awaitOnMain waits until the supplier returns something other than null. The list has two
        // items only after the server's answer for cart 101 arrives.
        assertNotNull(awaitOnMain(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2 ? true : null));

        // The user taps Confirm: the action's broadcast reaches NotificationActionsReceiver.
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the second line, at index 1, to become "confirm". After that the first line
        // must already hold the same status.
        assertNotNull(awaitOnMain(() -> "confirm".equals(shop.orders.get(1).get("status").getAsString()) ? true : null));
        assertEquals("confirm", shop.orders.get(0).get("status").getAsString());
        // The receiver takes the answered notification away.
        assertNotNull(awaitOnMain(() -> orderNotification(manager) == null ? true : null));
    }
}
