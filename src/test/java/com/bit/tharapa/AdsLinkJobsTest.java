package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.ui.activity.EcommerceActivity;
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
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (StockListAdapter.StockViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the create button and answers the name dialog with this name. */
    static void createAdsLink(StockListFragment list, String name) {
        list.binding.btnCreateGallery.performClick();
        AlertDialog dialog = showingDialog();
        firstIn(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job20_selectUpToTenProductsAndBuildAnAdsLinkWithAName() throws Exception {
        for (int n = 1; n <= 12; n++) {
            addStock(n, "Item " + n, 0, 0, n * 100, "2026-01-01");
        }
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitOnMain(() -> list.stockAdapter.items.size() == 12 ? true : null);

        // Select from the row's pop-up starts selection with that row; ticks add rows up to ten.
        list.binding.recyclerView.scrollToPosition(0);
        StockListAdapter.StockViewHolder first = stockRow(list, 0);
        first.moreButton.performClick();
        tapMenuItem("Select");
        for (int i = 1; i < 10; i++) {
            stockRow(list, i).checkBox.performClick();
        }
        assertEquals(10, list.selectedStocks.size());
        assertEquals(View.VISIBLE, list.binding.btnCreateGallery.getVisibility());

        // The eleventh is refused: the create button goes until one is unticked.
        stockRow(list, 10).checkBox.performClick();
        assertEquals("Gallery count exceeds limit!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.binding.btnCreateGallery.getVisibility());
        stockRow(list, 10).checkBox.performClick();
        assertEquals(View.VISIBLE, list.binding.btnCreateGallery.getVisibility());

        // An empty name is refused before anything is sent.
        createAdsLink(list, "");
        assertEquals("You need to fill Ads link name!", ShadowToast.getTextOfLatestToast());
        idleFor(Duration.ofMillis(300));
        assertTrue(shop.flows.isEmpty());

        createAdsLink(list, "Summer Sale");
        awaitOnMain(() -> shop.flows.isEmpty() ? null : true);
        JsonObject flow = shop.flows.get(0);
        assertEquals("Summer Sale", flow.get("name").getAsString());
        JsonArray ids = flow.getAsJsonArray("stock_ids");
        assertEquals(10, ids.size());
        assertEquals(12, ids.get(0).getAsInt());
        awaitOnMain(() -> list.selectedStocks.isEmpty() ? true : null);
        assertEquals("m.me/" + FB_PAGE_ID + "?ref=Summer Sale", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.binding.btnCreateGallery.getVisibility());
    }
}
