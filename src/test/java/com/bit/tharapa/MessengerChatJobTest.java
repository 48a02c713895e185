/*
 * Exercises the Messenger inbox, a conversation and a subscriber's profile under Robolectric
 * against a local HTTP and socket.io server whose chat state each test fills through server.chat,
 * before or while the screens are open. openInbox and openConversation walk the app from the host
 * screen to the screen under test, follow builds the activity the last screen started, and settle
 * polls on the main looper until adapters and views reach an expected state. row lays a
 * RecyclerView out at a fixed size so a row's view can be clicked, and conversation and message
 * read adapter items by position, with position 0 the newest.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.ChatListActivity;
import com.bit.tharapa.ui.activity.ChatRoomActivity;
import com.bit.tharapa.ui.activity.ChatUserActivity;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.VideoViewActivity;
import com.google.android.material.chip.Chip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityChatListBinding;
import app.databinding.ChatRoomBinding;
import app.databinding.ChatUserBinding;
import app.databinding.MainActivityBinding;
import app.model.response.AdminNotification;
import app.model.response.Chat2;
import app.model.response.ChatUser;

/**
 * Jobs 42-44: the Messenger inbox (drawer "Chats"), a conversation and a subscriber's profile,
 * against the stand-in API and its socket.io server, with the shop's subscribers writing in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerChatJobTest extends StandInSession {

    @Test
    public void theInboxFromTheDrawerListsConversationsAndANewMessageArrivesLive() throws Exception {
        // Ko Ko writes after Mya Mya, which is why Ko Ko is expected at position 0 below.
        server.chat.subscriberWrites(shop, 1001, "Mya Mya", "text", "Is the red dress in stock?");
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "text", "Hello");

        ChatListActivity inbox = openInbox();
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 2));
        assertEquals("Ko Ko", conversation(inbox, 0).getName());
        assertEquals("Is the red dress in stock?", conversation(inbox, 1).getLastMessage());

        // This message comes while the inbox is already open, so it can only reach the list live;
        // the new subscriber goes to the top.
        server.chat.subscriberWrites(shop, 1003, "Aung", "text", "New here");
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 3));
        assertEquals("Aung", conversation(inbox, 0).getName());
        assertEquals("New here", conversation(inbox, 0).getLastMessage());
    }

    @Test
    public void aFirstMessageArrivesLiveInAnEmptyInbox() throws Exception {
        ChatListActivity inbox = openInbox();
        // The message is written only after the first load has ended with nothing more to fetch,
        // so the one row can only have come live.
        assertTrue(settle(() -> !inbox.hasMore));
        idleFor(Duration.ofMillis(500));

        server.chat.subscriberWrites(shop, 1003, "Aung", "text", "New here");
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 1));
        assertEquals("Aung", conversation(inbox, 0).getName());
    }

    @Test
    public void theInboxLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        // Twelve distinct subscribers, ids 2001 to 2012, more than the first page holds.
        for (int i = 1; i <= 12; i++) {
            server.chat.subscriberWrites(shop, 2000 + i, "Customer " + i, "text", "Hello " + i);
        }
        ChatListActivity inbox = openInbox();
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 10));

        ((ActivityChatListBinding) inbox.binding).rvChats.scrollToPosition(9);
        // Scrolling to position 9, the last of the ten loaded rows, brings in the next page; the
        // two remaining rows make 12.
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 12));
        // Collecting the subscriber ids into a set shows no conversation was loaded twice across
        // pages: a duplicate would leave fewer than 12.
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            shown.add(conversation(inbox, i).getFbSubscriberId());
        }
        assertEquals(12, shown.size());
    }

    @Test
    public void theInboxFiltersByStarAndLabelSearchesByNameKeepsItsHistoryAndRefreshesOnReconnect() throws Exception {
        server.chat.subscriberWrites(shop, 1001, "Mya Mya", "text", "Is the red dress in stock?");
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "text", "Hello");
        server.chat.subscriberWrites(shop, 1003, "Aung", "text", "New here");
        // Subscriber 1002 gets tag value 1, which the status filter at index 1 selects; 1003 gets
        // the VIP label.
        server.chat.tag(shop, 1002, 1);
        server.chat.tag(shop, 1003, 0, "VIP");
        ChatListActivity inbox = openInbox();
        ActivityChatListBinding binding = (ActivityChatListBinding) inbox.binding;
        // Both counts are awaited because the label selection below needs index 1 to exist.
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 3 && binding.spinnerLabel.getCount() == 2));

        // Status index 1 keeps only Ko Ko, the subscriber tagged with 1.
        binding.spinnerStatus.setSelection(1);
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 1));
        assertEquals("Ko Ko", conversation(inbox, 0).getName());
        // The status filter is reset first so the label filter alone decides; label index 1 must
        // keep only 1003, the VIP subscriber.
        binding.spinnerStatus.setSelection(0);
        binding.spinnerLabel.setSelection(1);
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 1 && conversation(inbox, 0).getFbSubscriberId() == 1003));
        binding.spinnerLabel.setSelection(0);
        // With both filters back at index 0, all three conversations return.
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 3));

        binding.edSearch.setText("mya");
        // Typing alone starts the search, with no search action sent; the RecyclerView's adapter
        // switches from chatAdapter to statusAdapter, which holds the one match.
        assertTrue(settle(() -> binding.rvChats.getAdapter() == inbox.statusAdapter && inbox.statusAdapter.getDataCount() == 1));
        assertEquals("Mya Mya", ((ChatUser) inbox.statusAdapter.items.get(0)).getName());
        binding.ivCloseSearch.performClick();
        // closing the search lets the list ask for a page 2 again; its empty answer resets the list
        assertTrue(settle(() -> binding.rvChats.getAdapter() == inbox.chatAdapter && !inbox.hasMore));

        // the history: one notification per message, newest first; opening one marks it read
        binding.bottomNav.setSelectedItemId(R.id.action_history);
        // The history tab fills searchAdapter with one notification per written message: three
        // messages give three.
        assertTrue(settle(() -> inbox.searchAdapter.getDataCount() == 3));
        AdminNotification newest = (AdminNotification) inbox.searchAdapter.items.get(0);
        assertEquals("Aung", newest.getName());
        assertEquals(0, newest.getRead());
        // Tapping the newest notification opens Aung's conversation, subscriber 1003, and must
        // also mark that notification read.
        row(binding.rvChats, 0).performClick();
        Intent room = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1003L, room.getLongExtra("fb_subscriber_id", 0));
        assertTrue(settle(() -> ((AdminNotification) inbox.searchAdapter.items.get(0)).getRead() == 1));
        binding.bottomNav.setSelectedItemId(R.id.action_chat);

        // a message that came while the socket was down shows once it reconnects
        server.stop();
        // The subscriber writes while the server is stopped, so the message cannot arrive over the
        // socket; it can only appear through the refresh after the reconnect.
        server.chat.subscriberWrites(shop, 1004, "Thu", "text", "Are you open?");
        server.start();
        // Thu, 1004, joins the three others at the top, giving four.
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() == 4 && conversation(inbox, 0).getFbSubscriberId() == 1004));
    }

    @Test
    public void aConversationShowsItsMessagesTakesATextAndAnImageReplyAndOpensItsVideo() throws Exception {
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "text", "Hello");
        // The video message is written last, so it sits at position 0 and Hello at 1.
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "video", "http://127.0.0.1:8080/clips/dress.mp4");
        ChatRoomActivity room = openConversation(openInbox());
        ChatRoomBinding binding = (ChatRoomBinding) room.binding;
        assertTrue(settle(() -> room.adapter.getDataCount() == 2));
        assertEquals("Hello", message(room, 1).getMessage());

        binding.edSend.setText("Yes, size M is left");
        binding.btnSend.performClick();
        assertTrue(settle(() -> room.adapter.getDataCount() == 3));
        assertEquals("Yes, size M is left", message(room, 0).getMessage());
        // The sent text goes to the top, and isPage marks it as written by the shop's page rather
        // than the subscriber; the input is cleared after sending.
        assertTrue(message(room, 0).isPage());
        assertEquals("", binding.edSend.getText().toString());

        // Four bytes that begin a PNG signature are enough, since the test compares the bytes that
        // come back from the sent URL and never decodes the image.
        File photo = new File(room.getCacheDir(), "dress.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The png extension is registered as image/png so a type lookup for the picked file finds
        // one.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        binding.ivAddAttachment.performClick();
        // ivAddAttachment starts an activity for result; its intent is reused below to hand back
        // the photo's file Uri as the picker's answer.
        Intent picker = shadowOf(room).getNextStartedActivityForResult().intent;
        shadowOf(room).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked file's name shows, and its remove button takes it away again.
        assertTrue(binding.tvAttachment.isShown() && binding.ivRemoveAttachment.isShown());
        binding.ivRemoveAttachment.performClick();
        // With the attachment removed and the text field emptied by the earlier send, there is
        // nothing left to send, so the button must be disabled.
        assertFalse(binding.tvAttachment.isShown() || binding.btnSend.isEnabled());
        // The same result is delivered again to attach the photo anew.
        shadowOf(room).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(binding.btnSend.isEnabled());
        binding.btnSend.performClick();
        assertTrue(settle(() -> room.adapter.getDataCount() == 4));
        assertEquals("image", message(room, 0).getAttachments().get(0).getType());
        assertTrue(message(room, 0).isPage());
        // Opening the URL the sent image points at reads the uploaded file back from the local
        // server; equal bytes show the upload carried the picked file.
        try (InputStream sent = new URL(message(room, 0).getAttachments().get(0).getPayload().getUrl()).openStream()) {
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, sent.readAllBytes());
        }
        // The next reply goes as text alone, without the file sent before.
        binding.edSend.setText("Anything else?");
        binding.btnSend.performClick();
        assertTrue(settle(() -> room.adapter.getDataCount() == 5));
        assertEquals("Anything else?", message(room, 0).getMessage());
        assertTrue(message(room, 0).getAttachments() == null || message(room, 0).getAttachments().isEmpty());

        // After five messages, newest first, the list is "Anything else?", the image, the first
        // reply, the video and Hello, so position 3 is the video.
        row(binding.rvChats, 3).findViewById(R.id.cv_video).performClick();
        Intent video = shadowOf(room).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        // The video's URL travels as web_url, and building the activity from the intent checks
        // that it starts with it.
        assertEquals("http://127.0.0.1:8080/clips/dress.mp4", video.getStringExtra("web_url"));
        assertNotNull(Robolectric.buildActivity(VideoViewActivity.class, video).setup().get());
    }

    @Test
    public void eachKindOfMessageHasItsViewTypeAndAnEmptyReplyCannotBeSent() throws Exception {
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "text", "Hello");
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "image", "http://127.0.0.1:8080/p.jpg");
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "audio", "http://127.0.0.1:8080/a.mp4");
        server.chat.subscriberWrites(shop, 1002, "Ko Ko", "video", "http://127.0.0.1:8080/v.mp4");
        ChatRoomActivity room = openConversation(openInbox());
        ChatRoomBinding binding = (ChatRoomBinding) room.binding;
        assertTrue(settle(() -> room.adapter.getDataCount() == 4));

        // Three spaces count as empty, so the button stays disabled; the check follows the text
        // change alone, with no click.
        binding.edSend.setText("   ");
        assertFalse(binding.btnSend.isEnabled());
        binding.edSend.setText("Thanks");
        assertTrue(binding.btnSend.isEnabled());
        binding.btnSend.performClick();

        assertTrue(settle(() -> room.adapter.getDataCount() == 5));
        // The expected view types are layout ids, newest first: the reply just sent, then video,
        // audio, image and text, the reverse of the order written.
        int[] expected = {R.layout.item_chat_send, R.layout.item_chat_receive_video,
                R.layout.item_chat_receive_audio, R.layout.item_chat_receive_image, R.layout.item_chat_receive};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("item " + i, expected[i], room.adapter.getItemViewType(i));
        }
    }

    @Test
    public void aSubscriberIsRatedLabelledAndAssignedToStaff() throws Exception {
        server.chat.subscriberWrites(shop, 1001, "Mya Mya", "text", "Is the red dress in stock?");
        server.chat.addLabel(shop, "VIP");
        server.chat.addStaff(shop, "Thida", "thida@shop.example");
        ChatRoomActivity room = openConversation(openInbox());
        assertTrue(settle(() -> room.adapter.getDataCount() == 1));
        ((ChatRoomBinding) room.binding).ivUser.performClick();
        ChatUserActivity profile = follow(room);
        ChatUserBinding binding = (ChatUserBinding) profile.binding;
        assertEquals("Mya Mya", binding.tvUserName.getText().toString());
        // VIP, added to the shop and not yet on this subscriber, is the single suggested label.
        assertTrue(settle(() -> binding.suggestedLabelsGroup.getChildCount() == 1));

        binding.btnRating.performClick();
        // One tap on the rating button is expected to set the rating to 1.
        assertTrue(settle(() -> binding.rating.getProgress() == 1));

        binding.suggestedLabelsGroup.getChildAt(0).performClick();
        // Tapping a suggestion moves it: it joins labelsGroup and leaves the suggestions.
        assertTrue(settle(() -> binding.labelsGroup.getChildCount() == 1 && binding.suggestedLabelsGroup.getChildCount() == 0));
        assertEquals("VIP", ((Chip) binding.labelsGroup.getChildAt(0)).getText().toString());
        // The label field is focused before typing; ivAdd then adds Wholesale as a second label.
        binding.edLabel.requestFocus();
        binding.edLabel.setText("Wholesale");
        binding.ivAdd.performClick();
        assertTrue(settle(() -> binding.labelsGroup.getChildCount() == 2));
        ((Chip) binding.labelsGroup.getChildAt(0)).performCloseIconClick();
        // Closing the first chip, VIP, removes that label and leaves Wholesale.
        assertTrue(settle(() -> binding.labelsGroup.getChildCount() == 1));
        assertEquals("Wholesale", ((Chip) binding.labelsGroup.getChildAt(0)).getText().toString());

        binding.addAssign.performClick();
        // The assign dialog is found as the latest shown dialog, awaited until it holds its staff
        // list.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_users) != null));
        RecyclerView staff = ShadowDialog.getLatestDialog().findViewById(R.id.rv_users);
        // The staff list has two rows with one staff member added, and the test takes row 1 as
        // Thida.
        assertTrue(settle(() -> staff.getAdapter().getItemCount() == 2));
        row(staff, 1).performClick();
        // the assigned staff member's chip takes the place of the Assign chip
        assertTrue(settle(() -> binding.assignByGroup.getChildCount() == 1
                && "Thida".equals(((TextView) binding.assignByGroup.getChildAt(0)).getText().toString())));
        assertEquals(View.GONE, binding.addAssign.getVisibility());
    }

    /** From the launcher through login to the shop, then the drawer's "Chats". */
    private ChatListActivity openInbox() throws Exception {
        EcommerceActivity host = openHostScreen();
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_chats, 0);
        // the drawer closes before the item's action runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // follow builds the screen that the drawer's action started.
        return follow(host);
    }

    /** Taps the inbox's first conversation. */
    private ChatRoomActivity openConversation(ChatListActivity inbox) throws Exception {
        // The first conversation must be loaded before its row can be tapped.
        assertTrue(settle(() -> inbox.chatAdapter.getDataCount() > 0));
        row(((ActivityChatListBinding) inbox.binding).rvChats, 0).performClick();
        return follow(inbox);
    }

    /** Builds the screen the activity started last. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Activity from) throws Exception {
        // The started intent is awaited, since the activity may be started only after main looper
        // work; assertNotNull fails the test when none came.
        Intent next = awaitOnMain(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(next);
        // The class is looked up from the intent's component; because the cast is unchecked, a
        // caller expecting another activity type fails with ClassCastException where it assigns
        // the result.
        Class<A> screen = (Class<A>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // Measures 1080 wide exactly and at most 1920 high, then lays out at the measured height
        // so RecyclerView creates holders for the rows that fit; a position outside them has no
        // holder, and reading itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets HTTP answers and socket events come back and the main looper's clock run on (debounced
     * search, delayed actions) until the condition holds, for up to eight seconds.
     */
    static boolean settle(BooleanSupplier condition) throws InterruptedException {
        // The ternary turns a false condition into null so awaitOnMain treats it as not yet met;
        // settle is true only when a value comes back, and otherwise leaves false for the caller's
        // assertTrue.
        return awaitOnMain(() -> condition.getAsBoolean() ? true : null, Duration.ofMillis(50)) != null;
    }

    private static ChatUser conversation(ChatListActivity inbox, int position) {
        // Reads the inbox adapter's item as a ChatUser; position 0 is the conversation with the
        // newest message.
        return (ChatUser) inbox.chatAdapter.items.get(position);
    }

    private static Chat2 message(ChatRoomActivity room, int position) {
        // Reads a conversation item as a Chat2; position 0 is the newest message.
        return (Chat2) room.adapter.items.get(position);
    }
}
