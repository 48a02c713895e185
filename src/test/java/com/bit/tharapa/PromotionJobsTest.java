/*
 * Tests the shop's promotion list, form and delete flow on Robolectric, driving real screens
 * against the test server's shop data. addPromotion writes promotions straight into
 * shop.promotions as JSON. The tests then open the list from the drawer and wait for the screen
 * through promoNames, which reads the adapter's items. promoRow and productRow scroll or look up
 * view holders so their views can be tapped. When the form finishes, its result is handed back to
 * the host with receiveResult, because Robolectric does not deliver it. Only after that can the
 * list be checked again.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.ActivityPromoFormBinding;
import app.ui.viewholder.PromoViewHolder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.fragment.PromoItemListFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MainActivityBinding;
import app.model.response.Promotion;
import app.ui.adapter.PromoAdapter;

/** The promotion jobs (27-30) from the shop screen's drawer, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest extends ShopSession {

    /** Puts a promotion of these price rows (20 % off) on the shop, running over that day. */
    JsonObject addPromotion(int id, String name, String text, String day, long... detailIds) {
        // Each price row id gives one JSON item with detail_price 1000, 20 % off and promo_price
        // 800. A comma is put before every item except the first, so ids 1001 and 1002 give two
        // items joined by one comma.
        StringBuilder items = new StringBuilder();
        for (long detailId : detailIds) {
            items.append(items.length() == 0 ? "" : ",").append("{'id':").append(detailId).append(",'stock_detail_id':")
                    .append(detailId).append(",'promotion_header_id':").append(id)
                    .append(",'detail_name':'Row ").append(detailId).append("','stock_name':'Stock','detail_price':1000")
                    .append(",'promo_percent':20,'promo_price':800}");
        }
        // The promotion runs from 09:00 to 21:00 on the given day, and disable 0 means its switch
        // shows on.
        JsonObject promotion = json("{'id':" + id + ",'fb_page_id':" + FB_PAGE_ID + ",'name':'" + name + "','promo_text':'"
                + text + "','promo_button_text':'Buy now','start_date':'" + day + " 09:00:00','end_date':'" + day
                + " 21:00:00','disable':0,'promo_items':[" + items + "]}");
        shop.promotions.add(promotion);
        return promotion;
    }

    /** From the shop screen's drawer to the promotion list. */
    static PromoItemListFragment openPromotions(EcommerceActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_promotion, 0);
        // The drawer action reaches the list only after the main looper has run.
        idleFor(Duration.ofMillis(300));
        return shown(host);
    }

    /**
     * Reads the adapter's items, not the views, so promotions whose rows are not laid out are
     * counted too.
     */
    static List<String> promoNames(PromoItemListFragment list) {
        List<String> names = new ArrayList<>();
        for (Object promotion : list.promoAdapter.items) {
            names.add(((Promotion) promotion).getName());
        }
        return names;
    }

    /**
     * Waits until both the count and the first name match, then asserts both. If the wait runs
     * out, the failure message names the values that differ.
     */
    static void awaitPromotions(PromoItemListFragment list, int count, String first) throws InterruptedException {
        awaitOnMain(() -> promoNames(list).size() == count && promoNames(list).get(0).equals(first) ? true : null);
        assertEquals(count, promoNames(list).size());
        assertEquals(first, promoNames(list).get(0));
    }

    /**
     * Holders exist only for laid-out positions, so the list is scrolled and idled first. Without
     * that, the lookup could return null.
     */
    static PromoAdapter.PromoHolder promoRow(PromoItemListFragment list, int position) {
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (PromoAdapter.PromoHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void job27_listSearchSwitchAndViewPromotions() throws Exception {
        addStock(1, "Shirt", 0, 0, 1000, "2026-01-01");
        // This adds ids 101 to 112, each on a later day as n grows. The ones where n is a multiple
        // of 3 are named "Summer", so four of them: 3, 6, 9 and 12.
        for (int n = 1; n <= 12; n++) {
            addPromotion(100 + n, (n % 3 == 0 ? "Summer " : "Deal ") + n, "Save on " + n, String.format("2026-04-%02d", n), 1001);
        }
        EcommerceActivity host = openHostScreen();
        PromoItemListFragment list = openPromotions(host);

        // Ten a page, newest first; the list's end (within its ten-row threshold) brings the rest.
        awaitPromotions(list, 12, "Summer 12");
        // Newest first means the first promotion added, "Deal 1", comes last at index 11. This
        // shows that the second page was loaded too.
        assertEquals("Deal 1", promoNames(list).get(11));

        StockJobsTest.search(list.binding.searchFilterView, "summer");
        // "summer" matches Summer 3, 6, 9 and 12. The newest, Summer 12, stays first.
        awaitPromotions(list, 4, "Summer 12");

        // Switching a promotion off saves it off.
        JsonObject summer12 = shop.promotions.get(11);
        PromoAdapter.PromoHolder row = promoRow(list, 0);
        assertTrue(row.statusSwitch.isChecked());
        row.statusSwitch.performClick();
        awaitOnMain(() -> summer12.get("disable").getAsInt() == 1 ? true : null);
        // The row's own item must also hold the saved off state, not only the server's JSON.
        assertEquals(1, ((Promotion) list.promoAdapter.items.get(0)).getDisable());

        // Its row opens the detail with its products; its link opens in Messenger.
        row.itemView.performClick();
        assertTrue(list.promotionDetailSheet.isShowing());
        assertEquals("Summer 12", list.promotionDetailSheet.binding.tvPopupTitleNew.getText().toString());
        assertEquals(1, list.promotionDetailSheet.adapter.getItemCount());
        list.promotionDetailSheet.binding.ivPopupDialogClose.performClick();
        // The expected link carries ref promo_112, the id of Summer 12. A resolve entry is
        // registered so the package manager reports an app for this intent.
        Intent messenger = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://m.me/" + FB_PAGE_ID + "?ref=promo_112"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.facebook.orca";
        app.activityInfo.name = "com.facebook.orca.Messenger";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(messenger, app);
        row.moreButton.performClick();
        tapMenuItem("Copy link");
        // Copy link must start the view intent with exactly that link.
        assertEquals(messenger.getData(), shadowOf(host).getNextStartedActivity().getData());
        assertFalse(list.promotionDetailSheet.isShowing());
    }

    /** The form's product picker shown now, and its dialog. */
    static Dialog productPicker(PromoFormActivity form) {
        // Returns the dialog of the first DialogFragment whose dialog is showing, or null.
        // awaitOnMain treats null as not there yet.
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /** Ticks the picker's rows at these positions and takes them into the form. */
    static void pickProducts(Dialog picker, int... positions) {
        RecyclerView rows = picker.findViewById(R.id.rv_promotion_products);
        for (int position : positions) {
            // Positions must already be laid out in the picker. For any other position the holder
            // is null and this line throws.
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            ((CompoundButton) row.findViewById(R.id.rdo_select)).performClick();
        }
        // The select button takes the ticked rows into the form, and idling lets the form's list
        // update.
        picker.findViewById(R.id.btn_select_promotion_products).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PromoViewHolder productRow(PromoFormActivity form, int position) {
        return (PromoViewHolder) ((ActivityPromoFormBinding) form.binding).rvItems.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void job28_createAPromotionWithItsProductsAndPeriod() throws Exception {
        // The prices 1500 and 800 are the bases of the promo prices checked below.
        addStock(1, "Shirt", 0, 0, 1500, "2026-01-01");
        addStock(2, "Cap", 0, 0, 800, "2026-01-01");
        EcommerceActivity host = openHostScreen();
        PromoItemListFragment list = openPromotions(host);
        idleFor(Duration.ofMillis(300));

        // On the promotion list the shop screen's + opens the promotion form.
        ((MainActivityBinding) host.binding).fab.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PromoFormActivity.class.getName(), opened.intent.getComponent().getClassName());
        PromoFormActivity form = Robolectric.buildActivity(PromoFormActivity.class, opened.intent).setup().get();
        ActivityPromoFormBinding view = (ActivityPromoFormBinding) form.binding;

        // Each missing part is named in turn: name, period, products.
        view.btnSubmit.performClick();
        // With every field empty, the first error reported is the one for the name.
        assertEquals("Promotion Name is required!", String.valueOf(view.edtLayoutPromotionName.getError()));
        view.edName.setText("Summer deal");
        view.edPromotionAction.setText("Shop now");
        view.edPromotionText.setText("20% off shirts");
        view.btnSubmit.performClick();
        // With the name and texts filled in, the next missing part is the period.
        assertEquals("Promotion period is required!", view.tvDateRangeError.getText().toString());

        // A period picked end first is put in order.
        view.ivPromotionDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The later day is answered before the earlier one, and the period text must still begin
        // with the earlier day.
        AdsLinkJobsTest.answerRangePicker(form, new int[]{2026, 6, 30}, new int[]{2026, 6, 1});
        assertTrue(view.tvPromotionPeriod.getText().toString().startsWith("2026-06-01 "));
        view.btnSubmit.performClick();
        // Once the period is set, the only error left is the one for products, and the period
        // error text is cleared.
        assertEquals(View.VISIBLE, view.tvSubItemError.getVisibility());
        assertEquals("", view.tvDateRangeError.getText().toString());

        // The products come from the page's price rows; each row's percent gives its promo price.
        view.btnSelectPromotionProducts.performClick();
        Dialog picker = awaitOnMain(() -> productPicker(form));
        // Typing in the picker's search asks for the matching products; emptying it brings all back.
        SearchView search = picker.findViewById(R.id.sv_promotion_product);
        RecyclerView.Adapter<?> rows = ((RecyclerView) picker.findViewById(R.id.rv_promotion_products)).getAdapter();
        search.setQuery("Cap", false);
        // The query "Cap" leaves one of the two products, and clearing it brings both back.
        assertNotNull(awaitOnMain(() -> rows.getItemCount() == 1 ? true : null));
        search.setQuery("", false);
        assertNotNull(awaitOnMain(() -> rows.getItemCount() == 2 ? true : null));
        pickProducts(picker, 0, 1);
        assertEquals(2, form.subItemAdapter.getItemCount());
        PromoViewHolder shirt = productRow(form, 0);
        assertEquals("Shirt", shirt.getTvPromoName().getText().toString());
        shirt.getEtPromoPercent().setText("20");
        // Shirt costs 1500, and 1500 less 20 % is 1200.
        assertEquals("1200", shirt.getTvPromoPrice().getText().toString());
        productRow(form, 1).getEtPromoPercent().setText("25");
        // Cap costs 800, and 800 less 25 % is 600.
        assertEquals("600", productRow(form, 1).getTvPromoPrice().getText().toString());

        view.btnSubmit.performClick();
        awaitOnMain(() -> form.isFinishing() ? true : null);
        // The shop had no promotions before, so the one that was created is at index 0.
        JsonObject created = shop.promotions.get(0);
        assertEquals("Summer deal", created.get("name").getAsString());
        // Only the day part is compared, because the time the form adds is not checked here.
        assertEquals("2026-06-01", created.get("start_date").getAsString().substring(0, 10));
        assertEquals("2026-06-30", created.get("end_date").getAsString().substring(0, 10));
        JsonObject first = created.getAsJsonArray("promo_items").get(0).getAsJsonObject();
        assertEquals(20, first.get("promo_percent").getAsInt());
        assertEquals(1200.0, first.get("promo_price").getAsDouble(), 0.001);
        assertEquals(600.0, created.getAsJsonArray("promo_items").get(1).getAsJsonObject().get("promo_price").getAsDouble(), 0.001);

        // Back on the shop screen the list shows it.
        shadowOf(host).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        awaitPromotions(list, 1, "Summer deal");
    }

    @Test
    public void job29_editAPromotion() throws Exception {
        addStock(1, "Shirt", 0, 0, 1000, "2026-01-01");
        JsonObject deal = addPromotion(101, "Summer deal", "20% off", "2026-06-01", 1001);
        EcommerceActivity host = openHostScreen();
        PromoItemListFragment list = openPromotions(host);
        awaitPromotions(list, 1, "Summer deal");

        // The row's Edit opens the form with the promotion (its callbacks carry each other's names).
        promoRow(list, 0).moreButton.performClick();
        tapMenuItem("Edit");
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        PromoFormActivity form = Robolectric.buildActivity(PromoFormActivity.class, opened.intent).setup().get();
        ActivityPromoFormBinding view = (ActivityPromoFormBinding) form.binding;
        assertEquals("Summer deal", view.edName.getText().toString());
        // The form shows the stored 09:00 and 21:00 on the same day as a day-month-year range with
        // 12-hour times, split over three lines.
        assertEquals("01-06-2026 09:00 AM \n - \n01-06-2026 09:00 PM", view.tvPromotionPeriod.getText().toString());
        assertEquals("20", productRow(form, 0).getEtPromoPercent().getText().toString());

        view.edName.setText("Summer deal, last days");
        productRow(form, 0).getEtPromoPercent().setText("30");
        // The row's base price is 1000, and 1000 less 30 % is 700.
        assertEquals("700", productRow(form, 0).getTvPromoPrice().getText().toString());
        view.btnSubmit.performClick();
        awaitOnMain(() -> form.isFinishing() ? true : null);
        // Editing changes the promotion in place: there is still one promotion, and it is the same
        // JSON object, deal. Its end time 21:00 is kept.
        assertEquals(1, shop.promotions.size());
        assertEquals("Summer deal, last days", deal.get("name").getAsString());
        assertEquals("2026-06-01 21:00:00", deal.get("end_date").getAsString());
        assertEquals(700.0, deal.getAsJsonArray("promo_items").get(0).getAsJsonObject().get("promo_price").getAsDouble(), 0.001);

        // Back on the list its row shows the edit.
        shadowOf(host).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // After the result is handed back, the list reloads, and 200 ms is enough for it to show
        // the new name.
        idleFor(Duration.ofMillis(200));
        assertEquals("Summer deal, last days", promoNames(list).get(0));
    }

    @Test
    public void job30_deleteAPromotionAfterTheConfirmation() throws Exception {
        addStock(1, "Shirt", 0, 0, 1000, "2026-01-01");
        addPromotion(101, "Summer deal", "20% off", "2026-06-01", 1001);
        addPromotion(102, "Winter deal", "10% off", "2026-12-01", 1001);
        EcommerceActivity host = openHostScreen();
        PromoItemListFragment list = openPromotions(host);
        // Winter deal is on the later day, so it comes first, and Summer deal is row 1.
        awaitPromotions(list, 2, "Winter deal");

        // The row's Delete asks first: Cancel keeps it, OK deletes it.
        promoRow(list, 1).moreButton.performClick();
        tapMenuItem("Delete");
        AlertDialog confirm = showingDialog();
        // The confirmation dialog's title is the name of the promotion about to be deleted.
        assertEquals("Summer deal", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(Duration.ofMillis(300));
        // Cancel sends no delete, so both promotions are still on the server.
        assertEquals(2, shop.promotions.size());

        promoRow(list, 1).moreButton.performClick();
        tapMenuItem("Delete");
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK deletes Summer deal. The list drops it only after the server answers, so the test
        // waits for one name.
        awaitOnMain(() -> promoNames(list).size() == 1 ? true : null);
        assertEquals("Winter deal", promoNames(list).get(0));
        assertEquals(1, shop.promotions.size());
        assertEquals("Winter deal", shop.promotions.get(0).get("name").getAsString());
    }
}
