/*
 * Part of the stand-in API server (see ApiServer): the endpoints for sales orders, deliveries, customers, points, analytics and message settings (jobs 31-41, 48, 49).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The state is the page's orders (ApiServer.Page.orders, in the JSON of app.model.Order; the orders
 * that share a cart_id make one sale order), its township delivery prices and its customers, kept
 * on the page, and the customers' points, the last delivery quotes and the automatic messages, kept
 * here. Every answer is computed from that state and the request; divisions, townships, delivery
 * companies and parcel sizes are the reference tables below.
 */
final class OrderApi {

    /** The statuses an order can be given; a cancelled order keeps its status. */
    static final List<String> STATUSES = List.of("pending", "order", "confirm", "shipped", "cancel");

    /** Divisions (app.model.response.Division): id, name, hidden, Myanmar name. */
    static final Object[][] DIVISIONS = {{1, "Yangon", 0, "ရန်ကုန်"}, {2, "Mandalay", 0, "မန္တလေး"},
            {3, "Naypyitaw", 1, "နေပြည်တော်"}};
    /** Townships: id, name, division id, Myanmar name. */
    static final Object[][] TOWNSHIPS = {{1, "Bahan", 1, "ဗဟန်း"}, {2, "Kamaryut", 1, "ကမာရွတ်"},
            {3, "Sanchaung", 1, "စမ်းချောင်း"}, {4, "Hlaing", 1, "လှိုင်"}, {5, "Chanayethazan", 2, "ချမ်းအေးသာစံ"},
            {6, "Mahaaungmye", 2, "မဟာအောင်မြေ"}};
    /** Delivery companies (app.model.response.Company): id, name, third party (1) or the shop's own (0). */
    static final Object[][] COMPANIES = {{1, "Riverbend Express", 1}, {2, "Own rider", 0}};
    /** A third-party company's price to a township of each division, in MMK, by division id. */
    static final int[] THIRD_PARTY_PRICE = {0, 2000, 3500, 4000};
    /** The parcel sizes (app.model.response.Cbm) a third-party company takes. */
    static final int[] SIZES = {1, 2, 3};

    private final ApiServer server;
    /** Each customer's point movements (app.model.response.PointHistory), oldest first. */
    private final Map<JsonObject, List<JsonObject>> points = new IdentityHashMap<>();
    /** Each page's automatic messages (app.model.response.Messages). */
    private final Map<ApiServer.Page, JsonObject> messages = new IdentityHashMap<>();
    /** The last fee quoted to each account for a township, company and weight (the submit sends no size). */
    private final Map<String, Integer> quotes = new HashMap<>();

    private OrderApi(ApiServer server) {
        this.server = server;
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        OrderApi api = new OrderApi(server);
        server.endpoints.put("sales-orders-new", api::salesOrders);
        server.endpoints.put("change-status-new", api::changeStatus);
        server.endpoints.put("payment_history", api::paymentHistory);
        server.endpoints.put("divisionlist", api::divisions);
        server.endpoints.put("township-prices", api::townshipPrices);
        server.endpoints.put("update-township-price", api::updateTownshipPrice);
        server.endpoints.put("add-thirdparty-prices", api::addThirdPartyPrices);
        server.endpoints.put("company", api::companies);
        server.endpoints.put("calculate_amount", api::calculateOrSubmit);
        server.endpoints.put("getcustomerlist", api::customers);
        server.endpoints.put("getdailyOrder", api::dailyActivity);
        server.endpoints.put("todayAnalyticsData", api::retention);
        server.endpoints.put("getorderhistory", api::orderHistory);
        server.endpoints.put("point_data", api::pointData);
        server.endpoints.put("point_history", api::pointHistory);
        server.endpoints.put("point_update", api::updatePoints);
        server.endpoints.put("newuser", api::newUsers);
        server.endpoints.put("allAnalyticsData", api::monthlyAnalytics);
        server.endpoints.put("sentiment/get", api::sentiment);
        server.endpoints.put("order_messages", api::orderMessages);
    }

