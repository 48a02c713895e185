/*
 * Robolectric tests that drive the shop screen's stock list and the stock form through their own
 * views, then check both the rows the list shows and the JSON records kept in the inherited shop
 * object. Each test seeds categories and stocks first, then opens the host screen and takes its
 * list fragment. Loads run asynchronously, so every check that depends on a load first polls with
 * awaitOnMain, using a supplier that returns null until the condition holds. A form started for a
 * result is built by Robolectric from the exact intent the host started. Its result code and
 * intent are then handed back to the host with receiveResult, so the list can react as it would on
 * a device.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.ui.activity.StockFormActivity;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.databinding.MainActivityBinding;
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
import app.ui.adapter.StockListAdapter;
import app.ui.viewholder.StockViewHolder;

/** The stock jobs (13-19) from the shop screen's stock list, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest extends ShopSession {

    /** Items 1-25: even ones are Clothes / Trousers, odd ones Shoes / Sneakers; item n costs n * 100. */
    private void addShopStock() {
        // Seeds two categories so the filters have something to narrow by: Clothes with Shirts and
        // Trousers, and Shoes with only Sneakers. Shirts receives no stock at all.
        addCategory(1, "Clothes", 11, "Shirts", 12, "Trousers");
        addCategory(2, "Shoes", 21, "Sneakers");
        for (int n = 1; n <= 25; n++) {
            // Parity picks the category. For n = 4 the item is category 1, sub-category 12, price
            // 400. For n = 7 it is category 2, sub-category 21, price 700. The formatted string
            // grows with n, and the list shows the highest n first.
            addStock(n, "Item " + n, n % 2 == 0 ? 1 : 2, n % 2 == 0 ? 12 : 21, n * 100,
                    String.format("2026-01-%02d", n));
        }
    }

    /**
     * Reads names straight from the adapter's backing list rather than from the views, so rows not
     * yet laid out still count.
     */
    static List<String> names(StockListFragment list) {
        List<String> names = new ArrayList<>();
        for (StockItem item : list.stockAdapter.items) {
            names.add(item.getName());
        }
        return names;
    }

    /** Waits until the list shows exactly these names. */
    static void awaitNames(StockListFragment list, String... expected) throws InterruptedException {
        // The poll compares the whole ordered list, so a list with the right names in the wrong
        // order still waits. The assert after it reports the actual list if the wait ends without
        // a match.
        List<String> wanted = Arrays.asList(expected);
        awaitOnMain(() -> names(list).equals(wanted) ? true : null);
        assertEquals(wanted, names(list));
    }

    /**
     * Setting the text alone does not search. The query runs only when the editor action is sent,
     * as when the keyboard's search key is pressed.
     */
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
        // A first page of 20 with the highest n first holds Item 25 down to Item 6.
        assertEquals("Item 25", names(list).get(0));
        // Bringing row 19, the last of the first page, into view triggers the next load. That adds
        // the remaining five items, Item 5 to Item 1, so position 24 ends up as Item 1.
        list.binding.recyclerView.scrollToPosition(19);
        awaitOnMain(() -> list.stockAdapter.items.size() == 25 ? true : null);
        assertEquals("Item 1", names(list).get(24));

        // A new search starts again from the first page.
        search(filter, "item 1");
        // Matching "item 1" against "Item 1" shows the search ignores case. It hits Item 1 and
        // Items 10 to 19, eleven rows in all, still ordered highest n first.
        awaitNames(list, "Item 19", "Item 18", "Item 17", "Item 16", "Item 15", "Item 14", "Item 13", "Item 12",
                "Item 11", "Item 10", "Item 1");

        // The category and sub-category filters combine with the search.
        filter.categorySpinner.setSelection(1);
        // Position 0 in each spinner is the leading "all" row, so category 1 is Clothes and
        // sub-category 2 is Trousers.
        filter.subCategorySpinner.setSelection(2);
        // Trousers holds only even items, so of the eleven search hits just 10, 12, 14, 16 and 18
        // remain.
        awaitNames(list, "Item 18", "Item 16", "Item 14", "Item 12", "Item 10");
        // both spinners' selections ask for the list (with the same rows): the later answer lands before the sort
        idleFor(Duration.ofMillis(500));

        // Sorting by price from the filter menu keeps the search and the filters.
        filter.filterIcon.performClick();
        // The filter icon opens the pop-up menu, and tapMenuItem picks an entry from it. Ascending
        // price reverses the order, since item n costs n * 100.
        tapMenuItem("Price: low to high");
        awaitNames(list, "Item 10", "Item 12", "Item 14", "Item 16", "Item 18");
        // The menu has to be opened again for each choice, which is why this helper clicks the
        // icon before every tap.
        tapMenuItemAfter(filter, "Price: high to low");
        awaitNames(list, "Item 18", "Item 16", "Item 14", "Item 12", "Item 10");
    }

    /**
     * Opens the filter menu again and picks an entry, for a second sort after the first.
     */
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
        // The first page must be in before the spinners change, or the filter would race the
        // initial load.
        awaitOnMain(() -> list.stockAdapter.items.size() == 20 ? true : null);

        filter.categorySpinner.setSelection(1);
        filter.subCategorySpinner.setSelection(2);
        // With no search, Clothes / Trousers holds the even items 2 to 24, which is 12 rows.
        awaitOnMain(() -> list.stockAdapter.items.size() == 12 ? true : null);

        // The categories arrive again (as when the list screen loads them) and the chosen ones
        // are selected again in both spinners.
        filter.loadCategories(filter.pageId, filter.lifecycleOwner);
        // Reloading the categories repopulates both spinner adapters. The checks below show the
        // selections are restored by name, not left at position 0, and that the list keeps its 12
        // rows.
        idleFor(java.time.Duration.ofMillis(1000));
        CategoryWithSub category = (CategoryWithSub) filter.categorySpinner.getSelectedItem();
        SubCategory subCategory = (SubCategory) filter.subCategorySpinner.getSelectedItem();
        assertNotNull(category);
        assertEquals("Clothes", category.getName());
        assertNotNull(subCategory);
        assertEquals("Trousers", subCategory.getName());
        assertEquals(12, list.stockAdapter.items.size());
        // Item 24 is checked because it is the newest even item, so it would head the filtered
        // list.
        assertTrue(names(list).contains("Item 24"));
    }

    @Test
    public void job14_openAProductsVariantsAndToggleOneOutOfStock() throws Exception {
        addCategory(1, "Clothes", 11, "Shirts");
        JsonObject shirt = addStock(1, "Shirt", 1, 11, 1500, "2026-01-01");
        // Appends a second variant to the shirt's stock_details array. Index 0 holds the detail
        // addStock created, and this one becomes index 1.
        shirt.getAsJsonArray("stock_details").add(json("{'id':2001,'stock_id':1,'detail_name':'Large','price':1800,'inStock':1,'deleted':0}"));
        addStock(2, "Cap", 1, 11, 900, "2026-01-02");
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitNames(list, "Cap", "Shirt");

        // Tapping the row opens its variants; switching "Large" off saves it out of stock.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The list is ordered highest id first, so position 1 is Shirt. The click stores the sheet
        // it opens in stockDetailSheet.
        StockDetailBottomSheet sheet = list.stockDetailSheet;
        assertTrue(sheet.isShowing());
        idleFor(Duration.ofMillis(300));
        // The short idle lets the sheet's recycler lay out; findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out view. Position 1 matches index 1 of
        // stock_details.
        StockViewHolder large = (StockViewHolder) sheet.binding.rvPopup.findViewHolderForAdapterPosition(1);
        assertEquals("Large", large.nameText.getText().toString());
        assertTrue(large.inStockSwitch.isChecked());
        // Turning the switch off is enough to save the change; there is no separate save button.
        large.inStockSwitch.setChecked(false);
        // The poll watches the shop's own JSON for the detail until its inStock turns 0.
        JsonObject saved = awaitOnMain(() -> {
            JsonObject detail = shirt.getAsJsonArray("stock_details").get(1).getAsJsonObject();
            return detail.get("inStock").getAsInt() == 0 ? detail : null;
        });
        assertNotNull(saved);
        // Only the toggled variant changes; the first detail stays in stock.
        assertEquals(1, shirt.getAsJsonArray("stock_details").get(0).getAsJsonObject().get("inStock").getAsInt());
        assertTrue(sheet.stockChanged);

        // Closing the sheet keeps the change on the row; the list's out-of-stock filter finds it.
        sheet.binding.ivPopupDialogClose.performClick();
        // Closing the sheet updates the list's copy of the row in place, without a reload.
        assertEquals(0, list.stockAdapter.items.get(1).getStockDetails().get(1).getInStock());
        list.binding.searchFilterView.filterIcon.performClick();
        tapMenuItem("Out of stock");
        // Cap has no variant switched off, so the out-of-stock filter leaves only Shirt.
        awaitNames(list, "Shirt");
    }

    /** Answers the image picker the form started as the picker activity would: with these files. */
    static void pickImages(Activity form, String... names) throws Exception {
        // Takes the next activity the form started for a result, so it must be called right after
        // the click that launched the picker. The request code check confirms it was the picker.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ImagePicker.REQUEST_CODE, picker.requestCode);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(form.getCacheDir(), name);
            // Each file gets small distinct contents so it exists on disk and can be read when the
            // form uploads it.
            Files.write(file.toPath(), ("image " + name).getBytes(StandardCharsets.UTF_8));
            paths.add(file.getAbsolutePath());
        }
        // Answers with RESULT_OK and the absolute paths in the picker's multiple-file extra, in
        // the order the names were given.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_MULTIPLE_FILE_PATHS, paths));
    }

    /** Types into a field as the user does, who taps it first. */
    static void type(EditText field, String text) {
        // The field takes focus before the text is set, the same order as a user tapping and then
        // typing.
        field.requestFocus();
        field.setText(text);
    }

    /** Opens the price-row dialog of the form and fills it in; Save is left to the caller. */
    static AlertDialog fillPriceRow(StockFormActivity form, String name, String price, String size, String colour) {
        // The button opens the dialog, and showingDialog then picks up the dialog now on screen.
        form.binding.btnAddProductPrice.performClick();
        AlertDialog dialog = showingDialog();
        type(dialog.findViewById(R.id.ed_item_name), name);
        type(dialog.findViewById(R.id.ed_price), price);
        ((AutoCompleteTextView) dialog.findViewById(R.id.ed_size)).setText(size, false);
        ((AutoCompleteTextView) dialog.findViewById(R.id.ed_color)).setText(colour, false);
        return dialog;
    }

    @Test
    public void job15_createAProductWithImagesCategoryAndPriceRows() throws Exception {
        addCategory(1, "Clothes", 11, "Shirts");
        // Adds one size and one colour so the form's size, colour and sub-category lists all have
        // something to load.
        shop.sizes.add(json("{'id':41,'name':'M'}"));
        shop.colors.add(json("{'id':31,'name':'Red','hex':'#ff0000'}"));
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);

        // The shop screen's + opens the stock form for a new product.
        ((MainActivityBinding) host.binding).fab.performClick();
        // The + starts the form for a result. Keeping this record lets the form's result be handed
        // back to the host later.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(StockFormActivity.class.getName(), opened.intent.getComponent().getClassName());
        StockFormActivity form = Robolectric.buildActivity(StockFormActivity.class, opened.intent).setup().get();
        // Returns null until the colours, sizes and sub-categories have all loaded, since the
        // form's fields depend on them.
        awaitOnMain(() -> form.colors.isEmpty() || form.sizes.isEmpty() || form.subCategories.isEmpty() ? null : true);

        form.binding.ivUploadImage.performClick();
        pickImages(form, "front.jpg", "back.jpg");
        awaitOnMain(() -> form.imageList.size() == 2 ? true : null);
        // The counter shows images picked against the limit of 10, so two picks read "2 / 10".
        assertEquals("2 / 10", form.binding.tvLimit.getText().toString());

        // A stock without a name is refused before anything is sent.
        form.binding.btnSubmit.performClick();
        // Submitting without a name sets the error on the name's input layout, and the form stays
        // open.
        assertEquals("Stock name is required!", String.valueOf(form.binding.edtLayoutStockName.getError()));
        form.binding.edName.setText("Linen shirt");
        form.binding.edCategory.setText("Clothes", false);
        form.binding.edSubCategory.setText("Shirts", false);

        // A price row needs a name and a price before Save is enabled; a leading 0 is not kept.
        AlertDialog row = fillPriceRow(form, "Small", "", "M", "Red");
        // Save is enabled only when both name and price are set. The empty price here keeps it
        // off.
        Button save = row.findViewById(R.id.btn_save_item);
        assertFalse(save.isEnabled());
        ((EditText) row.findViewById(R.id.ed_price)).setText("0");
        // A price of just "0" still leaves Save disabled.
        assertFalse(save.isEnabled());
        ((EditText) row.findViewById(R.id.ed_price)).setText("1500");
        assertTrue(save.isEnabled());
        save.performClick();
        // The looper runs for 600 ms after saving the first row, before the next dialog is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The second row has no size or colour, which shows those two are optional.
        fillPriceRow(form, "Large", "1800", "", "").findViewById(R.id.btn_save_item).performClick();
        assertEquals(2, form.itemAdapter.getItemCount());

        form.binding.btnSubmit.performClick();
        awaitOnMain(() -> form.isFinishing() ? true : null);
        assertTrue(form.isFinishing());
        JsonObject created = shop.stocks.get(0);
        assertEquals("Linen shirt", created.get("name").getAsString());
        assertEquals(1, created.get("category_id").getAsInt());
        assertEquals(11, created.get("subcategory_id").getAsInt());
        // The two rows cost 1500 and 1800, and these become the product's min_price and max_price,
        // stored as strings.
        assertEquals("1500", created.get("min_price").getAsString());
        assertEquals("1800", created.get("max_price").getAsString());
        JsonObject small = created.getAsJsonArray("stock_details").get(0).getAsJsonObject();
        assertEquals("M", small.getAsJsonObject("size_detail").get("name").getAsString());
        assertEquals("Red", small.getAsJsonObject("color_detail").get("name").getAsString());
        // stock_image is a JSON array held inside a string, so it is parsed before its two entries
        // can be counted.
        assertEquals(2, JsonParser.parseString(created.get("stock_image").getAsString()).getAsJsonArray().size());

        // Back on the shop screen the new product heads the list, and the category filter still
        // shows its leading "all" row.
        shadowOf(host).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The list is refreshed from the host's activity result, so it now shows just the one new
        // product.
        awaitNames(list, "Linen shirt");
        // Position 0 is the leading "all" row, so the filter has not jumped to the new product's
        // category.
        assertEquals(0, list.binding.searchFilterView.categorySpinner.getSelectedItemPosition());
    }

    /** From the shop screen's + to the stock form, with its lists loaded. */
    static StockFormActivity openNewStockForm(EcommerceActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).fab.performClick();
        // Reads the intent the + started; the form activity is then built from it directly.
        Intent form = shadowOf(host).getNextStartedActivityForResult().intent;
        StockFormActivity opened = Robolectric.buildActivity(StockFormActivity.class, form).setup().get();
        // A fixed idle stands in for polling on the form's lists, so callers should not rely on
        // them being loaded.
        idleFor(Duration.ofMillis(500));
        return opened;
    }

    @Test
    public void job17_createACategorySubCategoryAndSizeInlineWhileEditing() throws Exception {
        addCategory(1, "Clothes", 11, "Shirts");
        EcommerceActivity host = openHostScreen();
        StockFormActivity form = openNewStockForm(host);

        // A name the page has already is not created again: the field is emptied for another.
        type(form.binding.edCategory, "clothes");
        // "clothes" matches the existing "Clothes" regardless of case. So nothing is created, and
        // the field is emptied for a new name.
        form.binding.categoryCreateNew.performClick();
        assertEquals("", form.binding.edCategory.getText().toString());

        type(form.binding.edCategory, "Bags");
        form.binding.categoryCreateNew.performClick();
        // The created category is added to the end of the form's list, after Clothes.
        awaitOnMain(() -> form.categories.size() == 2 ? true : null);
        assertEquals("Bags", form.categories.get(1).getName());
        assertEquals("new category!", form.binding.edtLayoutCategory.getHelperText().toString());

        type(form.binding.edSubCategory, "Totes");
        form.binding.subCategoryCreateNew.performClick();
        awaitOnMain(() -> form.subCategories.size() == 2 ? true : null);
        assertEquals("Totes", form.subCategories.get(1).getName());

        // Size and colour are left blank here so a new size can be typed in below.
        AlertDialog row = fillPriceRow(form, "Tote", "2500", "", "");
        type(row.findViewById(R.id.ed_size), "XL");
        // Creates the size from inside the price-row dialog. The form's sizes list started empty,
        // so XL becomes its only entry.
        row.findViewById(R.id.size_create_new).performClick();
        awaitOnMain(() -> form.sizes.size() == 1 ? true : null);
        assertEquals("XL", form.sizes.get(0).getName());
        row.findViewById(R.id.btn_save_item).performClick();

        // The product saved with them carries the new category, sub-category and size.
        form.binding.edName.setText("Canvas tote");
        form.binding.ivUploadImage.performClick();
        pickImages(form, "tote.jpg");
        awaitOnMain(() -> form.imageList.size() == 1 ? true : null);
        form.binding.btnSubmit.performClick();
        awaitOnMain(() -> form.isFinishing() ? true : null);
        // The saved record carries the new names in its nested category_detail, subcategory_detail
        // and size_detail objects.
        JsonObject tote = shop.stocks.get(0);
        assertEquals("Bags", tote.getAsJsonObject("category_detail").get("name").getAsString());
        assertEquals("Totes", tote.getAsJsonObject("subcategory_detail").get("name").getAsString());
        assertEquals("XL", tote.getAsJsonArray("stock_details").get(0).getAsJsonObject()
                .getAsJsonObject("size_detail").get("name").getAsString());

        // Pull-to-refresh on the list (the form's answer aside) offers the new category in its filter.
        StockListFragment list = shown(host);
        // Calls onRefresh directly, as a pull gesture would, rather than handing the form's result
        // to the host.
        list.onRefresh();
        SearchFilterView filter = list.binding.searchFilterView;
        // Three entries are the leading "all" row, then Clothes, then Bags.
        assertNotNull(awaitOnMain(() -> filter.categoryAdapter.getCount() == 3 ? true : null));
        assertEquals("Bags", filter.categoryAdapter.getItem(2).getName());
    }

    /** Opens the pop-up menu of the list's row at this position and taps the item. */
    static void tapRowMenu(StockListFragment list, int position, String item) throws Exception {
        // The list's own StockListAdapter.StockViewHolder is used here, not the StockViewHolder
        // imported for the variant sheet.
        StockListAdapter.StockViewHolder row =
                (StockListAdapter.StockViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
        // The row's more button opens its pop-up menu, and tapMenuItem then picks the entry by
        // title.
        row.moreButton.performClick();
        tapMenuItem(item);
    }

    @Test
    public void job16_editAProduct() throws Exception {
        addCategory(1, "Clothes", 11, "Shirts");
        JsonObject shirt = addStock(1, "Shirt", 1, 11, 1500, "2026-01-01");
        // Single quotes are swapped for double quotes so the stored string is valid JSON: an array
        // holding one image URL.
        shirt.addProperty("stock_image", "[{'image_url':'http://127.0.0.1:8080/uploads/1_shirt.jpg'}]".replace('\'', '"'));
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitNames(list, "Shirt");

        tapRowMenu(list, 0, "Edit");
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        StockFormActivity form = Robolectric.buildActivity(StockFormActivity.class, opened.intent).setup().get();
        // Waits for the sub-category field, since the test expects it to be the last of the form's
        // fields to fill when editing.
        awaitOnMain(() -> form.binding.edSubCategory.getText().length() > 0 ? true : null);
        assertEquals("Shirt", form.binding.edName.getText().toString());
        assertEquals("Clothes", form.binding.edCategory.getText().toString());
        assertEquals("Shirts", form.binding.edSubCategory.getText().toString());
        assertEquals(1, form.imageList.size());

        // The name and the price row's price change; the row opens prefilled when tapped.
        type(form.binding.edName, "Oxford shirt");
        // Tapping a row in the form's list of price rows reopens that row's dialog with its values
        // already filled in.
        form.binding.rvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog row = showingDialog();
        assertEquals("Shirt", ((EditText) row.findViewById(R.id.ed_item_name)).getText().toString());
        type(row.findViewById(R.id.ed_price), "1700");
        row.findViewById(R.id.btn_save_item).performClick();
        form.binding.btnSubmit.performClick();
        awaitOnMain(() -> form.isFinishing() ? true : null);
        assertEquals("Oxford shirt", shirt.get("name").getAsString());
        assertEquals("1700", shirt.get("min_price").getAsString());
        assertEquals(1001, shirt.getAsJsonArray("stock_details").get(0).getAsJsonObject().get("id").getAsInt());
        // The stored image string still names the existing image, so an edit with no new pick
        // keeps it.
        assertTrue(shirt.get("stock_image").getAsString().contains("1_shirt.jpg"));

        // Back on the list the row shows the edited product.
        shadowOf(host).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idleFor(Duration.ofMillis(200));
        // The result handed back makes the list show the edited name.
        assertEquals(Arrays.asList("Oxford shirt"), names(list));
    }

    @Test
    public void job18_deleteAProductAfterTheConfirmation() throws Exception {
        addStock(1, "Shirt", 0, 0, 1500, "2026-01-01");
        addStock(2, "Cap", 0, 0, 900, "2026-01-02");
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitNames(list, "Cap", "Shirt");

        // Cancel keeps it; OK deletes it on the stand-in and takes its row away.
        tapRowMenu(list, 1, "Delete");
        AlertDialog confirm = showingDialog();
        // The confirmation dialog's title is the product's name, read from the AppCompat alert
        // title view.
        assertEquals("Shirt", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Cancel leaves both the shop's records and the list unchanged.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(Duration.ofMillis(300));
        assertEquals(2, shop.stocks.size());
        assertEquals(Arrays.asList("Cap", "Shirt"), names(list));

        // Row 1 is Shirt again; the menu has to be reopened because the first dialog was
        // dismissed.
        tapRowMenu(list, 1, "Delete");
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitNames(list, "Cap");
        assertEquals(1, shop.stocks.size());
        // The deleted record is gone from the shop, and Cap stays as the only one left.
        assertEquals("Cap", shop.stocks.get(0).get("name").getAsString());
    }

    @Test
    public void job19_copyAProductsMessengerLink() throws Exception {
        addStock(7, "Shirt", 0, 0, 1500, "2026-01-01");
        EcommerceActivity host = openHostScreen();
        StockListFragment list = shown(host);
        awaitNames(list, "Shirt");

        tapRowMenu(list, 0, "Copy Messenger link");
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is m.me/ plus the page id, with ref=item_ followed by the stock id, so
        // stock 7 gives ref=item_7. A toast saying "Copied" confirms the copy.
        assertEquals("m.me/" + FB_PAGE_ID + "?ref=item_7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("Copied"));
    }
}
