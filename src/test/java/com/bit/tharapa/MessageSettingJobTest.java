/*
 * Opens the drawer's message settings on the order session's host screen, edits three automatic
 * messages and checks, after leaving and reopening the screen, that the two saved edits were kept
 * while a cancelled edit followed by an emptied message left the third message unchanged.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;

import com.bit.tharapa.ui.customview.MessageSettingView;
import com.bit.tharapa.ui.fragment.MessageSettingFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentSettingBinding;
import app.databinding.MainActivityBinding;

/** Job 49: the drawer's automatic order and delivery messages, edited and saved on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingJobTest extends OrderSession {

    /**
     * Puts a message view into editing and types the text; saving or cancelling is left to the
     * caller.
     */
    private static void edit(MessageSettingView setting, String message) {
        setting.editButton.performClick();
        setting.messageInput.setText(message);
    }

    @Test
    public void theAutomaticMessagesAreShownChangedAndSaved() throws Exception {
        host = openHostScreen();
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_message_setting, 0);
        // The clock is moved on so the drawer can close and the fragment can load its messages
        // before they are read.
        idleFor(Duration.ofMillis(800));
        MessageSettingFragment settings = currentFragment();
        FragmentSettingBinding screen = settings.binding;
        assertEquals("Aye Shop has confirmed your order.", screen.orderConfirmMsg.getMessage());

        edit(screen.orderConfirmMsg, "Your order is confirmed, thank you!");
        screen.orderConfirmMsg.saveButton.performClick();
        // Each save is followed by idle time so its request can finish before the next edit
        // starts.
        idleFor(Duration.ofMillis(500));
        edit(screen.deliverInfoMsg, "We deliver in Yangon within a day.");
        screen.deliverInfoMsg.saveButton.performClick();
        idleFor(Duration.ofMillis(500));

        // Cancel puts the message back; an emptied message is not saved.
        edit(screen.orderReceiveMsg, "Something else");
        screen.orderReceiveMsg.cancelButton.performClick();
        // The receive message is emptied after the cancel; the final check expects its original
        // text, so neither step may change it.
        edit(screen.orderReceiveMsg, "");
        screen.orderReceiveMsg.saveButton.performClick();
        idleFor(Duration.ofMillis(500));

        // Opened again, the screen shows what the stand-in kept.
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_analytics, 0);
        // Moving to analytics and back makes the fragment load anew rather than show values still
        // held in its views.
        idleFor(Duration.ofMillis(300));
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_message_setting, 0);
        idleFor(Duration.ofMillis(800));
        // The fragment is fetched again because reopening replaces it, and the old binding would
        // still point at the old views.
        screen = ((MessageSettingFragment) currentFragment()).binding;
        assertEquals("Your order is confirmed, thank you!", screen.orderConfirmMsg.getMessage());
        assertEquals("We deliver in Yangon within a day.", screen.deliverInfoMsg.getMessage());
        assertEquals("Thank you for your order at Aye Shop. We will confirm it soon.", screen.orderReceiveMsg.getMessage());
    }
}
