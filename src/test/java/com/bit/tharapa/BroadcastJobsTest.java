package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.AdsFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.Broadcast;
import app.ui.adapter.BroadcastListAdapter;

/** The broadcast jobs (25, 26) from the shop screen's Ads tab, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest extends ShopSession {

    /** From the shop screen's bottom bar to the Ads tab's second tab, the broadcast history. */
    static AdsFragment openBroadcasts(EcommerceActivity host) throws Exception {
        AdsFragment ads = AdsLinkJobsTest.openAdsLinks(host);
        AdsLinkJobsTest.view(ads).searchFilterView.tabLayout.getTabAt(1).select();
        return ads;
    }

    /** The names of the broadcasts listed (the loading row left out). */
    static List<String> broadcastNames(AdsFragment ads) {
        List<String> names = new ArrayList<>();
        for (Broadcast broadcast : ads.itemAdapter.items) {
            if (broadcast.getName() != null) {
                names.add(broadcast.getName());
            }
        }
        return names;
    }

    static void awaitBroadcasts(AdsFragment ads, int count, String first) throws InterruptedException {
        awaitOnMain(() -> broadcastNames(ads).size() == count && broadcastNames(ads).get(0).equals(first) ? true : null);
        assertEquals(count, broadcastNames(ads).size());
        assertEquals(first, broadcastNames(ads).get(0));
    }

    JsonObject addPreview(int id, String text, String day) {
        JsonObject broadcast = addBroadcast(id, text, 0, day, 0);
        broadcast.add("custom", json("{'text':'" + text + "','image':null,'url':null,'button_title':null}"));
        broadcast.addProperty("preview", 1);
        return broadcast;
    }

    @Test
    public void job25_browseTheBroadcastHistoryResendAndPreviewOne() throws Exception {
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
        AdsLinkJobsTest.view(ads).recyclerView.scrollToPosition(10);
        awaitBroadcasts(ads, 13, "Weekend sale");
        assertEquals("Link 1", broadcastNames(ads).get(12));
        StockJobsTest.search(filter, "link 1");
        awaitBroadcasts(ads, 4, "Link 12");
        filter.searchEditText.setText("");
        awaitBroadcasts(ads, 10, "Weekend sale");

        // A preview offers Send: it goes to all subscribers and is no longer a preview.
        BroadcastListAdapter.CustomBroadcastHolder row = (BroadcastListAdapter.CustomBroadcastHolder)
                AdsLinkJobsTest.view(ads).recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.binding.chipSend.getVisibility());
        row.binding.chipSend.performClick();
        awaitOnMain(() -> weekend.get("preview").isJsonNull() ? true : null);
        assertEquals(2, weekend.get("sent_recipient_count").getAsInt());
        awaitOnMain(() -> "Broadcast sent successfully".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(ads.itemAdapter.items.get(0).getPreview());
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
        assertTrue(ads.itemAdapter.items.size() >= 10);
    }
}
