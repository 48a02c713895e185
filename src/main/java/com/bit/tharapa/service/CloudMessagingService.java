/*
 * Turns incoming Firebase Cloud Messaging data payloads into local broadcasts and grouped system
 * notifications, and sends refreshed device tokens to the backend. onMessageReceived branches on
 * the "noti_type" value. The "enroll", "chat", "order" and "flow" types each build a tap
 * PendingIntent for a screen and post a notification, while "register" only sends local
 * broadcasts. Every posted notification goes through showGroupedNotifications, which pairs it with
 * a shared summary under one group key. Order notifications also carry Confirm and Cancel buttons
 * whose broadcast PendingIntents come from createActionIntent and buildAction.
 */
package com.bit.tharapa.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.bit.tharapa.TharapaApplication;
import com.bit.tharapa.chat.ChatDetailActivity;
import com.bit.tharapa.receiver.NotificationActionsReceiver;
import com.bit.tharapa.ui.activity.ChatRoomActivity;
import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import app.util.NotificationUtils;
import app.util.ViewUtils;

import app.GlideRequest;
import app.ImageRequestManager;
import app.analytics.Analytics;
import app.logging.LogErrorHandler;
import app.repository.ApiRepositoryImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public final class CloudMessagingService extends FirebaseMessagingService {

    public static final int defaultNotiType = 0;
    /**
     * FLAG_IMMUTABLE exists from API 23, so it is added only there. On every level
     * FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new intent's extras
     * instead of keeping the old ones.
     */
    private static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            : PendingIntent.FLAG_UPDATE_CURRENT;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d(remoteMessage.getData().toString());
        // Every field arrives as a string in this map. The Integer and Long parses of ids and
        // flags below are not caught, so a bad value ends the call before any notification is
        // posted.
        Map<String, String> want = remoteMessage.getData();

        // Without the key there is nothing to dispatch on, so the message is dropped with no log
        // at all.
        if (!want.containsKey("noti_type")) return;

        // Every matched case returns, so the logging after the switch runs only for a "noti_type"
        // value that no case names.
        switch (want.get("noti_type")) {
            case "enroll":
                // Missing display text becomes an empty string, so the builder always gets a
                // non-null title and body.
                String contentTitle = ViewUtils.displayText(remoteMessage.getData().get("title"));
                if (contentTitle == null) {
                    contentTitle = "";
                }
                String contentText = ViewUtils.displayText(remoteMessage.getData().get("body"));
                if (contentText == null) {
                    contentText = "";
                }
                String fbPageId = remoteMessage.getData().get("fb_page_id");
                String pageId = remoteMessage.getData().get("page_id");
                String enrollId = remoteMessage.getData().get("enrolls_id");
                String courseId = remoteMessage.getData().get("training_id");

                // The cast keeps the low 32 bits of the clock, so the value can be negative. It
                // serves as both the notification id and the PendingIntent request code, so each
                // message gets its own notification and PendingIntent instead of overwriting the
                // previous one.
                int id = (int) System.currentTimeMillis();

                // These checks throw NullPointerException for a payload missing enrolls_id,
                // fb_page_id or page_id, so no notification is posted for it.
                Objects.requireNonNull(enrollId);
                Objects.requireNonNull(fbPageId);
                Objects.requireNonNull(pageId);
                Intent detailIntent = new Intent(this, EnrollDetailActivity.class)
                        .putExtra("enrolls_id", enrollId)
                        .putExtra("fb_page_id", fbPageId)
                        .putExtra("page_id", pageId);
                // NEW_TASK with CLEAR_TASK makes a tap start the detail screen in a fresh task,
                // replacing whatever of the app was on the back stack.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent detailPendingIntent = PendingIntent.getActivity(this, id, detailIntent, PENDING_INTENT_FLAGS);

                BigTextStyle bigContentTextStyle = new BigTextStyle();
                bigContentTextStyle.bigText(contentText);

                // The body goes only into the expanded BigTextStyle; the collapsed content text is
                // passed as null.
                Builder groupedBuilder = NotificationUtils.createBuilder(this, contentTitle, null, detailPendingIntent, bigContentTextStyle);

                showGroupedNotifications(
                        id,
                        groupedBuilder,
                        NotificationUtils.createBuilder(this, null, null)
                );

                return;
            case "register":
                // Logged before anything else, so the event is recorded even if the later parse of
                // "deli" throws.
                Analytics.logEvent(getApplicationContext(), "business register successful");

                androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);

                // Listeners for "register" always hear first. At most one follow-up broadcast,
                // "template_type" or "deli", comes after it.
                broadcaster.sendBroadcast(new Intent("register"));

                boolean withContent = false;
                // Only the exact value "information" selects the template broadcast. Any other or
                // absent value falls through to the "deli" check.
                if (remoteMessage.getData().containsKey("template_type")) {
                    withContent = "information".equals(remoteMessage.getData().get("template_type"));
                }

                if (withContent) {
                    try {
                        // Blocks the receiving thread for 400 ms between the two local broadcasts.
                        // If interrupted, it prints the stack trace and still sends the second
                        // broadcast.
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    broadcaster.sendBroadcast(new Intent("template_type"));
                } else {
                    boolean deli = false;
                    if (remoteMessage.getData().containsKey("deli")) {
                        // Only the numeric value 1 counts. "1" gives true, "0" or "2" give false,
                        // and a non-numeric value throws NumberFormatException from parseInt.
                        deli = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("deli"))) == 1;
                    }
                    if (deli) {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        broadcaster.sendBroadcast(new Intent("deli"));
                    }
                }

                return;
            case "chat":
                String message = ViewUtils.displayText(remoteMessage.getData().get("message"));
                if (message == null) {
                    message = "";
                }

                String userId = remoteMessage.getData().get("customer_id");
                String userName = remoteMessage.getData().get("customer_name");
                String profilePhoto = remoteMessage.getData().get("photo_url");
                String shopId = remoteMessage.getData().get("shop_id");
                String recentDate = remoteMessage.getData().get("last_message_time");
                String pageIdChat = remoteMessage.getData().get("fb_page_id");

                // A chat payload missing any of these three sends neither the local broadcast nor
                // a notification. photo_url and last_message_time may be absent, and fb_page_id is
                // checked only by the parseLong further down.
                if (userId == null || userName == null || shopId == null) {
                    return;
                }

                // Sent before the notification is built, so local receivers hear of the message
                // even if a later parse throws.
                Intent broadcastIntent = new Intent("com.bit.tharapa.action.SendBroadcast");
                broadcastIntent.putExtra("receive_chat_notification", "yes");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                int idChat = (int) System.currentTimeMillis();

                // The pattern must match last_message_time exactly. A mismatch or missing value
                // throws inside the try below, and the recent_date extra is then simply left out.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Intent intent = new Intent(getApplicationContext(), ChatDetailActivity.class);
                intent.putExtra("customer_id", Integer.parseInt(userId));
                intent.putExtra("customer_name", userName);
                if (!TextUtils.isEmpty(profilePhoto)) {
                    intent.putExtra("profile_url", profilePhoto);
                }
                try {
                    Date date = dateFormat.parse(recentDate);
                    // getDate is the day of the month and getMonth is zero-based, so day 9 of
                    // month index 2 becomes "9 Mar" with English month names.
                    String convertedDate = date.getDate() + " " + new DateFormatSymbols().getMonths()[date.getMonth()].substring(0, 3);
                    intent.putExtra("recent_date", convertedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // shop_id and fb_page_id go in as int and long extras rather than strings. A
                // missing fb_page_id makes parseLong throw here.
                intent.putExtra("shop_id", Integer.parseInt(shopId));
                intent.putExtra("fb_page_id", Long.parseLong(pageIdChat));
                intent.putExtra("noti_type", "chat");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // setFlags replaces the flag added just above, leaving exactly NEW_TASK and
                // CLEAR_TASK on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, idChat, intent, PENDING_INTENT_FLAGS);
                String title = userName + " send message";

                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText(message);

                Builder groupedChatBuilder = NotificationUtils.createBuilder(this, title, null, pendingIntent, bigTextStyle);

                showGroupedNotifications(
                        idChat,
                        groupedChatBuilder,
                        NotificationUtils.createBuilder(this, null, null)
                );

                return;
            case "order": {
                String contentTitleAction = ViewUtils.displayText(remoteMessage.getData().get("title"));
                if (contentTitleAction == null) {
                    contentTitleAction = "";
                }
                String contentTextAction = ViewUtils.displayText(remoteMessage.getData().get("body"));
                if (contentTextAction == null) {
                    contentTextAction = "";
                }
                // Gives the Glide load below a non-null model. A failed load is caught there, and
                // the notification is posted without a large icon.
                String stockUrl = remoteMessage.getData().get("stock_url");
                if (stockUrl == null) {
                    stockUrl = "";
                }

                String enrollIdAction = remoteMessage.getData().get("order_id");
                String fbPageIdAction = remoteMessage.getData().get("fb_page_id");
                String fbSubscriberIdAction = remoteMessage.getData().get("fb_subscriber_id");
                String pageIdAction = remoteMessage.getData().get("page_id");
                // cart_id is not null-checked. It is passed as it is into both the detail intent
                // and the two action intents.
                String cartId = remoteMessage.getData().get("cart_id");

                // Shared by the notification, the detail PendingIntent and both action
                // PendingIntents. The two action intents stay distinct because PendingIntent
                // matching also compares the action strings, which differ.
                int idAction = (int) System.currentTimeMillis();

                Action confirmAction = buildAction(null, "Confirm", createActionIntent(enrollIdAction, cartId, pageIdAction, fbSubscriberIdAction, idAction, "confirm"));
                Action cancelAction = buildAction(null, "Cancel", createActionIntent(enrollIdAction, cartId, pageIdAction, fbSubscriberIdAction, idAction, "cancel"));

                Objects.requireNonNull(enrollIdAction);
                Objects.requireNonNull(fbPageIdAction);
                Objects.requireNonNull(pageIdAction);
                Intent orderDetailIntent = new Intent(this, OrderDetailActivity.class)
                        .putExtra("order_id", enrollIdAction)
                        .putExtra("fb_page_id", fbPageIdAction)
                        .putExtra("page_id", pageIdAction)
                        .putExtra("cart_id", cartId);
                orderDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent detailPendingIntentAction = PendingIntent.getActivity(this, idAction, orderDetailIntent, PENDING_INTENT_FLAGS);

                Builder actionBuilder = NotificationUtils.createBuilder(
                        this,
                        contentTitleAction,
                        contentTextAction,
                        null,
                        1,
                        detailPendingIntentAction);

                // Buttons appear in the order they are added: Confirm first, then Cancel.
                actionBuilder.addAction(confirmAction);
                actionBuilder.addAction(cancelAction);

                FutureTarget target = null;
                try {
                    // Load the stock image synchronously and use it as the large icon
                    com.bumptech.glide.RequestBuilder request = (GlideRequest) ((ImageRequestManager) Glide.with(this)).asDrawable();
                    request.load(stockUrl);
                    // submit starts the load, and get blocks this thread until the drawable is
                    // ready or the load fails.
                    target = request.submit();
                    // The loaded Drawable is converted because the large icon is set from a Bitmap
                    // here.
                    actionBuilder.setLargeIcon(NotificationUtils.drawableToBitmap((Drawable) target.get()));
                } catch (ExecutionException | InterruptedException e) {
                    Timber.e(e);
                    e.printStackTrace();
                }

                showGroupedNotifications(
                        idAction,
                        actionBuilder,
                        NotificationUtils.createBuilder(this, null, null));

                // The icon may be Glide's own bitmap, so the target is cleared only once the
                // notification holding it is shown.
                if (target != null) {
                    Glide.with(this).clear(target);
                }
                return;
            }
            case "flow":
                String contentTitleFlow = ViewUtils.displayText(remoteMessage.getData().get("title"));
                if (contentTitleFlow == null) {
                    contentTitleFlow = "";
                }
                String contentTextFlow = ViewUtils.displayText(remoteMessage.getData().get("body"));
                if (contentTextFlow == null) {
                    contentTextFlow = "";
                }
                String fbPageIdFlow = remoteMessage.getData().get("fb_page_id");
                String fbSubscriberIdFlow = remoteMessage.getData().get("fb_subscriber_id");
                String updatedAtFlow = remoteMessage.getData().get("sub_updated_at");

                // All three are required, and a missing one drops the message. Non-numeric ids
                // make parseLong throw below instead.
                if (fbPageIdFlow == null || fbSubscriberIdFlow == null || updatedAtFlow == null) {
                    return;
                }

                // Reuses the id, detailPendingIntent and groupedBuilder variables declared in the
                // "enroll" case, which share the switch's scope. Each is reassigned here, so no
                // value from that case carries over.
                id = (int) System.currentTimeMillis();

                // The page picture is read from app preferences keyed by the page id string, and
                // an unknown page gives an empty string.
                String pagePic = TharapaApplication.getAppPreferences().getString(fbPageIdFlow, "");
                long fbPageIdF = Long.parseLong(fbPageIdFlow);
                long fbSubscriberIdF = Long.parseLong(fbSubscriberIdFlow);

                // The (Parcelable) cast on the null chat_user picks one putExtra overload, since a
                // bare null would be ambiguous among them.
                Intent chatRoomIntent = new Intent(this, ChatRoomActivity.class)
                        .putExtra("fb_page_url", pagePic)
                        .putExtra("fb_page_id", fbPageIdF)
                        .putExtra("fb_subscriber_id", fbSubscriberIdF)
                        .putExtra("updated_at", updatedAtFlow)
                        .putExtra("chat_user", (Parcelable) null);
                chatRoomIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                detailPendingIntent = PendingIntent.getActivity(this, id, chatRoomIntent, PENDING_INTENT_FLAGS);

                BigTextStyle bigTextStyleFlow = new BigTextStyle();
                bigTextStyleFlow.bigText(contentTextFlow);

                groupedBuilder = NotificationUtils.createBuilder(this, contentTitleFlow, null, detailPendingIntent, bigTextStyleFlow);

                showGroupedNotifications(
                        id,
                        groupedBuilder,
                        NotificationUtils.createBuilder(this, null, null)
                );

                return;
        }

        String errorMessage = "Unknown Notification Type! : " + want.get("noti_type");
        // The message goes to both the Crashlytics log and Timber, and no notification is shown.
        FirebaseCrashlytics.getInstance().log(errorMessage);
        Timber.e(errorMessage);
    }

    /**
     * Called with each new registration token. The token is logged and posted through the
     * repository singleton, with errors handed to LogErrorHandler.INSTANCE.
     */
    @Override
    public void onNewToken(String token) {
        Timber.i("FCM onNewToken: %s", token);
        ApiRepositoryImpl.getInstance().postFcmToken(token, LogErrorHandler.INSTANCE);
    }

    /**
     * Thin wrapper over the Action constructor. Both callers in this class pass a null icon.
     */
    public Action buildAction(IconCompat icon, CharSequence title, PendingIntent intent) {
        return new Action(
                icon,
                title,
                intent);
    }

    /**
     * Posts the given notification under its own id, then the summary under the fixed id 1001,
     * both in one group. Because the summary id never changes, each call replaces the single
     * summary instead of adding another, while the individual notifications build up.
     */
    public void showGroupedNotifications(
            int id,
            Builder builderNoti,
            Builder summaryBuilderNoti) {

        builderNoti.setGroup("com.bit.tharapa.group_orders");

        summaryBuilderNoti.setGroup("com.bit.tharapa.group_orders");
        // Marks this builder as the group summary, so the system can collapse the group's
        // notifications under it.
        summaryBuilderNoti.setGroupSummary(true); // Group Summary

        NotificationUtils.notify(this, id, builderNoti);
        NotificationUtils.notify(this, 1001, summaryBuilderNoti);
    }

    /**
     * Builds the broadcast PendingIntent behind one order button. The action string, "confirm" or
     * "cancel", tells NotificationActionsReceiver which button was pressed, and the extras name
     * the order, cart, page and subscriber.
     */
    public final PendingIntent createActionIntent(
            String enrollId,
            String cartId,
            String pageId,
            String subId,
            int id,
            String action
    ) {
        // Intent delivered to NotificationActionsReceiver when an action is tapped
        Intent broadcast = new Intent(this, NotificationActionsReceiver.class);
        broadcast.setAction(action);

        broadcast.putExtra("order_id", enrollId);
        broadcast.putExtra("page_id", pageId);
        // The same value the notification was posted under, so the receiver can refer to that
        // notification.
        broadcast.putExtra("com.bit.tharapa.notification_id", id);
        broadcast.putExtra("fb_subscriber_id", subId);
        broadcast.putExtra("cart_id", cartId);

        // The notification id is used as the request code. Together with the distinct action
        // strings, this keeps the Confirm and Cancel intents of one notification, and those of
        // different notifications, from replacing each other.
        return PendingIntent.getBroadcast(this, id, broadcast, PENDING_INTENT_FLAGS);
    }
}
