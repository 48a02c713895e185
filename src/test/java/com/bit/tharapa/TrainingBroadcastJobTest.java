/*
 * Robolectric tests for the training screen's broadcast tab, run through its compose dialog, its
 * list and its search and date filters. One test covers the whole flow. It sends a broadcast with
 * an image and a link button, saves a second one as a preview whose m.me link is opened, reloads
 * the history, filters it, and sends the saved preview from its row. The other test checks when
 * the compose dialog enables its buttons. Helpers reach the tab through the NavHostFragment's
 * child fragments and reach rows through the recycler. Most waits poll with await until a supplier
 * returns non-null.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.inputmethod.EditorInfo;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.TrainingActivity;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;
import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.databinding.MainActivityBinding;
import app.databinding.TrainingBroadcastBinding;
import app.model.Broadcast;
import app.ui.adapter.BroadcastListAdapter;

/** The training page's broadcasts (jobs 25/26 on TrainingBroadcastFragment): a custom broadcast, its history, sending a saved preview. */
@RunWith(RobolectricTestRunner.class)
public class TrainingBroadcastJobTest extends TrainingSession {

    @Test
    public void theBroadcastTabSendsCustomBroadcastsAndKeepsTheirHistory() throws Exception {
        // A browser on the device, which opens the Messenger preview link.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registers an activity for https VIEW intents so the preview's link has an activity to
        // resolve to.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, links);
        TrainingActivity host = openTrainingScreen();
        TrainingBroadcastFragment tab = openTab(host);
        assertEquals(0, tab.broadcastAdapter.getItemCount());

        // A broadcast with an image and a link button, sent at once.
        NewBroadcastAlertDialog compose = compose(tab);
        compose.binding.edMessage.setText("Sushi class enrolment is open!");
        compose.binding.cbImage.performClick();
        compose.binding.btnAddImage.performClick();
        Intent picker = started(host, ImagePickerActivity.class);
        assertNotNull(picker);
        // Answers the image picker with one file path in "extra.file_path". imageUrl is set only
        // after that file has been handled.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("extra.file_path", pickedImage("sushi.png").getPath()));
        assertNotNull(await(() -> compose.imageUrl));
        compose.binding.cbLink.performClick();
        compose.binding.edUrl.setText("aye.example/sushi");
        compose.binding.edLinkBtnName.setText("Enrol");
        // Send is enabled only once the message, the link and its button name are all filled in.
        assertNotNull(await(() -> compose.binding.btnSend.isEnabled() ? true : null));
        compose.binding.btnSend.performClick();
        assertNotNull(await(() -> compose.isShowing() ? null : true));
        Broadcast sent = tab.broadcastAdapter.getItem(0);
        assertEquals("Sushi class enrolment is open!", sent.getCustom().getText());
        // The stored image name ends with "-sushi.png", so the picked file's name is kept behind a
        // prefix.
        assertTrue(sent.getCustom().getImage().endsWith("-sushi.png"));
        assertEquals("https://aye.example/sushi", sent.getCustom().getUrl());
        assertEquals("Enrol", sent.getCustom().getButtonTitle());
        assertNull(sent.getPreview());

        // Saved for a preview: the Messenger preview opens, the broadcast waits to be sent.
        NewBroadcastAlertDialog preview = compose(tab);
        preview.binding.edMessage.setText("Knife skills starts Monday.");
        assertNotNull(await(() -> preview.binding.btnSavePreview.isEnabled() ? true : null));
        preview.binding.btnSavePreview.performClick();
        assertNotNull(await(() -> preview.isShowing() ? null : true));
        // The newest broadcast is at position 0. Its preview value of 1 marks it as saved but not
        // sent, while the sent one above had null.
        Broadcast saved = tab.broadcastAdapter.getItem(0);
        assertEquals(Integer.valueOf(1), saved.getPreview());
        Intent messenger = await(() -> {
            // Drains the activities started on the host until a VIEW intent turns up, skipping any
            // others started along the way.
            for (Intent intent; (intent = shadowOf(host).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    return intent;
                }
            }
            return null;
        });
        assertTrue(messenger.getDataString().contains("m.me/" + TRAINING_FB_PAGE_ID + "?ref="));
        // The link's ref parameter is the broadcast's name, which ties the preview back to this
        // broadcast.
        assertEquals(saved.getName(), messenger.getData().getQueryParameter("ref"));

        // The history comes back from the stand-in, newest first; a search narrows it.
        ((MainActivityBinding) host.binding).bttmNav.setSelectedItemId(R.id.nav_course);
        TrainingBroadcastFragment again = openTab(host);
        assertNotNull(await(() -> again.broadcastAdapter.getItemCount() == 2 ? true : null));
        assertEquals(List.of("Knife skills starts Monday.", "Sushi class enrolment is open!"), texts(again));
        TrainingBroadcastBinding screen = (TrainingBroadcastBinding) again.binding;
        screen.searchFilterView.searchEditText.setText("sushi");
        screen.searchFilterView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The lower-case "sushi" matches the "Sushi" message, so the search ignores case.
        assertNotNull(await(() -> again.broadcastAdapter.getItemCount() == 1 ? true : null));
        again.onRefresh();
        // A refresh lists both broadcasts again even though the query is still typed.
        assertNotNull(await(() -> again.broadcastAdapter.getItemCount() == 2 ? true : null));

        // A range across the month's ends around today, picked in order (months count from 0), keeps both.
        LocalDate from = LocalDate.now().withDayOfMonth(1).minusDays(1), to = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        // Months are passed 0-based, so getMonthValue() - 1 turns 1 to 12 into 0 to 11.
        screen.searchFilterView.onDateSet(null, from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth(),
                to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        idleFor(java.time.Duration.ofMillis(500));
        // Both dates are shown in LocalDate's ISO form, joined by " - ".
        assertEquals(from + " - " + to, screen.searchFilterView.dateRangeText.getText().toString());
        assertEquals(2, again.broadcastAdapter.getItemCount());

        // The saved preview's send chip sends it.
        row(again, 0).binding.chipSend.performClick();
        assertNotNull(await(() -> "Broadcast sent successfully".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertNull(again.broadcastAdapter.getItem(0).getPreview());
    }

    @Test
    public void aBroadcastNeedsAMessageAndALinkNeedsItsButtonName() throws Exception {
        TrainingBroadcastFragment tab = openTab(openTrainingScreen());
        NewBroadcastAlertDialog compose = compose(tab);
        compose.binding.edMessage.setText("Hello");
        // The text is set and then cleared so the text watchers run on an empty message.
        compose.binding.edMessage.setText("");
        assertTrue(!compose.binding.btnSend.isEnabled() && !compose.binding.btnSavePreview.isEnabled());
        compose.binding.edMessage.setText("Hello");
        assertTrue(compose.binding.btnSend.isEnabled());
        compose.binding.cbLink.performClick();
        compose.binding.edUrl.setText("aye.example");
        // Once the link is ticked and a URL is typed, the empty button name turns Send off again.
        assertTrue(!compose.binding.btnSend.isEnabled());
        compose.binding.edLinkBtnName.setText("Open");
        assertTrue(compose.binding.btnSend.isEnabled());
    }

    static TrainingBroadcastFragment openTab(TrainingActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).bttmNav.setSelectedItemId(R.id.nav_broadcast);
        TrainingBroadcastFragment tab = await(() -> {
            NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // Only a fragment whose view exists counts, so its binding and adapter can be used.
            return nav.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TrainingBroadcastFragment
                    && f.getView() != null).map(f -> (TrainingBroadcastFragment) f).findFirst().orElse(null);
        });
        // After the fragment is found, the looper runs for 500 ms so its first load can finish.
        idleFor(java.time.Duration.ofMillis(500));
        return tab;
    }

    static NewBroadcastAlertDialog compose(TrainingBroadcastFragment tab) throws InterruptedException {
        ((TrainingBroadcastBinding) tab.binding).fab.performClick();
        // Waits until the fragment has made the dialog and it is on screen. Returning null until
        // then keeps the await polling.
        return await(() -> tab.broadcastDialog != null && tab.broadcastDialog.isShowing() ? tab.broadcastDialog : null);
    }

    static List<String> texts(TrainingBroadcastFragment tab) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tab.broadcastAdapter.getItemCount(); i++) {
            // txtFlowName holds the broadcast's message text, as the check in the flow test
            // compares it with the messages sent.
            texts.add(row(tab, i).binding.txtFlowName.getText().toString());
        }
        return texts;
    }

    static BroadcastListAdapter.CustomBroadcastHolder row(TrainingBroadcastFragment tab, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // the recycler is laid out before and after scrolling to the row.
        RecyclerView view = ((TrainingBroadcastBinding) tab.binding).recyclerView;
        QAndAJobTest.layOut(view);
        view.scrollToPosition(position);
        QAndAJobTest.layOut(view);
        return (BroadcastListAdapter.CustomBroadcastHolder) view.findViewHolderForAdapterPosition(position);
    }
}
