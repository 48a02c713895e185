/*
 * Robolectric jobs that drive the shop screen through its real views and dialogs. Each seeds data
 * in shop with the ShopSession helpers, opens EcommerceActivity, taps buttons, menus and dialog
 * buttons, then checks both the screen and what shop recorded. Work posted to the main looper runs
 * through the idle and idleFor calls. The lambdas given to awaitOnMain return null to keep waiting
 * and true once their condition holds. The static helpers wrap steps that repeat across jobs, such
 * as reaching a visible row, opening the Ads-link tab, picking a date range or opening a link's
 * dialog.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.AdsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.AdsFragmentBinding;
import app.databinding.MainActivityBinding;
import app.model.response.PaginatedResponse;
import app.ui.adapter.AdsLinkAdapter;
import app.ui.adapter.BroadcastListAdapter;
import app.ui.dialog.BroadcastDialog;
import app.ui.dialog.RangePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.bit.tharapa.ui.fragment.StockListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.adapter.StockListAdapter;

/** The Ads-link jobs (20-24) from the shop screen, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class AdsLinkJobsTest extends ShopSession {

    /** The stock list's row at this position, scrolled into view. */
    static StockListAdapter.StockViewHolder stockRow(StockListFragment list, int position) {
        // RecyclerView keeps holders only for laid-out rows, so the row is scrolled to and the
        // looper idled first; otherwise findViewHolderForAdapterPosition can return null.
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (StockListAdapter.StockViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the create button and answers the name dialog with this name. */
    static void createAdsLink(StockListFragment list, String name) {
        // The create button opens an AlertDialog. Its first EditText takes the name, the positive
        // button submits, and the idle lets the resulting main-thread work run.
        list.binding.btnCreateGallery.performClick();
        AlertDialog dialog = showingDialog();
        firstIn(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job20_selectUpToTenProductsAndBuildAnAdsLinkWithAName() throws Exception {
        // Twelve stocks, two more than the ten one link may hold.
        for (int n = 1; n <= 12; n++) {
            addStock(n, "Item " + n, 0, 0, n * 100, "2026-01-01");
        }
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        // Waits until all 12 rows are in the adapter before any row is touched.
        awaitOnMain(() -> list.stockAdapter.items.size() == 12 ? true : null);

        // Select from the row's pop-up starts selection with that row; ticks add rows up to ten.
        list.binding.recyclerView.scrollToPosition(0);
        StockListAdapter.StockViewHolder first = stockRow(list, 0);
        first.moreButton.performClick();
        tapMenuItem("Select");
        for (int i = 1; i < 10; i++) {
            stockRow(list, i).checkBox.performClick();
        }
        // Row 0 from Select plus the nine ticked rows makes the 10 expected.
        assertEquals(10, list.selectedStocks.size());
        assertEquals(View.VISIBLE, list.binding.btnCreateGallery.getVisibility());

        // The eleventh is refused: the create button goes until one is unticked.
        stockRow(list, 10).checkBox.performClick();
        assertTrue(ShadowToast.showedToast("Gallery count exceeds limit!"));
        assertEquals(View.GONE, list.binding.btnCreateGallery.getVisibility());
        // Unticking row 10 again brings the button back, with ten still selected.
        stockRow(list, 10).checkBox.performClick();
        assertEquals(View.VISIBLE, list.binding.btnCreateGallery.getVisibility());

        // An empty name is refused before anything is sent.
        createAdsLink(list, "");
        assertTrue(ShadowToast.showedToast("You need to fill Ads link name!"));
        // 300 ms of looper time gives any request a chance to be recorded before checking that
        // none was.
        idleFor(Duration.ofMillis(300));
        assertTrue(shop.flows.isEmpty());

        createAdsLink(list, "Summer Sale");
        awaitOnMain(() -> shop.flows.isEmpty() ? null : true);
        JsonObject flow = shop.flows.get(0);
        assertEquals("Summer Sale", flow.get("name").getAsString());
        JsonArray ids = flow.getAsJsonArray("stock_ids");
        assertEquals(10, ids.size());
        // The first id sent is 12: row 0, picked first through Select, holds stock 12.
        assertEquals(12, ids.get(0).getAsInt());
        // A created link clears the selection, which also hides the create button checked below.
        awaitOnMain(() -> list.selectedStocks.isEmpty() ? true : null);
        // This toast carries the name with its space as typed. The copied and posted links in
        // later jobs have it percent-encoded.
        assertTrue(ShadowToast.showedToast("m.me/" + FB_PAGE_ID + "?ref=Summer Sale"));
        assertEquals(View.GONE, list.binding.btnCreateGallery.getVisibility());
    }

    /** From the shop screen's bottom bar to the Ads-link list. */
    static AdsFragment openAdsLinks(EcommerceActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).bttmNav.setSelectedItemId(R.id.nav_ads_link);
        // 300 ms of looper time lets the fragment swap finish before shown returns the visible
        // fragment.
        idleFor(Duration.ofMillis(300));
        return shown(host);
    }

    static AdsFragmentBinding view(AdsFragment ads) {
        return (AdsFragmentBinding) ads.binding;
    }

    static List<String> linkNames(AdsFragment ads) {
        List<String> names = new ArrayList<>();
        for (Object item : ads.adapter.items) {
            // Each adapter item is read as a PagedItem to get its name.
            names.add(((PaginatedResponse.PagedItem) item).getName());
        }
        return names;
    }

    static void awaitLinks(AdsFragment ads, int count, String first) throws InterruptedException {
        // Both the size and the first name must match. Otherwise a list of the right size left
        // over from before a search or filter could be taken for the new one.
        awaitOnMain(() -> linkNames(ads).size() == count && linkNames(ads).get(0).equals(first) ? true : null);
        assertEquals(count, linkNames(ads).size());
        assertEquals(first, linkNames(ads).get(0));
    }

    /** Taps the date icon and picks this range in the range picker. */
    static void pickRange(SearchFilterView filter, Activity host, int[] from, int[] to) throws Exception {
        filter.dateRangeIcons.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerRangePicker(host, from, to);
    }

    /** Picks this range in the range picker the screen shows. */
    static void answerRangePicker(Activity host, int[] from, int[] to) {
        // getFragmentManager is the framework fragment manager, and the picker is looked up there
        // under the tag TAG.
        RangePickerDialog picker = (RangePickerDialog) host.getFragmentManager().findFragmentByTag("TAG");
        View root = picker.getView();
        List<DatePicker> pickers = new ArrayList<>();
        // DatePickers are gathered in view order; the first is set as the start date and the
        // second as the end.
        collect(root, pickers);
        // DatePicker months count from 0, so month 2 in the array is passed as 1.
        pickers.get(0).updateDate(from[0], from[1] - 1, from[2]);
        pickers.get(1).updateDate(to[0], to[1] - 1, to[2]);
        picker.okButton.performClick();
    }

    private static void collect(View view, List<DatePicker> pickers) {
        // Walks depth first, but a DatePicker's own children are not searched.
        if (view instanceof DatePicker) {
            pickers.add((DatePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void job21_listSearchAndDateFilterAdsLinksAndSwapToTheBroadcasts() throws Exception {
        for (int n = 1; n <= 25; n++) {
            // Twenty-five links, with link n made on day n of one month, so a higher number is
            // newer.
            addFlow(n, "Link " + n, String.format("2026-02-%02d", n));
        }
        // A broadcast named Link 3 gives the second tab something to list.
        addBroadcast(100, "Link 3", 3, "2026-03-01", 4);
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openAdsLinks(host);
        SearchFilterView filter = view(ads).searchFilterView;

        // Twenty a page, newest first; the end of the list brings the next page.
        awaitLinks(ads, 20, "Link 25");
        // Index 19 is the last row of the first page of 20. Reaching it loads the other 5, ending
        // with Link 1.
        view(ads).recyclerView.scrollToPosition(19);
        awaitLinks(ads, 25, "Link 25");
        assertEquals("Link 1", linkNames(ads).get(24));

        // "link 1" matches Link 1 and Links 10 to 19: 11 links, newest Link 19 first, so the
        // search ignores case.
        StockJobsTest.search(filter, "link 1");
        awaitLinks(ads, 11, "Link 19");
        // Clearing the text brings back the unfiltered first page.
        filter.searchEditText.setText("");
        awaitLinks(ads, 20, "Link 25");

        // A range picked end first is put in order, and only the links made in it are listed.
        pickRange(filter, host, new int[]{2026, 2, 20}, new int[]{2026, 2, 10});
        assertEquals("2026-02-10 - 2026-02-20", filter.dateRangeText.getText().toString());
        // Days 10 to 20 inclusive hold 11 links, from Link 20 at index 0 down to Link 10 at index
        // 10.
        awaitLinks(ads, 11, "Link 20");
        assertEquals("Link 10", linkNames(ads).get(10));

        // The second tab shows the broadcast history and its +; the first brings the links back.
        filter.tabLayout.getTabAt(1).select();
        // Waits for the broadcast list to reach itemAdapter before checking which adapter the
        // recycler shows.
        awaitOnMain(() -> ads.itemAdapter.items.isEmpty() ? null : true);
        assertTrue(view(ads).recyclerView.getAdapter() instanceof BroadcastListAdapter);
        assertEquals("Link 3", ads.itemAdapter.items.get(0).getName());
        filter.tabLayout.getTabAt(0).select();
        // Back on the first tab, the links adapter is in place without any wait.
        assertTrue(view(ads).recyclerView.getAdapter() instanceof AdsLinkAdapter);
    }

    /** Taps the Ads link's row and waits for its dialog to show the link's products. */
    static BroadcastDialog openLink(AdsFragment ads, int position, int products) throws InterruptedException {
        // Tapping a row shows ads.dialog. The 300 ms plus the wait let its stock list fill to the
        // expected product count.
        view(ads).recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        BroadcastDialog dialog = ads.dialog;
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitOnMain(() -> dialog.stockAdapter.getItemCount() == products ? true : null);
        assertEquals(products, dialog.stockAdapter.getItemCount());
        return dialog;
    }

    @Test
    public void job22_openAnAdsLinkAndBroadcastItToAllOrToNewSubscribers() throws Exception {
        addStock(1, "Shirt", 0, 0, 1500, "2026-01-01");
        addStock(2, "Cap", 0, 0, 900, "2026-01-01");
        // Flow 10 lists stocks 1 and 2, the two products openLink waits for.
        addFlow(10, "Summer", "2026-02-01", 1, 2);
        // Three subscribers exist before any broadcast, so sending now reaches 3.
        shop.subscribers.addAll(Arrays.asList("s1", "s2", "s3"));
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openAdsLinks(host);
        awaitLinks(ads, 1, "Summer");

        // Never broadcast: the dialog offers to send it now, to all three subscribers.
        BroadcastDialog dialog = openLink(ads, 0, 2);
        assertEquals("Summer", dialog.binding.tvName.getText().toString());
        // A link that was never broadcast shows only the frame for sending now.
        assertEquals(View.VISIBLE, dialog.binding.broadcastNowFrame.getVisibility());
        dialog.binding.tvBroadcast.performClick();
        awaitOnMain(() -> shop.broadcasts.isEmpty() ? null : true);
        assertEquals(3, shop.broadcasts.get(0).get("sent_recipient_count").getAsInt());
        awaitOnMain(() -> ShadowToast.showedToast("Broadcast sent to 3 subscribers.") ? true : null);
        assertTrue(ShadowToast.showedToast("Broadcast sent to 3 subscribers."));
        // The progress dialog is closed once the send is done.
        assertFalse(ads.progressDialog.isShowing());

        // Broadcast before: it goes to all again or only to those who subscribed since.
        shop.subscribers.add("s4");
        dialog = openLink(ads, 0, 2);
        assertEquals(View.VISIBLE, dialog.binding.broadcastNewFrame.getVisibility());
        assertEquals(View.GONE, dialog.binding.broadcastNowFrame.getVisibility());
        dialog.binding.tvBroadcastNew.performClick();
        awaitOnMain(() -> shop.broadcasts.size() == 2 ? true : null);
        assertEquals(1, shop.broadcasts.get(1).get("sent_recipient_count").getAsInt());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog = openLink(ads, 0, 2);
        // No one has joined since the second broadcast, so this send is refused with a toast. No
        // third broadcast is recorded until the send to all.
        dialog.binding.tvBroadcastNew.performClick();
        awaitOnMain(() -> ShadowToast.showedToast("No new subscribers since the last broadcast.") ? true : null);
        assertTrue(ShadowToast.showedToast("No new subscribers since the last broadcast."));
        dialog = openLink(ads, 0, 2);
        dialog.binding.tvBroadcastAll.performClick();
        awaitOnMain(() -> shop.broadcasts.size() == 3 ? true : null);
        // Send to all counts all four subscribers, s4 included.
        assertEquals(4, shop.broadcasts.get(2).get("sent_recipient_count").getAsInt());
    }

    @Test
    public void job23_publishAnAdsLinkAsAFacebookPost() throws Exception {
        addStock(1, "Shirt", 0, 0, 1500, "2026-01-01");
        // addFlow returns the flow object itself, so its posts array shows what the publish call
        // recorded.
        JsonObject flow = addFlow(10, "Summer Sale", "2026-02-01", 1);
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openAdsLinks(host);
        awaitLinks(ads, 1, "Summer Sale");

        BroadcastDialog dialog = openLink(ads, 0, 1);
        dialog.binding.tvPublishPost.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Publishing opens an AlertDialog holding a message field inside a TextInputLayout.
        AlertDialog post = showingDialog();
        EditText message = post.findViewById(R.id.edMessage);
        TextInputLayout messageLayout = post.findViewById(R.id.textInputMessage);

        // An empty post is refused in the dialog; a written one is published through the app's API.
        post.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Enter post information here!", String.valueOf(messageLayout.getError()));
        assertTrue(post.isShowing());
        message.setText("New summer shirts are in!");
        post.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The host's post progress card is visible while the request runs and gone after success.
        assertEquals(View.VISIBLE, ((MainActivityBinding) host.binding).cvPostProgress.getVisibility());
        awaitOnMain(() -> flow.getAsJsonArray("posts").size() == 1 ? true : null);
        JsonObject posted = flow.getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("New summer shirts are in!", posted.get("message").getAsString());
        // In the posted link, the space in the name is sent as %20.
        assertEquals("m.me/" + FB_PAGE_ID + "?ref=Summer%20Sale", posted.get("link").getAsString());
        awaitOnMain(() -> ShadowToast.showedToast("Successfully posted on Facebook.") ? true : null);
        assertTrue(ShadowToast.showedToast("Successfully posted on Facebook."));
        assertEquals(View.GONE, ((MainActivityBinding) host.binding).cvPostProgress.getVisibility());
    }

    static void tapLinkMenu(AdsFragment ads, int position, String item) throws Exception {
        ((AdsLinkAdapter.AdsLinkViewHolder) view(ads).recyclerView.findViewHolderForAdapterPosition(position)).moreButton.performClick();
        tapMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job24_deleteCopyAndOpenAnAdsLinkInMessenger() throws Exception {
        addStock(1, "Shirt", 0, 0, 1500, "2026-01-01");
        addFlow(10, "Summer Sale", "2026-02-01", 1);
        // Winter is one day newer, so it is row 0 and Summer Sale is row 1, the row the following
        // steps act on.
        addFlow(11, "Winter", "2026-02-02", 1);
        EcommerceActivity host = openHostScreen();
        AdsFragment ads = openAdsLinks(host);
        awaitLinks(ads, 2, "Winter");

        tapLinkMenu(ads, 1, "Copy Ads link");
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy places the encoded link as the first item of the clipboard's primary clip.
        assertEquals("m.me/" + FB_PAGE_ID + "?ref=Summer%20Sale", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Messenger (here a stand-in activity for its links) opens the link.
        Intent messenger = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://m.me/" + FB_PAGE_ID + "?ref=Summer%20Sale"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.facebook.orca";
        app.activityInfo.name = "com.facebook.orca.Messenger";
        // Registering an activity for this exact intent lets the app's view intent resolve. The
        // started intent must then carry the same URI.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(messenger, app);
        tapLinkMenu(ads, 1, "Open in Messenger");
        assertEquals(messenger.getData(), shadowOf(host).getNextStartedActivity().getData());

        tapLinkMenu(ads, 1, "View detail");
        assertTrue(ads.dialog.isShowing());
        // View detail opens the same BroadcastDialog, holding row 1's link as stockItem.
        assertEquals("Summer Sale", ads.dialog.stockItem.getName());
        ads.dialog.binding.ivClose.performClick();

        // Delete asks first: Cancel keeps the link, Delete removes it here and on the stand-in.
        tapLinkMenu(ads, 1, "Delete");
        AlertDialog confirm = showingDialog();
        // Cancel closes the confirmation, and both flows stay in shop.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(Duration.ofMillis(300));
        assertEquals(2, shop.flows.size());
        tapLinkMenu(ads, 1, "Delete");
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitOnMain(() -> linkNames(ads).size() == 1 ? true : null);
        assertEquals(Arrays.asList("Winter"), linkNames(ads));
        assertFalse(ads.progressDialog.isShowing());
        assertEquals(1, shop.flows.size());
        assertEquals("Winter", shop.flows.get(0).get("name").getAsString());
    }
}