    /**
     * OrderListRequest and ?page= -> SaleOrdersResponse: the page's orders that pass the filters,
     * grouped by cart into sale orders, newest first, with the totals per currency and the count
     * of all the matching sale orders.
     */
    private ApiServer.Reply salesOrders(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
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
        ApiServer.Page page = ApiServer.found(pageById(account, ApiServer.string(body, "page_id")));
        String status = ApiServer.string(body, "status");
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

    /** -> DivisionListResponse: every division, each with its "hide" flag. */
    private ApiServer.Reply divisions(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonArray divisions = new JsonArray();
        for (Object[] row : DIVISIONS) {
            JsonObject division = new JsonObject();
            division.addProperty("id", (Integer) row[0]);
            division.addProperty("name", (String) row[1]);
            division.addProperty("name_mm", (String) row[3]);
            division.addProperty("hide", (Integer) row[2]);
            divisions.add(division);
        }
        JsonObject reply = ApiServer.result(1, "success");
        reply.addProperty("message", "success");
        reply.add("divisions", divisions);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * TownshipPricesRequest -> TownshipPricesResponse: the townships of the division (or the one
     * township) with the page's price to each, null where none is set.
     */
    private ApiServer.Reply townshipPrices(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        String division = ApiServer.string(body, "division_id");
        String township = ApiServer.string(body, "township_id");
        Map<Integer, Integer> prices = page.townshipPrices;
        JsonArray data = new JsonArray();
        for (Object[] row : TOWNSHIPS) {
            if ((division == null || division.equals(String.valueOf(row[2])))
                    && (township == null || township.equals(String.valueOf(row[0])))) {
                JsonObject price = new JsonObject();
                price.addProperty("id", (Integer) row[0]);
                price.addProperty("name", (String) row[1]);
                price.addProperty("name_mm", (String) row[3]);
                price.addProperty("price", prices.get((Integer) row[0]));
                data.add(price);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("message", "success");
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    /** UpdateTownshipPriceRequest -> BaseResponse: the new price (a fee, 0 free, -1 none) for each township given. */
    private ApiServer.Reply updateTownshipPrice(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        int price = body.get("new_price").getAsInt();
        if (price < -1) {
            return new ApiServer.Reply(200, ApiServer.result(0, "A price cannot be below zero."));
        }
        Map<Integer, Integer> prices = page.townshipPrices;
        for (JsonElement township : body.getAsJsonArray("township_array")) {
            prices.put(township.getAsInt(), price);
        }
        JsonObject reply = ApiServer.result(1, "success");
        reply.addProperty("message", body.getAsJsonArray("township_array").size() + " township prices updated.");
        return new ApiServer.Reply(200, reply);
    }

    /** AddThirdPartyPricesRequest -> BaseResponse: the third-party company's price becomes the page's price to every township. */
    private ApiServer.Reply addThirdPartyPrices(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        Object[] company = company(body.has("delivery_company_id") ? body.get("delivery_company_id").getAsInt() : 0);
        if (company == null || (Integer) company[2] != 1) {
            JsonObject reply = ApiServer.result(0, "failed");
            reply.addProperty("message", "Only a delivery company's prices can be taken.");
            return new ApiServer.Reply(200, reply);
        }
        Map<Integer, Integer> prices = page.townshipPrices;
        for (Object[] township : TOWNSHIPS) {
            prices.put((Integer) township[0], THIRD_PARTY_PRICE[(Integer) township[2]]);
        }
        JsonObject reply = ApiServer.result(1, "success");
        reply.addProperty("message", company[1] + " prices taken.");
        return new ApiServer.Reply(200, reply);
    }

    /** -> DeliveryCompaniesResponse: the delivery companies and the parcel sizes. */
    private ApiServer.Reply companies(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonArray companies = new JsonArray();
        for (Object[] row : COMPANIES) {
            JsonObject company = new JsonObject();
            company.addProperty("id", (Integer) row[0]);
            company.addProperty("name", (String) row[1]);
            company.addProperty("third_party_delivery", (Integer) row[2]);
            companies.add(company);
        }
        JsonArray sizes = new JsonArray();
        for (int size : SIZES) {
            JsonObject cbm = new JsonObject();
            cbm.addProperty("_id", "size-" + size);
            cbm.addProperty("cbm", size);
            sizes.add(cbm);
        }
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("companies", companies);
        reply.add("cbm", sizes);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * One path for two requests: DeliverySubmitRequest (it names a cart) -> BaseResponse, the cart
     * handed to the company; CalculateDeliveryRequest -> CalculateDeliveryResponse, the company's
     * fee for the township, weight and size.
     */
    private ApiServer.Reply calculateOrSubmit(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Object[] company = company(body.has("delivery_company_id") ? body.get("delivery_company_id").getAsInt() : 0);
        Object[] township = township(body.has("township_id") ? body.get("township_id").getAsInt() : 0);
        float weight = body.has("weight") ? body.get("weight").getAsFloat() : 0;
        int size = body.has("cbm") ? Math.round(body.get("cbm").getAsFloat()) : 0;
        JsonObject reply = new JsonObject();
        if (company == null || township == null) {
            reply.addProperty("status", 0);
            reply.addProperty("message", company == null ? "Choose a delivery company." : "The township is not served.");
        } else if (body.has("cart_id")) {
            ApiServer.Page page = ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id"));
            List<JsonObject> orders = page == null ? List.of() : cart(page, ApiServer.string(body, "cart_id"), null);
            if (orders.isEmpty()) {
                return ApiServer.error(404, "Order not found.");
            }
            int amount = (Integer) company[2] == 1 ? quotes.getOrDefault(quote(account, township, company, weight),
                    fee(township, weight, 1)) : body.get("delivery_amount").getAsInt();
            for (JsonObject order : orders) {
                order.addProperty("delivery_company_id", (Integer) company[0]);
                order.addProperty("delivery_amount", amount);
                order.addProperty("cash_type", body.get("cash_type").getAsInt());
                order.addProperty("delivery_status", "Delivered");
            }
            reply.addProperty("status", 1);
            reply.addProperty("message", "Delivery submitted to " + company[1] + ".");
        } else if ((Integer) company[2] != 1) {
            reply.addProperty("status", 0);
            reply.addProperty("message", company[1] + " fees are entered by hand.");
        } else if (weight <= 0 || size < 1) {
            reply.addProperty("status", 0);
            reply.addProperty("message", "Enter the weight and the size of the parcel.");
        } else {
            reply.addProperty("status", 1);
            reply.addProperty("message", "success");
            int amount = fee(township, weight, size);
            quotes.put(quote(account, township, company, weight), amount);
            reply.addProperty("total_delivery_amount", amount);
            reply.addProperty("insurance_amount", 0);
        }
        return new ApiServer.Reply(200, reply);
    }

    /**
     * A third-party fee: the company's price to the township's division for the first kilogram and
     * the smallest size, then 500 MMK for each further kilogram begun and 1,000 MMK for each size above.
     */
    static int fee(Object[] township, float weight, int size) {
        int extraKilograms = Math.max(0, (int) Math.ceil(weight) - 1);
        return THIRD_PARTY_PRICE[(Integer) township[2]] + 500 * extraKilograms + 1000 * (size - 1);
    }

    static String quote(ApiServer.Account account, Object[] township, Object[] company, float weight) {
        return account.id + "/" + township[0] + "/" + company[0] + "/" + weight;
    }

    static Object[] company(int id) {
        for (Object[] company : COMPANIES) {
            if ((Integer) company[0] == id) {
                return company;
            }
        }
        return null;
    }

    static Object[] township(int id) {
        for (Object[] township : TOWNSHIPS) {
            if ((Integer) township[0] == id) {
                return township;
            }
        }
        return null;
    }

    /**
     * CustomerListRequest (page_id the page's id, monthpicker_value "yyyy-MM" or null, customer_type
     * "all" or "confirm") -> PagingResponse of CustomerProfile: the customers who joined that month
     * (or all), those with a confirmed order for "confirm", each with its status, the amount of its
     * orders not cancelled and its point balance.
     */
    private ApiServer.Reply customers(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(pageById(account, ApiServer.string(body, "page_id")));
        String month = ApiServer.string(body, "monthpicker_value");
        String type = ApiServer.string(body, "customer_type");
        JsonArray data = new JsonArray();
        for (JsonObject customer : page.customers) {
            String status = "new";
            double amount = 0;
            for (JsonObject order : page.orders) {
                if (order.get("fb_subscriber_id").getAsLong() == customer.get("fb_subscriber_id").getAsLong()
                        && !"cancel".equals(ApiServer.string(order, "status"))) {
                    amount += order.get("item_price").getAsDouble() * order.get("qty").getAsInt();
                    status = "confirm".equals(ApiServer.string(order, "status")) ? "confirm" : status;
                }
            }
            if ((month == null || month.equals(joinedMonth(customer))) && ("confirm".equals(type) ? "confirm".equals(status) : true)) {
                JsonObject profile = customer.deepCopy();
                profile.addProperty("status", status);
                profile.addProperty("ordered_amount", amount);
                profile.addProperty("point_balance", String.valueOf(balance(customer)));
                data.add(profile);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", 1);
        reply.add("next_page_url", null);
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * CustomerListRequest -> DailyUserActivity list: for each day of the month (or each day with
     * orders when no month is given), how many customers ordered, or had an order confirmed.
     */
    private ApiServer.Reply dailyActivity(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(pageById(account, ApiServer.string(body, "page_id")));
        String month = ApiServer.string(body, "monthpicker_value");
        boolean confirmedOnly = "confirm".equals(ApiServer.string(body, "customer_type"));
        TreeMap<String, Set<Long>> days = new TreeMap<>();
        if (month != null) {
            YearMonth yearMonth = YearMonth.parse(month);
            for (int day = 1; day <= yearMonth.lengthOfMonth(); day++) {
                days.put(yearMonth.atDay(day).toString(), new HashSet<>());
            }
        }
        for (JsonObject order : page.orders) {
            String day = ApiServer.day(order);
            if ((month == null || day.startsWith(month)) && (!confirmedOnly || "confirm".equals(ApiServer.string(order, "status")))) {
                days.computeIfAbsent(day, key -> new HashSet<>()).add(order.get("fb_subscriber_id").getAsLong());
            }
        }
        JsonArray data = new JsonArray();
        days.forEach((day, customers) -> {
            JsonObject activity = new JsonObject();
            activity.addProperty("daily", customers.size());
            activity.addProperty("created_time", day);
            data.add(activity);
        });
        return new ApiServer.Reply(200, data);
    }

    /**
     * TodayRetentionRequest (fb_page_id) -> a list of one TodayRetentionResponse: for each of the
     * last ten days on which customers first ordered, how many of them ordered again 0 to 9 days
     * later ("retension"), and the same counting confirmed orders only ("retension_confirm").
     */
    private ApiServer.Reply retention(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        JsonObject today = new JsonObject();
        today.addProperty("id", page.id);
        today.addProperty("fb_page_id", page.fbPageId);
        today.addProperty("page_name", page.name);
        today.addProperty("ana_date", new SimpleDateFormat("yyyy-MMM-dd", Locale.US).format(new Date()));
        today.add("retension", cohorts(page, false));
        today.add("retension_confirm", cohorts(page, true));
        JsonArray reply = new JsonArray();
        reply.add(today);
        return new ApiServer.Reply(200, reply);
    }

    private static JsonArray cohorts(ApiServer.Page page, boolean confirmedOnly) {
        Map<Long, TreeSet<LocalDate>> orderDays = new HashMap<>();
        for (JsonObject order : page.orders) {
            if (!confirmedOnly || "confirm".equals(ApiServer.string(order, "status"))) {
                orderDays.computeIfAbsent(order.get("fb_subscriber_id").getAsLong(), key -> new TreeSet<>())
                        .add(LocalDate.parse(ApiServer.day(order)));
            }
        }
        TreeMap<LocalDate, int[]> cohorts = new TreeMap<>();
        for (TreeSet<LocalDate> days : orderDays.values()) {
            LocalDate first = days.first();
            int[] counts = cohorts.computeIfAbsent(first, key -> new int[10]);
            for (LocalDate day : days) {
                long after = ChronoUnit.DAYS.between(first, day);
                if (after < 10) {
                    counts[(int) after]++;
                }
            }
        }
        JsonArray rows = new JsonArray();
        cohorts.descendingMap().entrySet().stream().limit(10).forEach(cohort -> {
            JsonObject row = new JsonObject();
            row.addProperty("date", cohort.getKey().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
            for (int day = 0; day < 10; day++) {
                row.addProperty("day" + day, cohort.getValue()[day]);
            }
            rows.add(row);
        });
        return rows;
    }

    /** OrderHistoryRequest (page_id the Facebook page id, monthpicker_value, fb_subscriber_id) -> the customer's orders of that month, newest first. */
    private ApiServer.Reply orderHistory(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "page_id")));
        String month = ApiServer.string(body, "monthpicker_value");
        long subscriber = body.get("fb_subscriber_id").getAsLong();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : page.orders) {
            if (order.get("fb_subscriber_id").getAsLong() == subscriber
                    && (ApiServer.isEmpty(month) || ApiServer.day(order).startsWith(month))) {
                found.add(0, order);
            }
        }
        return new ApiServer.Reply(200, server.gson.toJsonTree(found));
    }

    /** PointDataRequest (customer_id) -> PointDataResponse: the customer, the balance and all points ever collected. */
    private ApiServer.Reply pointData(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject customer = customer(account, body);
        if (customer == null) {
            return new ApiServer.Reply(200, pointResult(0, "Customer not found."));
        }
        JsonObject data = pointResult(1, "success");
        JsonObject person = new JsonObject();
        person.addProperty("id", customer.get("customer_id").getAsLong());
        person.addProperty("name", ApiServer.string(customer, "name"));
        person.addProperty("phone", ApiServer.string(customer, "phone"));
        data.add("customer", person);
        long total = 0;
        for (JsonObject movement : points.getOrDefault(customer, List.of())) {
            total += "Increase".equals(ApiServer.string(movement, "status")) ? movement.get("collected").getAsLong() : 0;
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("balance_point", String.valueOf(balance(customer)));
        balance.addProperty("total_point", String.valueOf(total));
        data.add("balance", balance);
        return new ApiServer.Reply(200, data);
    }

    /** PointHistoryRequest (customer_id) -> PointHistoryResponse: the point movements, newest first. */
    private ApiServer.Reply pointHistory(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject customer = customer(account, body);
        if (customer == null) {
            return new ApiServer.Reply(200, pointResult(0, "Customer not found."));
        }
        JsonArray data = new JsonArray();
        List<JsonObject> movements = points.getOrDefault(customer, List.of());
        for (int i = movements.size() - 1; i >= 0; i--) {
            data.add(movements.get(i));
        }
        JsonObject reply = pointResult(1, "success");
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * PointUpdateRequest (customer_id, point, status "increase" or "decrease") -> PointUpdateResponse:
     * the points are added or used; a balance never goes below zero, so using more than it holds is refused.
     */
    private ApiServer.Reply updatePoints(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject customer = customer(account, body);
        long point = body.has("point") ? body.get("point").getAsLong() : 0;
        String status = ApiServer.string(body, "status");
        JsonObject reply;
        if (customer == null) {
            reply = pointResult(0, "Customer not found.");
        } else if (point <= 0 || !("increase".equals(status) || "decrease".equals(status))) {
            reply = pointResult(0, "Enter the points to add or use.");
        } else if ("decrease".equals(status) && point > balance(customer)) {
            reply = pointResult(0, "Only " + balance(customer) + " points can be used.");
        } else {
            long balance = balance(customer) + ("increase".equals(status) ? point : -point);
            JsonObject movement = new JsonObject();
            movement.addProperty("collected", point);
            movement.addProperty("balance", balance);
            movement.addProperty("created_date", now());
            movement.addProperty("status", "increase".equals(status) ? "Increase" : "Decrease");
            points.computeIfAbsent(customer, key -> new ArrayList<>()).add(movement);
            reply = pointResult(1, "Points updated.");
        }
        reply.addProperty("data", reply.get("result").getAsInt() == 1);
        reply.addProperty("balance", customer == null ? 0 : balance(customer));
        return new ApiServer.Reply(200, reply);
    }

    private long balance(JsonObject customer) {
        List<JsonObject> movements = points.getOrDefault(customer, List.of());
        return movements.isEmpty() ? 0 : movements.get(movements.size() - 1).get("balance").getAsLong();
    }

    /** The account's customer with the request's customer_id, null when it has none. */
    static JsonObject customer(ApiServer.Account account, JsonObject body) {
        for (ApiServer.Page page : account.pages) {
            for (JsonObject customer : page.customers) {
                if (customer.get("customer_id").getAsString().equals(ApiServer.string(body, "customer_id"))) {
                    return customer;
                }
            }
        }
        return null;
    }

    static JsonObject pointResult(int result, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("message", message);
        return reply;
    }

    /** The "yyyy-MM" of a customer's created_at ("dd-MMM-yyyy"). */
    static String joinedMonth(JsonObject customer) {
        return YearMonth.parse(ApiServer.string(customer, "created_at"),
                DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)).toString();
    }

    /** AnalyticRequest (page_id the page's id) -> a list of one NewUsersResponse: today's new customers and today's ordering customers. */
    private ApiServer.Reply newUsers(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(pageById(account, ApiServer.string(body, "page_id")));
        LocalDate today = LocalDate.now();
        int joined = 0;
        for (JsonObject customer : page.customers) {
            joined += joinedDay(customer).equals(today) ? 1 : 0;
        }
        JsonObject users = new JsonObject();
        users.addProperty("today_new_user", joined);
        users.addProperty("today_unique_user", orderingCustomers(page, today.toString(), null).size());
        JsonArray reply = new JsonArray();
        reply.add(users);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * AllAnalyticsRequest (monthpicker_value, fb_page_id) -> a list of one AllAnalyticsResponse for
     * the month: customers who joined, who ordered through the chatbot, all customers, the orders of
     * new and of earlier customers, the customers who used points, the genders and, for each day,
     * the customers ordering that day, in the seven days up to it and since the month began.
     */
    private ApiServer.Reply monthlyAnalytics(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        String month = ApiServer.string(body, "monthpicker_value");
        YearMonth yearMonth = YearMonth.parse(month);
        int joined = 0;
        int pointUsers = 0;
        Map<String, Integer> genders = new HashMap<>();
        Set<Long> newCustomers = new HashSet<>();
        for (JsonObject customer : page.customers) {
            if (month.equals(joinedMonth(customer))) {
                joined++;
                newCustomers.add(customer.get("fb_subscriber_id").getAsLong());
            }
            genders.merge(String.valueOf(ApiServer.string(customer, "gender")), 1, Integer::sum);
            pointUsers += points.containsKey(customer) ? 1 : 0;
        }
        int newOrders = 0;
        int oldOrders = 0;
        for (JsonObject order : page.orders) {
            if (ApiServer.day(order).startsWith(month)) {
                if (newCustomers.contains(order.get("fb_subscriber_id").getAsLong())) {
                    newOrders++;
                } else {
                    oldOrders++;
                }
            }
        }
        JsonObject gender = new JsonObject();
        for (String key : List.of("male", "female", "other")) {
            gender.addProperty(key, String.valueOf(genders.getOrDefault(key, 0)));
        }
        JsonArray genderStatus = new JsonArray();
        genderStatus.add(gender);
        JsonArray daily = new JsonArray();
        for (int day = 1; day <= yearMonth.lengthOfMonth(); day++) {
            LocalDate date = yearMonth.atDay(day);
            JsonObject activity = new JsonObject();
            activity.addProperty("daily", orderingCustomers(page, date.toString(), date.toString()).size());
            activity.addProperty("weekly", orderingCustomers(page, date.minusDays(6).toString(), date.toString()).size());
            activity.addProperty("monthly", orderingCustomers(page, yearMonth.atDay(1).toString(), date.toString()).size());
            activity.addProperty("created_time", date.toString());
            daily.add(activity);
        }
        JsonObject analytics = new JsonObject();
        analytics.addProperty("id", page.id);
        analytics.addProperty("fb_page_id", page.fbPageId);
        analytics.addProperty("page_name", page.name);
        analytics.addProperty("ana_date", month);
        analytics.addProperty("monthly_new_user", joined);
        analytics.addProperty("chatbot_unique_user", orderingCustomers(page, month, "chatbot").size());
        analytics.addProperty("all_unique_user", page.customers.size());
        analytics.addProperty("new_message_count", newOrders);
        analytics.addProperty("old_message_count", oldOrders);
        analytics.addProperty("service_option_users", pointUsers);
        analytics.add("gender_status", genderStatus);
        analytics.add("daily_active_user", daily);
        JsonArray reply = new JsonArray();
        reply.add(analytics);
        return new ApiServer.Reply(200, reply);
    }

    /** SentimentRequest (fb_page_id, date_filter "yyyy-MM") -> SentimentResponse: the month's orders confirmed, waiting and cancelled. */
    private ApiServer.Reply sentiment(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        String month = ApiServer.string(body, "date_filter");
        int positive = 0;
        int negative = 0;
        int neutral = 0;
        for (JsonObject order : page.orders) {
            if (ApiServer.day(order).startsWith(month)) {
                String status = ApiServer.string(order, "status");
                positive += "confirm".equals(status) ? 1 : 0;
                negative += "cancel".equals(status) ? 1 : 0;
                neutral += "confirm".equals(status) || "cancel".equals(status) ? 0 : 1;
            }
        }
        JsonObject sentiment = new JsonObject();
        sentiment.addProperty("positive", positive);
        sentiment.addProperty("neutral", neutral);
        sentiment.addProperty("negative", negative);
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("data", sentiment);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * MessagesRequest (fb_page_id, and any message to change) -> MessagesResponse: the page's
     * automatic messages after the change; a new page starts from messages that name the shop.
     */
    private ApiServer.Reply orderMessages(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        JsonObject settings = messages.computeIfAbsent(page, key -> {
            JsonObject defaults = new JsonObject();
            defaults.addProperty("id", key.id);
            defaults.addProperty("page_id", key.id);
            defaults.addProperty("confirm_type", "message");
            defaults.addProperty("order_receive_message", "Thank you for your order at " + key.name + ". We will confirm it soon.");
            defaults.addProperty("order_confirm_message", key.name + " has confirmed your order.");
            defaults.addProperty("delivery_info", key.name + " delivers your order within three days.");
            return defaults;
        });
        for (String key : List.of("confirm_type", "order_receive_message", "order_confirm_message", "delivery_info")) {
            if (!ApiServer.isEmpty(ApiServer.string(body, key))) {
                settings.addProperty(key, ApiServer.string(body, key));
            }
        }
        JsonObject reply = ApiServer.result(1, "success");
        JsonArray data = new JsonArray();
        data.add(settings);
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * The customers with an order from the day "from" to the day "to" (both "yyyy-MM-dd"), or, when
     * "from" is a month "yyyy-MM", in that month through the client named by "to" (any when null).
     */
    static Set<Long> orderingCustomers(ApiServer.Page page, String from, String to) {
        Set<Long> customers = new HashSet<>();
        for (JsonObject order : page.orders) {
            String day = ApiServer.day(order);
            boolean wanted = from.length() == 7
                    ? day.startsWith(from) && (to == null || to.equals(ApiServer.string(order, "client")))
                    : day.compareTo(from) >= 0 && day.compareTo(to == null ? from : to) <= 0;
            if (wanted) {
                customers.add(order.get("fb_subscriber_id").getAsLong());
            }
        }
        return customers;
    }

    /** The day of a customer's created_at ("dd-MMM-yyyy"). */
    static LocalDate joinedDay(JsonObject customer) {
        return LocalDate.parse(ApiServer.string(customer, "created_at"),
                DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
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
