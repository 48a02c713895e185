package com.bit.tharapa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.fragment.SaleOrderFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.api.service.ApiManager;
import app.databinding.FragmentSaleOrderBinding;
import app.databinding.MainActivityBinding;

/**
 * What the order job tests share: orders of the shop on the stand-in (in the JSON of
 * app.model.Order), the host screen's bottom bar and drawer, the order list and its rows.
 */
public abstract class OrderSession extends StandInSession {

    protected EcommerceActivity host;

    /**
     * Each test is a fresh start of the app: the day's retention that ApiManager keeps in memory
     * (a static instance, which outlives one test in the shared JVM) is dropped.
     */
    @Before
    public void forgetTodaysRetention() {
        if (ApiManager.instance != null) {
            ApiManager.instance.cache.page = null;
        }
    }

    /** Adds one order line of the cart to the shop on the stand-in. */
    protected JsonObject addOrder(long id, String cartId, String name, String item, double price, int qty,
                                  String currency, String status, String createdAt) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("cart_id", cartId);
        order.addProperty("name", name);
        order.addProperty("phone", "09770000" + cartId);
        order.addProperty("address", "No. " + cartId + ", Main Road");
        order.addProperty("item_name", item);
        order.addProperty("item_price", price);
        order.addProperty("qty", qty);
        order.addProperty("item_currency", currency);
        order.addProperty("status", status);
        order.addProperty("created_at", createdAt);
        order.addProperty("updated_at", createdAt);
        order.addProperty("ordered_at", createdAt);
        order.addProperty("fb_page_id", FB_PAGE_ID);
        order.addProperty("fb_subscriber_id", 9000 + Long.parseLong(cartId));
        order.addProperty("client", "chatbot");
        order.addProperty("delivery_amount", 0);
        order.addProperty("cash_type", 1);
        order.addProperty("delivery_company_id", 0);
        order.addProperty("delivery_status", "");
        JsonObject township = new JsonObject();
        township.addProperty("id", 1);
        township.addProperty("name", "Bahan");
        order.add("township", township);
        order.addProperty("township_id", 1);
        order.addProperty("division_id", 1);
        shop.orders.add(order);
        return order;
    }

    /** Adds a Messenger customer of the shop who joined on that day, to the stand-in. */
    protected JsonObject addCustomer(long customerId, String name, long fbSubscriberId, java.time.LocalDate joined) {
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_id", customerId);
        customer.addProperty("fb_subscriber_id", fbSubscriberId);
        customer.addProperty("name", name);
        customer.addProperty("link", "profile.php?id=" + fbSubscriberId);
        customer.addProperty("gender", "female");
        customer.addProperty("locale", "my_MM");
        customer.addProperty("phone", "0977" + fbSubscriberId);
        customer.addProperty("created_at",
                joined.format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US)));
        shop.customers.add(customer);
        return customer;
    }

    /** From the launcher to the host screen, then the bottom bar's or drawer's destination. */
    protected <F extends Fragment> F open(int destination) throws Exception {
        host = openHostScreen();
        ((MainActivityBinding) host.binding).bttmNav.setSelectedItemId(destination);
        idleFor(Duration.ofMillis(1000));
        return currentFragment();
    }

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F currentFragment() {
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (F) nav.getChildFragmentManager().getFragments().get(0);
    }

    /** The order list's rows as shown: "customer status". */
    static List<String> rows(SaleOrderFragment orders) {
        FragmentSaleOrderBinding binding = (FragmentSaleOrderBinding) orders.binding;
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            View row = binding.recyclerView.getChildAt(i);
            TextView name = row.findViewById(R.id.tvCustomerName);
            if (name != null) {
                rows.add(name.getText() + " " + ((TextView) row.findViewById(R.id.tvOrderStatus)).getText());
            }
        }
        return rows;
    }

    /** Taps the order list's row and opens the order screen it starts. */
    protected OrderDetailActivity openRow(SaleOrderFragment orders, int position) throws Exception {
        rows(orders);
        ((FragmentSaleOrderBinding) orders.binding).recyclerView.getChildAt(position).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        idleFor(Duration.ofMillis(500));
        return activity;
    }

    /**
     * Asserts that the screen comes to show the expected value: the answers come over HTTP, so
     * the main looper runs for up to five seconds until it does.
     */
    static <T> void assertShows(T expected, java.util.function.Supplier<T> shown) throws InterruptedException {
        awaitOnMain(() -> expected.equals(shown.get()) ? true : null);
        org.junit.Assert.assertEquals(expected, shown.get());
    }

    /** Waits for the toast with this text, true once it has been shown. */
    static boolean toastShown(String text) throws InterruptedException {
        return awaitOnMain(() -> ShadowToast.showedToast(text) ? true : null) != null;
    }

    /** Hands the finished screen's result back to the host that started it. */
    protected void returnResult(Activity finished) throws Exception {
        Intent started = finished.getIntent();
        shadowOf(host).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleFor(Duration.ofMillis(300));
    }
}
