package com.bit.tharapa;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the shop-screen job tests share beyond StandInSession: the fragment the host shows, the
 * pop-up menus and dialogs the user taps, and the shop's stock and categories on the stand-in.
 */
public abstract class ShopSession extends StandInSession {

    /** The destination the host's navigation shows now. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(FragmentActivity host) {
        Fragment navHost = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (F) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the item with this title in the pop-up menu shown last. */
    static void tapMenuItem(String title) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> windows = new ArrayList<>((List<View>) field.get(global));
        for (int w = windows.size() - 1; w >= 0; w--) {
            ListView list = firstIn(windows.get(w), ListView.class);
            if (list == null) {
                continue;
            }
            ListAdapter items = list.getAdapter();
            for (int i = 0; i < items.getCount(); i++) {
                if (items.getItem(i) instanceof MenuItem && title.contentEquals(((MenuItem) items.getItem(i)).getTitle())) {
                    list.performItemClick(list.getChildAt(i), i, items.getItemId(i));
                    return;
                }
            }
        }
        throw new AssertionError("No pop-up menu item " + title);
    }

    /** The first view of this type in the tree, depth first. */
    static <V extends View> V firstIn(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = firstIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown last, if it is still showing. */
    @SuppressWarnings("unchecked")
    static <D extends Dialog> D showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (D) dialog : null;
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }

    /** Puts a category with its sub-categories (id and name pairs) on the shop. */
    void addCategory(int id, String name, Object... subs) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < subs.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{'id':").append(subs[i]).append(",'name':'").append(subs[i + 1]).append("'}");
        }
        shop.categories.add(json("{'id':" + id + ",'name':'" + name + "','subcategory':[" + list + "]}"));
    }

    /** Puts a stock with one price row on the shop, made on that day. */
    JsonObject addStock(int id, String name, int categoryId, int subCategoryId, int price, String day) {
        JsonObject stock = json("{'id':" + id + ",'name':'" + name + "','page_id':" + FB_PAGE_ID
                + ",'category_id':" + categoryId + ",'subcategory_id':" + subCategoryId + ",'currency':'MMK'"
                + ",'min_price':'" + price + "','max_price':'" + price + "','created_at':'" + day + " 10:00:00'"
                + ",'stock_details':[{'id':" + (1000 + id) + ",'stock_id':" + id + ",'detail_name':'" + name
                + "','price':" + price + ",'inStock':1,'deleted':0}]}");
        shop.stocks.add(stock);
        return stock;
    }

    /** Puts an Ads link of these stocks on the shop, made on that day. */
    JsonObject addFlow(int id, String name, String day, int... stockIds) {
        StringBuilder ids = new StringBuilder();
        for (int stockId : stockIds) {
            ids.append(ids.length() == 0 ? "" : ",").append(stockId);
        }
        JsonObject flow = json("{'id':" + id + ",'name':'" + name + "','payload':'FLOW_" + id + "','stock_count':"
                + stockIds.length + ",'used_count':0,'created_at':'" + day + " 09:00:00','stock_ids':[" + ids + "],'posts':[]}");
        shop.flows.add(flow);
        return flow;
    }

    /** Puts a broadcast of an Ads link (or a custom one, with flowId 0) on the shop, made on that day. */
    JsonObject addBroadcast(int id, String name, int flowId, String day, int reached) {
        JsonObject broadcast = json("{'id':" + id + ",'name':'" + name + "','flow_id':" + (flowId == 0 ? "null" : flowId)
                + ",'fb_page_id':" + FB_PAGE_ID + ",'created_at':'" + day + " 12:00:00','updated_at':'" + day
                + " 12:00:00','broadcast_people_count':" + reached + ",'sent_recipient_count':" + reached
                + ",'click_recipient_count':0,'custom':null,'subscriber_count':" + reached + "}");
        shop.broadcasts.add(broadcast);
        return broadcast;
    }
}
