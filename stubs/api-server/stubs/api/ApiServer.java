/*
 * Stands in for the app's REST API server (what base_url and central_api point at), for tests and
 * the start command on this machine only: an HTTP server on 127.0.0.1 that keeps accounts, pages
 * and stocks in memory. Bodies use the JSON names of the app's classes in app.request, app.model
 * and app.model.response. Every call is a POST under /api/; all but ph-login need the
 * "Authorization: Bearer <api_token>" header that ph-login hands out.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ApiServer {

    private static final int MAX_BODY = 1 << 20;

    /** An endpoint that needs a signed-in account. */
    interface Endpoint {
        Reply serve(Account account, JsonObject body, HttpExchange exchange);
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Account {
        final long id;
        final String phone;
        final String password;
        final String name;
        final String createdAt;
        final List<Page> pages = new ArrayList<>();
        String token;

        Account(long id, String phone, String password, String name, String createdAt) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.name = name;
            this.createdAt = createdAt;
        }
    }

    /** A page (shop) of an account, in the JSON of app.model.response.CategoryResponse. */
    public static final class Page {
        @SerializedName("id")
        public long id;
        @SerializedName("fb_page_id")
        public long fbPageId;
        @SerializedName("name")
        public String name;
        @SerializedName("photo")
        public String photo;
        @SerializedName("page_category_id")
        public Integer pageCategoryId;
        @SerializedName("webhooks_subscribed")
        public int webhooksSubscribed;
        @SerializedName("is_facebook_connected")
        public boolean isFacebookConnected;
        @SerializedName("template_type")
        public String templateType;
        /** Stocks in the JSON of app.model.StockItem; written by the stock endpoints. */
        public final transient List<JsonObject> stocks = new ArrayList<>();
        /** Categories in the JSON of app.model.CategoryWithSub, each with its "subcategory" list. */
        public final transient List<JsonObject> categories = new ArrayList<>();
        /** Courses in the JSON of app.model.response.Course; written by the course endpoints. */
        public final transient List<JsonObject> courses = new ArrayList<>();
        /** Students' enrolments in the JSON of app.request.Enrollment, each naming its course by training_id. */
        public final transient List<JsonObject> enrollments = new ArrayList<>();
        /** The page's colours in the JSON of app.model.PageColor (the app has no call that adds one). */
        public final transient List<JsonObject> colors = new ArrayList<>();
        /** The page's sizes in the JSON of app.model.Category. */
        public final transient List<JsonObject> sizes = new ArrayList<>();
        /** Its Messenger subscribers' ids, in the order they subscribed: whom broadcasts reach. */
        public final transient List<String> subscribers = new ArrayList<>();
        /** Ads links (flows) and broadcasts in the JSON of PaginatedResponse.PagedItem and app.model.Broadcast. */
        public final transient List<JsonObject> flows = new ArrayList<>();
        public final transient List<JsonObject> broadcasts = new ArrayList<>();
        /** Promotions in the JSON of app.model.response.Promotion, each with its "promo_items". */
        public final transient List<JsonObject> promotions = new ArrayList<>();
        /** Orders in the JSON of app.model.Order (sales orders, OrderApi); one cart_id makes one sale order. */
        public final transient List<JsonObject> orders = new ArrayList<>();
        /** The page's delivery price to each township id (OrderApi): a fee in MMK, 0 free, -1 no delivery. */
        public final transient Map<Integer, Integer> townshipPrices = new HashMap<>();
        /** The page's Messenger customers in the JSON of app.model.response.CustomerProfile, with "phone" (OrderApi). */
        public final transient List<JsonObject> customers = new ArrayList<>();
    }

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Endpoints the app calls before signing in; they get the account when a valid token comes, else null. */
    final Map<String, Endpoint> openEndpoints = new HashMap<>();
    /** Files sent in uploads, by their path under /api/; a GET of that path serves them back. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final int port;
    long lastId;
    private HttpServer server;
    /** Messenger and web-chat state (ChatApi); its socket.io stand-in starts and stops with this server. */
    public ChatApi chat;

    /** @param port the port to listen on (the app's default strings use 8080; 0 picks a free one) */
    public ApiServer(int port) {
        this.port = port;
        endpoints.put("central", this::central);
        endpoints.put("get-related-page", this::relatedPages);
        endpoints.put("stocks", this::stocks);
        endpoints.put("categories_subcategories", this::categoriesSubcategories);
        endpoints.put("analytic-mongo-auto", this::analyticsAuto);
        endpoints.put("stock_img_update", this::uploadImages);
        // Each area of the app keeps its endpoints in its own file beside this one.
        SignInApi.install(this);
        ProductApi.install(this);
        OrderApi.install(this);
        ChatApi.install(this);
        TrainingApi.install(this);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        chat.start(port == 0 ? 0 : port + 1);
    }

    /** Closes the socket at once; the server's one dispatcher thread ends with it. */
    public void stop() {
        server.stop(0);
        server = null;
        chat.stop();
    }

    /** The port listened on, once started. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Creates an account that ph-login accepts with this phone and password. */
    public void addAccount(String phone, String password, String name) {
        synchronized (lock) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            accounts.put(phone, new Account(++lastId, phone, password, name, now));
        }
    }

    /** Adds a page to the account with this phone; its id is given by the server. */
    public Page addPage(String phone, long fbPageId, String name, String templateType) {
        synchronized (lock) {
            Page page = new Page();
            page.id = ++lastId;
            page.fbPageId = fbPageId;
            page.name = name;
            page.templateType = templateType;
            accounts.get(phone).pages.add(page);
            return page;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/api/".length()));
        if (file != null && "GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            if (!"POST".equals(exchange.getRequestMethod()) && !"GET".equals(exchange.getRequestMethod())) {
                reply = error(405, "Method not allowed.");
            } else {
                JsonObject body = readBody(exchange);
                synchronized (lock) {
                    reply = route(path, body, exchange);
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                 | NumberFormatException e) {
            reply = error(400, "Bad request.");
        } catch (BodyTooLargeException e) {
            reply = error(413, "Request too large.");
        } catch (PageNotFound e) {
            reply = error(404, "Page not found.");
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String path, JsonObject body, HttpExchange exchange) {
        if (path.equals("ph-login")) {
            return login(body);
        }
        Endpoint endpoint = endpoints.get(path);
        Endpoint open = openEndpoints.get(path);
        if (endpoint == null && open == null) {
            return error(404, "Not found.");
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length())) : null;
        if (open != null) {
            return open.serve(account, body, exchange);
        }
        if (account == null) {
            return error(401, "Unauthenticated.");
        }
        return endpoint.serve(account, body, exchange);
    }

    /** PhoneLoginRequest -> PhoneLoginResponse; the phone travels under "email". */
    private Reply login(JsonObject body) {
        Account account = accounts.get(string(body, "email"));
        if (account == null || !account.password.equals(string(body, "password"))) {
            return error(401, "Invalid phone or password.");
        }
        signIn(account);

        Page first = account.pages.isEmpty() ? null : account.pages.get(0);
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("name", account.name);
        user.addProperty("email", account.phone);
        user.addProperty("phone_id", account.phone);
        user.addProperty("api_token", account.token);
        user.addProperty("pg_id", first == null ? 0 : first.id);
        user.addProperty("created_at", account.createdAt);
        JsonObject reply = result(1, "Login successful.");
        reply.add("user", user);
        if (first != null) {
            // app.model.response.PageBusiness of the account's first page
            JsonObject business = new JsonObject();
            business.addProperty("id", first.id);
            business.addProperty("fb_page_id", first.fbPageId);
            business.addProperty("name", first.name);
            business.addProperty("business_name", first.name);
            business.addProperty("logo", first.photo);
            business.addProperty("page_category_id", first.pageCategoryId);
            business.addProperty("phone", account.phone);
            business.addProperty("template_type", first.templateType);
            reply.add("page_business", business);
        }
        return new Reply(200, reply);
    }

    /** Issues the account a new Bearer token (the old one stops working). */
    void signIn(Account account) {
        if (account.token != null) {
            tokens.remove(account.token);
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        account.token = token.toString();
        tokens.put(account.token, account);
    }

    /** InitResponse: the endpoint map the app stores in "sp_central", relative to base_url. */
    private Reply central(Account account, JsonObject body, HttpExchange exchange) {
        JsonObject apis = new JsonObject();
        apis.addProperty("central", "central");
        apis.addProperty("login", "ph-login");
        apis.addProperty("pages", "get-related-page");
        apis.addProperty("stock_list", "stocks");
        apis.addProperty("stock_create", "detail-register");
        apis.addProperty("stock_delete", "stock_delete");
        apis.addProperty("stock_img_update", "stock_img_update");
        apis.addProperty("create_gallery", "create_gallery");
        apis.addProperty("change_order_status", "change-status-new");
        apis.addProperty("order_list", "sales-orders-new");
        apis.addProperty("flow_list", "flow_list");
        apis.addProperty("flow", "flow");
        apis.addProperty("flow_delete", "delete_flow");
        apis.addProperty("broadcast_list", "broadcasts");
        apis.addProperty("post_to_fb", "publish/post_to_fb");
        JsonObject config = new JsonObject();
        config.addProperty("interval_seconds", 3600);
        JsonObject reply = result(1, "success");
        reply.add("apis", apis);
        reply.add("config", config);
        return new Reply(200, reply);
    }

    /** RelatedPageRequest (keyword, numOfRows) and ?page= -> RelatedPagesResponse: the account's own pages. */
    private Reply relatedPages(Account account, JsonObject body, HttpExchange exchange) {
        String keyword = string(body, "keyword");
        List<Page> found = new ArrayList<>();
        for (Page page : account.pages) {
            if (contains(page.name, keyword)) {
                found.add(page);
            }
        }
        int rows = body.has("numOfRows") ? body.get("numOfRows").getAsInt() : 10;
        JsonObject reply = result(1, "success");
        reply.add("pages", gson.toJsonTree(slice(found, pageNumber(exchange), rows)));
        return new Reply(200, reply);
    }

    /** StockListRequest and ?page= -> StockDetailListResponse: one page of that page's stocks. */
    private Reply stocks(Account account, JsonObject body, HttpExchange exchange) {
        Page page = found(ownPage(account, string(body, "fb_page_id")));
        String name = string(body, "stockname");
        String from = string(body, "from_date");
        String to = string(body, "to_date");
        Predicate<JsonObject> wanted = stock -> contains(string(stock, "name"), name)
                && same(body, stock, "category_id") && same(body, stock, "subcategory_id")
                && (isEmpty(from) || day(stock).compareTo(from) >= 0)
                && (isEmpty(to) || day(stock).compareTo(to) <= 0)
                && (!body.has("instock") || body.get("instock").getAsInt() != 0 || hasOutOfStock(stock));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject stock : page.stocks) {
            if (wanted.test(stock)) {
                found.add(stock);
            }
        }
        Comparator<JsonObject> order = Comparator.comparingLong(stock -> stock.get("id").getAsLong());
        if (!body.has("descending") || body.get("descending").getAsBoolean()) {
            order = order.reversed();
        }
        String byPrice = string(body, "orderByPrice");
        if (!isEmpty(byPrice)) {
            Comparator<JsonObject> price = Comparator.comparingDouble(
                    stock -> isEmpty(string(stock, "min_price")) ? 0 : Double.parseDouble(string(stock, "min_price")));
            order = "desc".equals(byPrice) ? price.reversed() : price;
        }
        found.sort(order);
        int current = pageNumber(exchange);
        int rows = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 10;
        List<JsonObject> data = slice(found, current, rows);
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", current);
        reply.addProperty("next_page_url", (long) current * Math.max(rows, 1) < found.size()
                ? "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/stocks?page=" + (current + 1)
                : null);
        reply.add("data", gson.toJsonTree(data));
        return new Reply(200, reply);
    }

    /** FormListRequest -> FormListResponse: that page's categories with their subcategories. */
    private Reply categoriesSubcategories(Account account, JsonObject body, HttpExchange exchange) {
        Page page = found(ownPage(account, string(body, "fb_page_id")));
        JsonObject reply = result(1, "success");
        reply.add("data", gson.toJsonTree(page.categories));
        return new Reply(200, reply);
    }

    /** AnalyticsAutoRequest (page_id, the Facebook page id) -> BaseResponse: accepted for an own page, nothing is stored. */
    private Reply analyticsAuto(Account account, JsonObject body, HttpExchange exchange) {
        Page page = found(ownPage(account, string(body, "page_id")));
        return new Reply(200, result(1, "Analytics updated."));
    }

    /**
     * The multipart "photos[]" images (of stocks, shops, answers, courses, broadcasts) -> FileResponse:
     * each is kept under the address listed in "files", which a GET serves back.
     */
    private Reply uploadImages(Account account, JsonObject body, HttpExchange exchange) {
        JsonElement photos = body.get("photos[]");
        if (photos == null || !photos.isJsonArray() || photos.getAsJsonArray().size() == 0) {
            return new Reply(200, result(0, "No image was sent."));
        }
        JsonArray names = new JsonArray();
        for (JsonElement photo : photos.getAsJsonArray()) {
            names.add(keep("uploads/" + (++lastId) + "-" + string(photo.getAsJsonObject(), "filename"), photo.getAsJsonObject(), exchange));
        }
        JsonObject reply = result(1, "Uploaded.");
        reply.remove("msg");
        reply.addProperty("message", "Uploaded.");
        reply.addProperty("file_name", names.get(0).getAsString());
        reply.add("files", names);
        return new Reply(200, reply);
    }

    /** Keeps an uploaded file (a MultipartForm part) under the path, and gives the address a GET serves it back at. */
    String keep(String path, JsonObject upload, HttpExchange exchange) {
        files.put(path, Base64.getDecoder().decode(string(upload, "data")));
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/" + path;
    }

    /** The page a request names, or a 404 "Page not found." answer to the request when there is none. */
    static Page found(Page page) {
        if (page == null) {
            throw new PageNotFound();
        }
        return page;
    }

    private static final class PageNotFound extends RuntimeException {
    }

    /** The account's page with this Facebook page id, null when it has none. */
    static Page ownPage(Account account, String fbPageId) {
        for (Page own : account.pages) {
            if (String.valueOf(own.fbPageId).equals(fbPageId)) {
                return own;
            }
        }
        return null;
    }

    static boolean hasOutOfStock(JsonObject stock) {
        if (stock.has("stock_details") && stock.get("stock_details").isJsonArray()) {
            for (JsonElement detail : stock.getAsJsonArray("stock_details")) {
                if (detail.getAsJsonObject().has("inStock") && detail.getAsJsonObject().get("inStock").getAsInt() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The "yyyy-MM-dd" day of a stock's created_at, "" when it has none. */
    static String day(JsonObject stock) {
        String createdAt = string(stock, "created_at");
        return createdAt == null ? "" : createdAt.substring(0, Math.min(10, createdAt.length()));
    }

    /** True when the request leaves the key out (or null) or the stock has the same value. */
    static boolean same(JsonObject request, JsonObject stock, String key) {
        String wanted = string(request, key);
        return wanted == null || wanted.equals(string(stock, key));
    }

    static boolean contains(String text, String part) {
        return isEmpty(part) || (text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    static <T> List<T> slice(List<T> items, int page, int rows) {
        if (rows < 1) {
            return items;
        }
        int from = (int) Math.min((long) (page - 1) * rows, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + rows, items.size())));
    }

    /** The ?page= query parameter, 1 when absent. */
    static int pageNumber(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("page=")) {
                    return Math.max(1, Integer.parseInt(param.substring("page=".length())));
                }
            }
        }
        return 1;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject result(int result, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The error shape: HTTP status with {"result": 0, "msg": ...} (the app reads the status). */
    static Reply error(int status, String msg) {
        return new Reply(status, result(0, msg));
    }

    private static final class BodyTooLargeException extends IOException {
    }

    static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
                if (bytes.size() > MAX_BODY) {
                    throw new BodyTooLargeException();
                }
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return MultipartForm.parse(type, bytes.toByteArray());
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }
}
