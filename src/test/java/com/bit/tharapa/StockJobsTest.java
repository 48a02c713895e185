package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;
import com.bit.tharapa.ui.fragment.StockListFragment;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.CategoryWithSub;
import app.model.StockItem;
import app.model.SubCategory;
import app.ui.viewholder.StockViewHolder;

/** The stock jobs (13-19) from the shop screen's stock list, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest extends ShopSession {

    /** Items 1-25: even ones are Clothes / Trousers, odd ones Shoes / Sneakers; item n costs n * 100. */
    private void addShopStock() {
        addCategory(1, "Clothes", 11, "Shirts", 12, "Trousers");
        addCategory(2, "Shoes", 21, "Sneakers");
        for (int n = 1; n <= 25; n++) {
            addStock(n, "Item " + n, n % 2 == 0 ? 1 : 2, n % 2 == 0 ? 12 : 21, n * 100,
                    String.format("2026-01-%02d", n));
        }
    }

    static List<String> names(StockListFragment list) {
        List<String> names = new ArrayList<>();
        for (StockItem item : list.stockAdapter.items) {
            names.add(item.getName());
        }
        return names;
    }

    /** Waits until the list shows exactly these names. */
    static void awaitNames(StockListFragment list, String... expected) throws InterruptedException {
        List<String> wanted = Arrays.asList(expected);
        awaitOnMain(() -> names(list).equals(wanted) ? true : null);
        assertEquals(wanted, names(list));
    }

    static void search(SearchFilterView filter, String query) {
        filter.searchEditText.setText(query);
        filter.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void job13_browseSearchFilterAndSortProductsWithPaging() throws Exception {
        addShopStock();
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        SearchFilterView filter = list.binding.searchFilterView;

        // The first page holds 20 rows, newest first; scrolling to its end appends the next page.
        assertEquals(20, awaitOnMain(() -> list.stockAdapter.items.size() == 20 ? 20 : null).intValue());
        assertEquals("Item 25", names(list).get(0));
        list.binding.recyclerView.scrollToPosition(19);
        awaitOnMain(() -> list.stockAdapter.items.size() == 25 ? true : null);
        assertEquals("Item 1", names(list).get(24));

        // A new search starts again from the first page.
        search(filter, "item 1");
        awaitNames(list, "Item 19", "Item 18", "Item 17", "Item 16", "Item 15", "Item 14", "Item 13", "Item 12",
                "Item 11", "Item 10", "Item 1");

        // The category and sub-category filters combine with the search.
        filter.categorySpinner.setSelection(1);
        filter.subCategorySpinner.setSelection(2);
        awaitNames(list, "Item 18", "Item 16", "Item 14", "Item 12", "Item 10");

        // Sorting by price from the filter menu keeps the search and the filters.
        filter.filterIcon.performClick();
        tapMenuItem("Price: low to high");
        awaitNames(list, "Item 10", "Item 12", "Item 14", "Item 16", "Item 18");
        tapMenuItemAfter(filter, "Price: high to low");
        awaitNames(list, "Item 18", "Item 16", "Item 14", "Item 12", "Item 10");
    }

    private static void tapMenuItemAfter(SearchFilterView filter, String title) throws Exception {
        filter.filterIcon.performClick();
        tapMenuItem(title);
    }

    @Test
    public void aRestoredCategoryAndSubCategoryLandOnTheOnesChosen() throws Exception {
        addShopStock();
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        SearchFilterView filter = list.binding.searchFilterView;
        awaitOnMain(() -> list.stockAdapter.items.size() == 20 ? true : null);

        filter.categorySpinner.setSelection(1);
        filter.subCategorySpinner.setSelection(2);
        awaitOnMain(() -> list.stockAdapter.items.size() == 12 ? true : null);

        // The categories arrive again (as when the list screen loads them) and the chosen ones
        // are selected again in both spinners.
        filter.loadCategories(filter.pageId, filter.lifecycleOwner);
        idleFor(java.time.Duration.ofMillis(1000));
        CategoryWithSub category = (CategoryWithSub) filter.categorySpinner.getSelectedItem();
        SubCategory subCategory = (SubCategory) filter.subCategorySpinner.getSelectedItem();
        assertNotNull(category);
        assertEquals("Clothes", category.getName());
        assertNotNull(subCategory);
        assertEquals("Trousers", subCategory.getName());
        assertEquals(12, list.stockAdapter.items.size());
        assertTrue(names(list).contains("Item 24"));
    }

    @Test
    public void job14_openAProductsVariantsAndToggleOneOutOfStock() throws Exception {
        addCategory(1, "Clothes", 11, "Shirts");
        JsonObject shirt = addStock(1, "Shirt", 1, 11, 1500, "2026-01-01");
        shirt.getAsJsonArray("stock_details").add(json("{'id':2001,'stock_id':1,'detail_name':'Large','price':1800,'inStock':1,'deleted':0}"));
        addStock(2, "Cap", 1, 11, 900, "2026-01-02");
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitNames(list, "Cap", "Shirt");

        // Tapping the row opens its variants; switching "Large" off saves it out of stock.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        StockDetailBottomSheet sheet = list.stockDetailSheet;
        assertTrue(sheet.isShowing());
        idleFor(Duration.ofMillis(300));
        StockViewHolder large = (StockViewHolder) sheet.binding.rvPopup.findViewHolderForAdapterPosition(1);
        assertEquals("Large", large.nameText.getText().toString());
        assertTrue(large.inStockSwitch.isChecked());
        large.inStockSwitch.setChecked(false);
        JsonObject saved = awaitOnMain(() -> {
            JsonObject detail = shirt.getAsJsonArray("stock_details").get(1).getAsJsonObject();
            return detail.get("inStock").getAsInt() == 0 ? detail : null;
        });
        assertNotNull(saved);
        assertEquals(1, shirt.getAsJsonArray("stock_details").get(0).getAsJsonObject().get("inStock").getAsInt());
        assertTrue(sheet.stockChanged);

        // Closing the sheet keeps the change on the row; the list's out-of-stock filter finds it.
        sheet.binding.ivPopupDialogClose.performClick();
        assertEquals(0, list.stockAdapter.items.get(1).getStockDetails().get(1).getInStock());
        list.binding.searchFilterView.filterIcon.performClick();
        tapMenuItem("Out of stock");
        awaitNames(list, "Shirt");
    }
}
