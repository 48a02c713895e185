/*
 * Exercises features reachable from across the app: the drawer's update check against server
 * config values, the web pages and about screen opened from login and the drawer, push messages
 * handed to the messaging service, device token registration, and order deep links. Each test
 * drives real activities and services under Robolectric. It reads the intent they started from the
 * shadow activity or application, then builds that next screen itself from the intent. Server
 * config values are set through a static method, so the @After method resets them after every
 * test. The static helpers at the end do the repeated tapping, idling and reading.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.receiver.NotificationActionsReceiver;
import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.activity.AboutUsActivity;
import com.bit.tharapa.ui.activity.ChatRoomActivity;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.activity.QAndAActivity;
import com.bit.tharapa.ui.activity.WebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityOrderDetailBinding;
import app.databinding.FbLoginBinding;
import app.databinding.MainActivityBinding;
import app.ui.dialog.UpdateDialog;
import stubs.api.CloudMessagingStandIn;
import stubs.api.FacebookStandIn;
import stubs.api.SignInApi;

/** The update check, the help and legal pages, and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class AppWideJobsTest extends OrderSession {

    /**
     * Clears the static server values and fetches again, so no value set in one test is still in
     * force in the next.
     */
    @After
    public void serverConfigBackToDefaults() {
        FirebaseRemoteConfig.setServerValues(Collections.emptyMap());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void checkingForAnUpdateOffersANewerVersionAndOnlyAcknowledgesTheSameOne() throws Exception {
        EcommerceActivity host = openHostScreen();

        // With no server values set, the app's own version counts as the latest. The dialog
        // therefore hides its body, and its button only dismisses it.
        UpdateDialog same = checkForUpdate(host);
        assertTrue(same.hideBody);
        assertEquals("You have the latest version", String.valueOf(same.binding.tvTitle.getText()));
        assertEquals(View.GONE, same.binding.tvBody.getVisibility());
        same.binding.btnUpdate.performClick();
        assertFalse(same.isShowing());

        Map<String, String> server = new LinkedHashMap<>();
        server.put("latest_version", "1.8");
        server.put("title", "Version 1.8");
        server.put("body", "Orders can be printed now.");
        // Setting a latest version above the app's own turns the same dialog into an update offer
        // showing the server's title and body.
        FirebaseRemoteConfig.setServerValues(server);
        UpdateDialog newer = checkForUpdate(host);
        assertFalse(newer.hideBody);
        assertEquals("Version 1.8", String.valueOf(newer.binding.tvTitle.getText()));
        assertEquals("Orders can be printed now.", String.valueOf(newer.binding.tvBody.getText()));
        assertEquals(View.VISIBLE, newer.binding.ivClose.getVisibility()); // 1.7 is still allowed
        // On a newer version, Update starts a view intent towards the store listing instead of
        // dismissing the dialog.
        newer.binding.btnUpdate.performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("play.google.com"));
    }

    @Test
    public void helpContactPrivacyAndAboutOpenTheirPages() throws Exception {
        // The privacy text is a Spanned carrying a clickable span. Calling the first span's
        // onClick simulates a tap on the link without any layout hit-testing.
        LoginActivity login = openLoginFromSplash();
        Spanned privacy = (Spanned) ((FbLoginBinding) login.binding).tvPrivacyPolicy.getText();
        privacy.getSpans(0, privacy.length(), ClickableSpan.class)[0].onClick(((FbLoginBinding) login.binding).tvPrivacyPolicy);
        assertWebPage(shadowOf(login).getNextStartedActivity(), "https://shop.example/privacypolicy", "Privacy Policy");

        // After login, each drawer entry is checked by the web page it starts and the title it
        // puts on the action bar. Note that the contact entry's expected title is the about menu
        // string.
        EcommerceActivity host = logInAndOpenHost(login);
        assertWebPage(drawer(host, R.id.action_help), "https://chatbot.example/help", host.getString(R.string.menu_help));
        assertWebPage(drawer(host, R.id.action_contact_us), "https://support.example/contact-us", host.getString(R.string.menu_about));
        assertWebPage(drawer(host, R.id.action_privacy_policy), "https://app.example/privacypolicy", "Privacy Policy");
        // About starts its own activity rather than a web page. Building it from the started
        // intent shows the agreement container hidden and some about text present.
        Intent about = drawer(host, R.id.action_about_us);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals(View.GONE, ((app.databinding.AboutUsBinding) aboutUs.binding).containerAgree.getVisibility());
        assertTrue(((app.databinding.AboutUsBinding) aboutUs.binding).tvAbout.length() > 0);
    }

    @Test
    public void eachPushShowsItsNotificationAndATapOpensItsScreen() throws Exception {
        EcommerceActivity host = openHostScreen();
        // The service is built and created directly, so messages can be handed to this instance
        // rather than arriving through the system.
        CloudMessagingService messaging = Robolectric.buildService(CloudMessagingService.class).create().get();
        String pageId = String.valueOf(shop.id);

        // Every data value is a string, including the page id. The noti_type key picks which
        // screen a tap opens, and an enroll message carries the enrolment and training ids for the
        // detail screen.
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "enroll", "title", "New enrolment",
                "body", "Mg Mg enrolled in Baking", "fb_page_id", "555", "page_id", pageId, "enrolls_id", "42", "training_id", "7"));
        // A second one of each kind leaves the first one's tap on its own item.
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "enroll", "title", "Next enrolment",
                "body", "Aung enrolled in Baking", "fb_page_id", "555", "page_id", pageId, "enrolls_id", "43", "training_id", "7"));
        // latestNotification searches newest first by title, so it still picks the first enrolment
        // while a second of the same kind is shown. The tap must carry id 42, not 43.
        Intent enroll = tap(latestNotification("New enrolment"));
        assertEquals(EnrollDetailActivity.class.getName(), enroll.getComponent().getClassName());
        assertEquals("42", enroll.getStringExtra("enrolls_id"));

        // Chat messages have no title key; the notification's title is built from the customer
        // name. The last message time of the first message becomes a short day-and-month extra on
        // the tap.
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "chat", "message", "Is it in stock?",
                "customer_id", "12", "customer_name", "Su Su", "shop_id", "3", "last_message_time", "2024-03-05 10:00:00",
                "fb_page_id", "555"));
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "chat", "message", "Any red?",
                "customer_id", "13", "customer_name", "Ko Ko", "shop_id", "3", "fb_page_id", "555"));
        Intent chat = tap(latestNotification("Su Su send message"));
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(12, chat.getIntExtra("customer_id", 0));
        assertEquals("5 Mar", chat.getStringExtra("recent_date"));

        CloudMessagingStandIn.deliver(messaging, data("noti_type", "order", "title", "New order", "body", "2 items",
                "order_id", "31", "fb_page_id", "555", "fb_subscriber_id", "888", "page_id", pageId, "cart_id", "5"));
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "order", "title", "Next order", "body", "1 item",
                "order_id", "32", "fb_page_id", "555", "fb_subscriber_id", "889", "page_id", pageId, "cart_id", "6"));
        // Order notifications carry exactly two action buttons, Confirm then Cancel, whose pending
        // intents target the actions receiver.
        Notification order = latestNotification("New order");
        assertEquals(2, order.actions.length);
        assertEquals("Confirm", String.valueOf(order.actions[0].title));
        assertEquals("Cancel", String.valueOf(order.actions[1].title));
        // getSavedIntent reads the intent inside a pending intent without firing it. The action
        // string names the choice and the order id rides along as a string extra.
        Intent confirm = shadowOf(order.actions[0].actionIntent).getSavedIntent();
        assertEquals(NotificationActionsReceiver.class.getName(), confirm.getComponent().getClassName());
        assertEquals("confirm", confirm.getAction());
        assertEquals("31", confirm.getStringExtra("order_id"));
        assertEquals("cancel", shadowOf(order.actions[1].actionIntent).getSavedIntent().getAction());
        // The body tap, unlike the buttons, opens the order screen for the same order.
        Intent orderScreen = tap(order);
        assertEquals(OrderDetailActivity.class.getName(), orderScreen.getComponent().getClassName());
        assertEquals("31", orderScreen.getStringExtra("order_id"));

        // Flow replies open the chat room keyed by subscriber id. The id is sent as a string but
        // read back as a long extra.
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "flow", "title", "Su Su replied", "body", "Thanks",
                "fb_page_id", "555", "fb_subscriber_id", "888", "sub_updated_at", "2024-03-05 10:00:00"));
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "flow", "title", "Ko Ko replied", "body", "Ok",
                "fb_page_id", "555", "fb_subscriber_id", "889", "sub_updated_at", "2024-03-05 10:00:00"));
        Intent flow = tap(latestNotification("Su Su replied"));
        assertEquals(ChatRoomActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(888L, flow.getLongExtra("fb_subscriber_id", 0));

        // A finished registration with delivery opens the delivery fees; with the Q&A template, the Q&A.
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "register", "template_type", "ecommerce", "deli", "1"));
        // An ecommerce registration with deli set to 1 navigates inside the host instead of
        // starting an activity. The check therefore reads the nav controller's current destination
        // once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_delivery_fee,
                Navigation.findNavController(host, R.id.nav_host_fragment).getCurrentDestination().getId());
        CloudMessagingStandIn.deliver(messaging, data("noti_type", "register", "template_type", "information"));
        // The information template instead starts the Q&A screen, read after the clock is advanced
        // 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent qAndA = shadowOf(host).getNextStartedActivity();
        assertEquals(QAndAActivity.class.getName(), qAndA.getComponent().getClassName());
        // This message holds no page id, so the extra comes from the signed-in shop's Facebook
        // page id.
        assertEquals(FB_PAGE_ID, qAndA.getLongExtra("page_id", 0));
    }

    @Test
    public void aNewDeviceTokenIsPostedToTheServer() throws Exception {
        openHostScreen();
        // A fresh service instance receives the new token. The test waits until the sign-in record
        // for the test phone shows it.
        CloudMessagingService messaging = Robolectric.buildService(CloudMessagingService.class).create().get();
        CloudMessagingStandIn.newToken(messaging, "device-token-1");
        assertEquals("device-token-1", awaitOnMain(() -> SignInApi.of(server).deviceToken(PHONE)));
    }

    @Test
    public void anOrderLinkOpensThatOrderAndAsksForLoginWhenSignedOut() throws Exception {
        // Order 31 exists on the server, so the linked screen can load it once a user is signed
        // in.
        addOrder(31, "131", "Mya Mya", "Longyi", 15000, 2, "MMK", "order", "2026-12-01 10:00:00");
        Context context = RuntimeEnvironment.getApplication();
        // The seller scheme carries the order, Facebook page and page ids as query parameters. The
        // package manager resolving it to the order detail activity shows the link is routed
        // there.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("seller://order?order_id=31&fb_page_id=555&page_id=" + shop.id));
        ResolveInfo handler = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(OrderDetailActivity.class.getName(), handler.activityInfo.name);

        // Opened while signed out, the order screen starts login and passes on all three query
        // values as string extras, so login can return to the order.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(order).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("31", login.getStringExtra("order_id"));
        assertEquals("555", login.getStringExtra("fb_page_id"));
        assertEquals(String.valueOf(shop.id), login.getStringExtra("page_id"));

        // A Facebook login opens that order over the shop screen, as the phone login does.
        FacebookStandIn facebook = SignInApi.of(server).facebook;
        // A login screen built from the forwarded intent keeps those extras. The Facebook button
        // starts the SDK's login, which signIn then completes for a newly added user.
        LoginActivity viaFacebook = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((FbLoginBinding) viaFacebook.binding).loginButton.performClick();
        facebook.signIn(viaFacebook, facebook.addUser("Aye Aye"));
        shadowOf(viaFacebook).clearNextStartedActivities(); // the Facebook login screen the SDK started
        // The order screen is started before the shop screen, so the first started intent is the
        // one that must carry the order and page ids.
        Intent linked = awaitOnMain(() -> shadowOf(viaFacebook).getNextStartedActivity());
        assertEquals(OrderDetailActivity.class.getName(), linked.getComponent().getClassName());
        assertEquals("31", linked.getStringExtra("order_id"));
        assertEquals(String.valueOf(shop.id), linked.getStringExtra("page_id"));
        assertEquals(EcommerceActivity.class.getName(), shadowOf(viaFacebook).getNextStartedActivity().getComponent().getClassName());
        // Logging out first keeps the phone login pass from starting already signed in.
        viaFacebook.logout();
        shadowOf(viaFacebook).clearNextStartedActivities(); // the login screen the logout opens

        // The phone login does too; signed in, the link opens it at once.
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // logIn returns the first intent login started, which must itself open the order; the shop
        // screen follows it.
        assertOrderShown(logIn(loginScreen, PHONE, PASSWORD));
        assertEquals(EcommerceActivity.class.getName(), shadowOf(loginScreen).getNextStartedActivity().getComponent().getClassName());
        // Now signed in, the original link shows the order directly with no login step.
        assertOrderShown(link);
    }

    // ---- helpers --------------------------------------------------------------------------

    static Map<String, String> data(String... keysAndValues) {
        // Pairs consecutive arguments as key then value and keeps their order. An odd count throws
        // on the missing last value, and a repeated key keeps its last value.
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    /** The shown notification with this title (not the group summary). */
    static Notification latestNotification(String title) {
        // Reverses the posted notifications so the newest is matched first. The title extra is
        // compared through String.valueOf, so a missing title becomes "null" and simply does not
        // match.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new ArrayList<>(shadowOf(manager).getAllNotifications());
        Collections.reverse(shown);
        for (Notification notification : shown) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                // Every matched notification, whatever its type, must carry the orders group key.
                assertEquals("com.bit.tharapa.group_orders", notification.getGroup());
                return notification;
            }
        }
        // Reports how many notifications were shown, which tells an empty tray apart from a wrong
        // title.
        throw new AssertionError("No notification titled " + title + " in " + shown.size());
    }

    /** The order screen the intent opens shows order 31, with no error message to toast. */
    static void assertOrderShown(Intent intent) throws InterruptedException {
        // Builds the order screen straight from the given intent, so it serves both the intent
        // login returns and the raw link.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActivityOrderDetailBinding binding = (ActivityOrderDetailBinding) order.binding;
        // The ternary turns false into null, so the wait lasts until the customer name is shown.
        assertNotNull(awaitOnMain(() -> "Mya Mya".contentEquals(binding.tvUserName.getText()) ? true : null));
        assertEquals(1, binding.rvItems.getAdapter().getItemCount());
        // A single item row and no error message show that the order loaded fully.
        assertNull(order.viewModel.getErrorMessage().getValue());
    }

    /** Taps the notification: the screen its content intent starts. */
    static Intent tap(Notification notification) throws PendingIntent.CanceledException {
        // Sends the content intent as a tap would, then idles the main looper so the activity gets
        // started. The result is read from the application, since the pending intent was not sent
        // from an activity.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Drawer "check for update": the dialog it ends with. */
    static UpdateDialog checkForUpdate(EcommerceActivity host) {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_update, 0);
        // The 400 ms advance lets the drawer action run its check and show the dialog. The cast
        // and the asserts fail if the latest dialog is another kind, missing or already dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Fires a drawer menu item and returns the activity the host started, or null if none was
     * started.
     */
    static Intent drawer(EcommerceActivity host, int id) {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the drawer closes first
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Builds the web page activity from the started intent, then checks the URL its WebView last
     * loaded and its action bar title.
     */
    static void assertWebPage(Intent started, String url, String title) {
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals(title, String.valueOf(page.getSupportActionBar().getTitle()));
    }

    /**
     * Logs in with the test phone and password, builds the shop screen from the intent login
     * started, and gives it 500 ms to load.
     */
    static EcommerceActivity logInAndOpenHost(LoginActivity login) throws Exception {
        Intent next = logIn(login, PHONE, PASSWORD);
        EcommerceActivity host = Robolectric.buildActivity(EcommerceActivity.class, next).setup().get();
        idleFor(Duration.ofMillis(500));
        return host;
    }
}
