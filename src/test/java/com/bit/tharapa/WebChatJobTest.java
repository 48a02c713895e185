package com.bit.tharapa;

import static com.bit.tharapa.MessengerChatJobTest.follow;
import static com.bit.tharapa.MessengerChatJobTest.row;
import static com.bit.tharapa.MessengerChatJobTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.chat.ChatCustomersActivity;
import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.chat.model.Chat;
import com.bit.tharapa.chat.model.Customer;
import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.fakes.RoboMenuItem;

import app.databinding.MainActivityBinding;

/**
 * Jobs 45 and 46: the web-chat inbox (drawer and the shop's chat tab) and a web-chat conversation,
 * against the stand-in API and its socket.io server, with the shop's customers writing in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebChatJobTest extends StandInSession {

    /** The web chat keeps one socket for the process; a test's process ends with it. */
    @After
    public void closeTheWebChatSocket() {
        // The socket is static, so it outlives every activity; without closing and clearing it,
        // the next test's wait for a connected socket could pass on this test's old connection.
        if (ChatDetailActivity.socket != null) {
            ChatDetailActivity.socket.close();
            ChatDetailActivity.socket = null;
        }
    }

    @Test
    public void theWebChatInboxFromTheDrawerListsSearchesAndDeletesCustomers() throws Exception {
        server.chat.customerWrites(shop, 7, "Hnin", "Do you ship to Mandalay?");
        server.chat.customerWrites(shop, 8, "Zaw", "Price?");
        ChatCustomersActivity inbox = openWebInbox();
        // Both seeded customers must have loaded before their order can be checked.
        assertTrue(settle(() -> inbox.customers.size() == 2));
        // Zaw wrote after Hnin but comes first, so the inbox lists the most recent customer at
        // index 0.
        assertEquals("Zaw", inbox.customers.get(0).getCustomer_name());
        assertEquals("Do you ship to Mandalay?", inbox.customers.get(1).getLast_message());

        // The query "hn" is submitted and matches "Hnin" despite the capital H, so the search
        // ignores case.
        inbox.binding.searchView.setQuery("hn", true);
        assertTrue(settle(() -> inbox.customers.size() == 1));
        assertEquals("Hnin", inbox.customers.get(0).getCustomer_name());
        // Clearing the text without submitting still brings both rows back, so the list follows
        // the query text as it changes.
        inbox.binding.searchView.setQuery("", false);
        assertTrue(settle(() -> inbox.customers.size() == 2));

        // After the search is cleared, row 1 is Hnin again; a long press asks for confirmation and
        // the positive button deletes that customer.
        row(inbox.binding.recycler, 1).findViewById(R.id.chatHolder).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settle(() -> inbox.customers.size() == 1));
        assertEquals("Zaw", inbox.customers.get(0).getCustomer_name());
        // A newly built inbox shows one customer, which confirms the delete reached the server and
        // did not only remove the row on screen.
        assertEquals(1, reopenedWebInbox().size());
    }

    @Test
    public void theShopsChatTabListsWebCustomersAndBadgesTheUnreadMessages() throws Exception {
        server.chat.customerWrites(shop, 7, "Hnin", "Do you ship to Mandalay?");
        server.chat.customerWrites(shop, 7, "Hnin", "I am in Mandalay");
        server.chat.customerWrites(shop, 8, "Zaw", "Price?");
        EcommerceActivity host = openHostScreen();
        MainActivityBinding binding = (MainActivityBinding) host.binding;
        binding.bttmNav.setSelectedItemId(R.id.nav_chat_with_customer);

        // The badge counts unread messages, not customers: Hnin's 2 plus Zaw's 1 make 3.
        assertTrue(settle(() -> binding.bttmNav.getBadge(R.id.nav_chat_with_customer) != null
                && binding.bttmNav.getBadge(R.id.nav_chat_with_customer).getNumber() == 3));
        BadgeDrawable badge = binding.bttmNav.getBadge(R.id.nav_chat_with_customer);
        assertTrue(badge.isVisible());
        androidx.recyclerview.widget.RecyclerView customers = host.findViewById(R.id.recycler);
        // The tab's list holds one row per customer, so it shows 2 rows for the 3 messages.
        assertEquals(2, customers.getAdapter().getItemCount());
    }

    @Test
    public void aWebChatConversationShowsItsHistoryTakesAndSendsMessagesAndUnsubscribesOnLeaving() throws Exception {
        server.chat.customerWrites(shop, 8, "Zaw", "Price?");
        ChatCustomersActivity inbox = openWebInbox();
        assertTrue(settle(() -> inbox.customers.size() == 1));
        row(inbox.binding.recycler, 0).findViewById(R.id.chatHolder).performClick();
        // Tapping the row starts ChatDetailActivity with an intent; that intent is fed to a
        // controller so the test can later pause, stop and destroy the screen.
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        ActivityController<ChatDetailActivity> controller = Robolectric.buildActivity(ChatDetailActivity.class, opened).setup();
        ChatDetailActivity chat = controller.get();
        assertEquals("Zaw", chat.binding.userName.getText().toString());
        // The conversation is ready only when the history (one message) and chatInfo have both
        // arrived.
        assertTrue(settle(() -> chat.chats.size() == 1 && chat.chatInfo != null));
        assertEquals("Price?", chat.chats.get(0).getMessage());

        // the customer writes again once the conversation is subscribed; it comes over the socket
        assertTrue(settle(() -> ChatDetailActivity.socket != null && ChatDetailActivity.socket.connected()));
        // the subscribe goes out on connect
        idleFor(Duration.ofMillis(500));
        server.chat.customerWrites(shop, 8, "Zaw", "Hello again");
        // The new message arrives over the socket, not through a reload, and is inserted at index
        // 0, where the newest message sits.
        assertTrue(settle(() -> chat.chats.size() == 2));
        assertEquals("Hello again", chat.chats.get(0).getMessage());
        // An isShop value of 0 marks a message from the customer.
        assertEquals(0, (int) chat.chats.get(0).getIsShop());

        // the list orders by the created_at text, to the second: the reply comes a second later
        Thread.sleep(1000);
        chat.binding.message.setText("It is 15000 Ks");
        // Sending adds the reply at the top at once with isShop 1 and empties the input field.
        chat.binding.sendHolder.performClick();
        Chat sent = chat.chats.get(0);
        assertEquals("It is 15000 Ks", sent.getMessage());
        assertEquals(1, (int) sent.getIsShop());
        assertEquals("", chat.binding.message.getText().toString());
        // The inbox's last message for this customer becomes the reply once the server stores it.
        assertTrue(settle(() -> "It is 15000 Ks".equals(reopenedWebInbox().get(0).getLast_message())));

        // Destroying the screen sends the unsubscribe; the test sees the server's acknowledgement
        // through the toast text.
        controller.pause().stop().destroy();
        assertTrue(settle(() -> ShadowToast.showedToast("unsubscribe::Done")));

        // back in the inbox, another customer's conversation takes their messages over the same socket
        server.chat.customerWrites(shop, 7, "Hnin", "Do you ship to Mandalay?");
        // The socket was not closed when the first conversation ended, so this second conversation
        // runs over the same connection.
        ChatCustomersActivity again = Robolectric.buildActivity(ChatCustomersActivity.class).setup().get();
        assertTrue(settle(() -> again.customers.size() == 2));
        // Hnin wrote last, so she is row 0.
        row(again.binding.recycler, 0).findViewById(R.id.chatHolder).performClick();
        ChatDetailActivity second = Robolectric.buildActivity(ChatDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("Hnin", second.binding.userName.getText().toString());
        assertTrue(settle(() -> second.chats.size() == 1 && second.chatInfo != null));
        // The same pause as before gives the subscribe time to go out before Hnin writes.
        idleFor(Duration.ofMillis(500));
        server.chat.customerWrites(shop, 7, "Hnin", "I am in Mandalay");
        assertTrue(settle(() -> second.chats.size() == 2));
        assertEquals("I am in Mandalay", second.chats.get(0).getMessage());
    }

    @Test
    public void theChatPushOpensTheConversationAndUpLeadsToTheShopsChatTab() throws Exception {
        server.chat.customerWrites(shop, 8, "Zaw", "Price?");
        openHostScreen();
        // The push data carries the customer, shop and page that the notification's intent passes
        // on to the conversation.
        RemoteMessage push = new RemoteMessage.Builder("chat@fcm")
                .addData("noti_type", "chat")
                .addData("message", "Price?")
                .addData("customer_id", "8")
                .addData("customer_name", "Zaw")
                .addData("shop_id", String.valueOf(shop.id))
                .addData("fb_page_id", String.valueOf(FB_PAGE_ID))
                .addData("last_message_time", "2026-03-05 10:00:00")
                .build();
        Robolectric.setupService(CloudMessagingService.class).onMessageReceived(push);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // Only a notification whose content intent targets ChatDetailActivity counts; if several
        // match, the loop keeps the last one.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (notification.contentIntent != null
                    && shadowOf(notification.contentIntent).getSavedIntent().getComponent() != null
                    && ChatDetailActivity.class.getName().equals(
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName())) {
                shown = notification;
            }
        }
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, opened).setup().get();
        assertTrue(settle(() -> chat.chats.size() == 1));
        assertEquals("Price?", chat.chats.get(0).getMessage());

        MenuItem up = new RoboMenuItem(android.R.id.home);
        // Pressing up from a conversation opened by a push starts the shop screen, with
        // is_chat_notification set to true in the intent.
        chat.onOptionsItemSelected(up);
        Intent shopScreen = shadowOf(chat).getNextStartedActivity();
        assertEquals(EcommerceActivity.class.getName(), shopScreen.getComponent().getClassName());
        assertTrue(shopScreen.getBooleanExtra("is_chat_notification", false));
    }

    /** From the launcher through login to the shop, then the drawer's web-chat item. */
    private ChatCustomersActivity openWebInbox() throws Exception {
        EcommerceActivity host = openHostScreen();
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_chats_new, 0);
        // the drawer closes before the item's action runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return follow(host);
    }

    /** The customers a newly opened web-chat inbox shows. */
    private static java.util.List<Customer> reopenedWebInbox() {
        ChatCustomersActivity again = Robolectric.buildActivity(ChatCustomersActivity.class).setup().get();
        try {
            // Any InterruptedException is wrapped in an unchecked exception because this method is
            // called inside a settle lambda, which cannot throw checked exceptions. The wait ends
            // when the loading view hides, meaning the fetch is done; its result is ignored, so
            // the list is returned as it stands even if loading never ends.
            settle(() -> again.binding.loading.getVisibility() != android.view.View.VISIBLE);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return again.customers;
    }
}
