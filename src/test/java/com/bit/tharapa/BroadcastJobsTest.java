/*
 * Covers the broadcast history and the broadcast composer reached from the shop screen's Ads tab.
 * Tests seed broadcasts and subscribers into the shop data, open the Ads fragment through the ads
 * link test's helper, and switch to the history tab. They then wait on the fragment's adapter
 * items until the expected names appear, and check what the stored broadcast records hold after
 * each send or preview. Row chips and composer buttons are clicked to play the user's part, and
 * started intents and toasts are read through Robolectric shadows.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;
import com.bit.tharapa.ui.fragment.AdsFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model.Broadcast;
import app.ui.adapter.BroadcastListAdapter;

/** The broadcast jobs (25, 26) from the shop screen's Ads tab, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest extends ShopSession {

    /** From the shop screen's bottom bar to the Ads tab's second tab, the broadcast history. */
    static AdsFragment openBroadcasts(EcommerceActivity host) throws Exception {
        // Reuses the Ads link screen opener, then selects the tab at index 1.
        AdsFragment ads = AdsLinkJobsTest.openAdsLinks(host);
        AdsLinkJobsTest.view(ads).searchFilterView.tabLayout.getTabAt(1).select();
        return ads;
    }

    /** The names of the broadcasts listed (the loading row left out). */
    static List<String> broadcastNames(AdsFragment ads) {
        List<String> names = new ArrayList<>();
        // Rows with a null name are skipped; that is how a loading row stays out of the count.
        for (Broadcast broadcast : ads.itemAdapter.items) {
            if (broadcast.getName() != null) {
                names.add(broadcast.getName());
            }
        }
        return names;
    }

    static void awaitBroadcasts(AdsFragment ads, int count, String first) throws InterruptedException {
        // Waits until both the size and the first name match. It then asserts each separately, so
        // a failure shows which of the two differs.
        awaitOnMain(() -> broadcastNames(ads).size() == count && broadcastNames(ads).get(0).equals(first) ? true : null);
        assertEquals(count, broadcastNames(ads).size());
        assertEquals(first, broadcastNames(ads).get(0));
    }

    /**
     * Seeds a preview with zero counts, a custom body holding only text, and a preview flag of 1.
     * The returned object is the record later sends change, so the test reads results from it.
     */
    JsonObject addPreview(int id, String text, String day) {
        JsonObject broadcast = addBroadcast(id, text, 0, day, 0);
        broadcast.add("custom", json("{'text':'" + text + "','image':null,'url':null,'button_title':null}"));
        broadcast.addProperty("preview", 1);
        return broadcast;
    }

    @Test
    public void job25_browseTheBroadcastHistoryResendAndPreviewOne() throws Exception {
        // Twelve broadcasts dated by their number, plus the preview, make 13. The preview has the
        // latest date, so it heads the list.
        for (int n = 1; n <= 12; n++) {
            addBroadcast(n, "Link " + n, n, String.format("2026-03-%02d", n), n);
        }
        JsonObject weekend = addPreview(20, "Weekend sale", "2026-03-20");
        shop.subscribers.add("s1");
        shop.subscribers.add("s2");
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openBroadcasts(host);
        SearchFilterView filter = AdsLinkJobsTest.view(ads).searchFilterView;

        // Ten a page, newest first; the end of the list brings the rest.
        awaitBroadcasts(ads, 10, "Weekend sale");
        // Scrolling to position 10, past the first page of ten, brings the next page: all 13, with
        // the oldest last.
        AdsLinkJobsTest.view(ads).recyclerView.scrollToPosition(10);
        awaitBroadcasts(ads, 13, "Weekend sale");
        assertEquals("Link 1", broadcastNames(ads).get(12));
        // "link 1" matches Link 1 and Link 10 to 12 regardless of case, four in all, and Link 12
        // comes first as the newest.
        StockJobsTest.search(filter, "link 1");
        awaitBroadcasts(ads, 4, "Link 12");
        // Clearing the search brings back only the first page of ten.
        filter.searchEditText.setText("");
        awaitBroadcasts(ads, 10, "Weekend sale");

        // A preview offers Send: it goes to all subscribers and is no longer a preview.
        BroadcastListAdapter.CustomBroadcastHolder row = (BroadcastListAdapter.CustomBroadcastHolder)
                AdsLinkJobsTest.view(ads).recyclerView.findViewHolderForAdapterPosition(0);
        // Row 0 is the preview, and a row still flagged preview offers Send.
        assertEquals(View.VISIBLE, row.binding.chipSend.getVisibility());
        row.binding.chipSend.performClick();
        // Sending sets the record's preview field to JSON null and its recipient count to the two
        // seeded subscribers.
        awaitOnMain(() -> weekend.get("preview").isJsonNull() ? true : null);
        assertEquals(2, weekend.get("sent_recipient_count").getAsInt());
        awaitOnMain(() -> ShadowToast.showedToast("Broadcast sent successfully") ? true : null);
        assertNull(ads.itemAdapter.items.get(0).getPreview());
        // The chip is checked only after the clock is advanced, giving the row time to rebind
        // without the preview flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, row.binding.chipSend.getVisibility());

        // Preview opens the broadcast's Messenger link.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + FB_PAGE_ID + "?ref=Weekend%20sale"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.browser";
        app.activityInfo.name = "org.example.browser.Browser";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(browser, app);
        row.binding.chipPreview.performClick();
        assertEquals(browser.getData(), shadowOf(host).getNextStartedActivity().getData());
        // Previewing does not shrink the list below the first page.
        assertTrue(ads.itemAdapter.items.size() >= 10);
    }

    /** A one-pixel PNG, the picked image. */
    private static final String PIXEL =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==";

    @Test
    public void job26_composeAndSendACustomBroadcastWithTextImageAndLinkButton() throws Exception {
        // Three subscribers are the recipients the final plain send must count.
        shop.subscribers.add("s1");
        shop.subscribers.add("s2");
        shop.subscribers.add("s3");
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openBroadcasts(host);
        // The fab is checked only after the fragment has had 300 ms to show it.
        idleFor(Duration.ofMillis(300));
        assertTrue(AdsLinkJobsTest.view(ads).fab.isShown());

        // The + opens the composer; Send needs a text, and a link needs its button title.
        AdsLinkJobsTest.view(ads).fab.performClick();
        // Send stays disabled until the required fields are filled: a message always, a button
        // title once the link box is ticked, and an image once the image box is ticked.
        NewBroadcastAlertDialog composer = ads.broadcastDialog;
        assertTrue(composer.isShowing());
        assertFalse(composer.binding.btnSend.isEnabled());
        composer.binding.edMessage.setText("Weekend sale: 20% off");
        assertTrue(composer.binding.btnSend.isEnabled());
        composer.binding.cbLink.setChecked(true);
        composer.binding.edUrl.setText("example.com/sale");
        assertFalse(composer.binding.btnSend.isEnabled());
        composer.binding.edLinkBtnName.setText("Shop now");
        assertTrue(composer.binding.btnSend.isEnabled());

        // The image box waits for a picked image, uploaded and shown in the composer.
        composer.binding.cbImage.setChecked(true);
        assertFalse(composer.binding.btnSend.isEnabled());
        // Add image starts the picker for a result. A one-pixel file written to the cache is
        // returned as the picker's file path extra.
        composer.binding.btnAddImage.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        File image = new File(host.getCacheDir(), "sale.png");
        Files.write(image.toPath(), Base64.getDecoder().decode(PIXEL));
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, image.getAbsolutePath()));
        // Send enables again only once the image is in, and the stored image URL ends with the
        // picked file name after a hyphen.
        awaitOnMain(() -> composer.binding.btnSend.isEnabled() ? true : null);
        assertTrue(composer.imageUrl.endsWith("-sale.png"));

        // Preview sends it to no one and opens it in Messenger; the list shows it first.
        composer.binding.btnSavePreview.performClick();
        awaitOnMain(() -> shop.broadcasts.isEmpty() ? null : true);
        JsonObject preview = shop.broadcasts.get(0);
        assertEquals(1, preview.get("preview").getAsInt());
        assertEquals(0, preview.get("sent_recipient_count").getAsInt());
        JsonObject custom = preview.getAsJsonObject("custom");
        assertEquals("Weekend sale: 20% off", custom.get("text").getAsString());
        assertEquals("https://example.com/sale", custom.get("url").getAsString());
        assertEquals("Shop now", custom.get("button_title").getAsString());
        assertEquals(composer.imageUrl, custom.get("image").getAsString());
        // The new preview appears first in the list, and the composer has closed.
        awaitOnMain(() -> broadcastNames(ads).isEmpty() ? null : true);
        assertEquals("Weekend sale: 20% off", ads.itemAdapter.items.get(0).getCustom().getText());
        assertFalse(composer.isShowing());

        // Send broadcasts a text to all subscribers.
        AdsLinkJobsTest.view(ads).fab.performClick();
        // The fragment's composer field is read again after the fab reopens it.
        NewBroadcastAlertDialog second = ads.broadcastDialog;
        second.binding.edMessage.setText("New stock arrived");
        second.binding.btnSend.performClick();
        // The plain text send becomes the second stored record, reaches all three subscribers and
        // heads the list.
        awaitOnMain(() -> shop.broadcasts.size() == 2 ? true : null);
        assertEquals(3, shop.broadcasts.get(1).get("sent_recipient_count").getAsInt());
        awaitOnMain(() -> broadcastNames(ads).size() == 2 ? true : null);
        assertEquals("New stock arrived", ads.itemAdapter.items.get(0).getCustom().getText());
    }
}
