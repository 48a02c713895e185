/*
 * Part of the stand-in API server (see ApiServer): the endpoints for sales orders, deliveries, customers, points, analytics and message settings (jobs 31-41, 48, 49).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sales orders are the page's orders (ApiServer.Page.orders, in the JSON of app.model.Order); the
 * orders that share a cart_id make one sale order. Every answer is computed from them.
 */
final class OrderApi {

    /** The statuses an order can be given; a cancelled order keeps its status. */
    static final List<String> STATUSES = List.of("pending", "order", "confirm", "shipped", "cancel");

    private final ApiServer server;

    private OrderApi(ApiServer server) {
        this.server = server;
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        OrderApi api = new OrderApi(server);
        server.endpoints.put("sales-orders-new", api::salesOrders);
        server.endpoints.put("change-status-new", api::changeStatus);
        server.endpoints.put("payment_history", api::paymentHistory);
    }

    /**
     * OrderListRequest and ?page= -> SaleOrdersResponse: the page's orders that pass the filters,
     * grouped by cart into sale orders, newest first, with the totals per currency and the count
     * of all the matching sale orders.
     */
    private ApiServer.Reply salesOrders(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id"));
        if (page == null) {
            return ApiServer.error(404, "Page not found.");
        }
        String status = ApiServer.string(body, "status");
        String client = ApiServer.string(body, "client");
        String search = ApiServer.string(body, "search");
        String from = ApiServer.string(body, "startDate");
        String to = ApiServer.string(body, "endDate");
        String cartId = ApiServer.string(body, "cartId");
        String orderId = ApiServer.string(body, "orderId");
        Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
        long mmk = 0;
        double usd = 0;
        for (JsonObject order : page.orders) {
            String day = ApiServer.day(order);
            boolean wanted = (ApiServer.isEmpty(status) || "all".equalsIgnoreCase(status)
                    || status.equalsIgnoreCase(ApiServer.string(order, "status")))
                    && (client == null || client.equalsIgnoreCase(ApiServer.string(order, "client")))
                    && (ApiServer.contains(ApiServer.string(order, "name"), search)
                    || ApiServer.contains(ApiServer.string(order, "phone"), search)
                    || ApiServer.contains(ApiServer.string(order, "item_name"), search))
                    && (ApiServer.isEmpty(from) || day.compareTo(from) >= 0)
                    && (ApiServer.isEmpty(to) || day.compareTo(to) <= 0)
                    && (cartId != null ? cartId.equals(ApiServer.string(order, "cart_id"))
                    : orderId == null || orderId.equals(ApiServer.string(order, "id")));
            if (wanted) {
                carts.computeIfAbsent(cartOf(order), key -> new ArrayList<>()).add(order);
                double amount = order.get("item_price").getAsDouble() * order.get("qty").getAsInt();
                if ("USD".equalsIgnoreCase(ApiServer.string(order, "item_currency"))) {
                    usd += amount;
                } else {
                    mmk += Math.round(amount);
                }
            }
        }
        List<List<JsonObject>> saleOrders = new ArrayList<>(carts.values());
        Comparator<List<JsonObject>> byId = Comparator.comparingLong(items -> items.get(0).get("id").getAsLong());
        saleOrders.sort(!body.has("descending") || body.get("descending").getAsBoolean() ? byId.reversed() : byId);
        int current = ApiServer.pageNumber(exchange);
        int rows = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 10;
        JsonArray data = new JsonArray();
        for (List<JsonObject> items : ApiServer.slice(saleOrders, current, rows)) {
            JsonObject saleOrder = new JsonObject();
            saleOrder.add("items", server.gson.toJsonTree(items));
            data.add(saleOrder);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", current);
        reply.addProperty("next_page_url", (long) current * Math.max(rows, 1) < saleOrders.size()
                ? "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/sales-orders-new?page=" + (current + 1)
                : null);
        reply.add("data", data);
        reply.addProperty("mmk_amt", mmk);
        reply.addProperty("usd_amt", usd);
        reply.addProperty("sales_order_count", saleOrders.size());
        return new ApiServer.Reply(200, reply);
    }

    /**
     * OrderStatusRequest -> BaseResponse: gives the new status to every order of the cart (or to
     * the one order) on the page with that id, and stamps the time of the change.
     */
    private ApiServer.Reply changeStatus(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = pageById(account, ApiServer.string(body, "page_id"));
        String status = ApiServer.string(body, "status");
        if (page == null) {
            return ApiServer.error(404, "Page not found.");
        }
        if (status == null || !STATUSES.contains(status)) {
            return new ApiServer.Reply(200, ApiServer.result(0, "Unknown status."));
        }
        List<JsonObject> orders = cart(page, ApiServer.string(body, "cart_id"), ApiServer.string(body, "order_id"));
        if (orders.isEmpty()) {
            return ApiServer.error(404, "Order not found.");
        }
        if ("cancel".equals(ApiServer.string(orders.get(0), "status")) && !"cancel".equals(status)) {
            return new ApiServer.Reply(200, ApiServer.result(0, "This order was cancelled."));
        }
        String now = now();
        for (JsonObject order : orders) {
            order.addProperty("status", status);
            order.addProperty("updated_at", now);
            switch (status) {
                case "pending":
                    order.addProperty("pending_at", now);
                    break;
                case "confirm":
                    order.addProperty("confirmed_at", now);
                    order.addProperty("delivery_status", "To Delivery");
                    break;
                case "cancel":
                    order.addProperty("canceled_at", now);
                    break;
                default:
                    break;
            }
            String message = ApiServer.string(body, "order_confirm_message");
            if (!ApiServer.isEmpty(message)) {
                order.addProperty("remark", message);
            }
        }
        // The app shows "message" (BaseResponse.getMessage) once the status is changed.
        JsonObject reply = ApiServer.result(1, "success");
        reply.addProperty("message", "Order status changed to " + status + ".");
        return new ApiServer.Reply(200, reply);
    }

    /** PaymentHistoryRequest (cart_id) -> PaymentHistoryResponse: read off that cart's orders. */
    private ApiServer.Reply paymentHistory(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        String cartId = ApiServer.string(body, "cart_id");
        for (ApiServer.Page page : account.pages) {
            List<JsonObject> orders = cart(page, cartId, null);
            if (!orders.isEmpty()) {
                JsonObject order = orders.get(0);
                JsonObject history = new JsonObject();
                history.addProperty("payment_name", ApiServer.string(order, "online_payment_name"));
                history.addProperty("current_status", ApiServer.string(order, "payment_status"));
                history.addProperty("ordered_date", ApiServer.string(order, "ordered_at"));
                history.addProperty("confirmed_date", ApiServer.string(order, "confirmed_at"));
                history.addProperty("requested_date", ApiServer.string(order, "pending_at"));
                history.addProperty("completed_date", ApiServer.string(order, "canceled_at"));
                JsonObject reply = ApiServer.result(1, "success");
                reply.add("data", history);
                return new ApiServer.Reply(200, reply);
            }
        }
        return ApiServer.error(404, "Order not found.");
    }

    /** The account's page with this (server) id, null when it has none. */
    static ApiServer.Page pageById(ApiServer.Account account, String pageId) {
        for (ApiServer.Page page : account.pages) {
            if (String.valueOf(page.id).equals(pageId)) {
                return page;
            }
        }
        return null;
    }

    /** The page's orders of that cart, or the one order with that id when no cart is given. */
    static List<JsonObject> cart(ApiServer.Page page, String cartId, String orderId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : page.orders) {
            if (cartId != null ? cartId.equals(ApiServer.string(order, "cart_id"))
                    : orderId != null && orderId.equals(ApiServer.string(order, "id"))) {
                found.add(order);
            }
        }
        return found;
    }

    static String cartOf(JsonObject order) {
        String cartId = ApiServer.string(order, "cart_id");
        return cartId != null ? cartId : "order " + ApiServer.string(order, "id");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
