/*
 * Part of the stand-in API server (see ApiServer): the endpoints for products, Ads links, broadcasts and promotions (jobs 13-30).
 */
package stubs.api;

import static stubs.api.ApiServer.error;
import static stubs.api.ApiServer.isEmpty;
import static stubs.api.ApiServer.ownPage;
import static stubs.api.ApiServer.result;
import static stubs.api.ApiServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProductApi {

    private final ApiServer server;
    /** Sub-categories a page registered, in the JSON of app.model.SubCategory. */
    private final Map<ApiServer.Page, List<JsonObject>> subCategories = new IdentityHashMap<>();

    private ProductApi(ApiServer server) {
        this.server = server;
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        ProductApi api = new ProductApi(server);
        server.endpoints.put("detail-register", api::saveStock);
        server.endpoints.put("stock_delete", api::deleteStock);
        server.endpoints.put("getcategory", (account, body, exchange) -> api.list(account, body, "categories"));
        server.endpoints.put("getsubcategory", (account, body, exchange) -> api.list(account, body, "subcategories"));
        server.endpoints.put("getsize", (account, body, exchange) -> api.list(account, body, "sizes"));
        server.endpoints.put("getcolor", (account, body, exchange) -> api.list(account, body, "colors"));
        server.endpoints.put("categoryregister", (account, body, exchange) -> api.register(account, body, "category"));
        server.endpoints.put("subCategoryregister", (account, body, exchange) -> api.register(account, body, "subCategory"));
        server.endpoints.put("sizeregister", (account, body, exchange) -> api.register(account, body, "size"));
        server.endpoints.put("create_gallery", api::createFlow);
        server.endpoints.put("flow_list", (account, body, exchange) -> api.page(account, body, exchange, true));
        server.endpoints.put("flow", api::flowDetails);
        server.endpoints.put("delete_flow", api::deleteFlow);
        server.endpoints.put("send-broadcast", api::sendFlow);
        server.endpoints.put("publish/post_to_fb", api::postToFacebook);
        server.endpoints.put("broadcasts", (account, body, exchange) -> api.page(account, body, exchange, false));
        server.endpoints.put("broadcasts/send-custom-broadcast", api::resend);
        server.endpoints.put("send-custom-broadcast", api::sendCustom);
        server.endpoints.put("get-promo-header-list", api::promotions);
        server.endpoints.put("update-promo-header-disable", api::promotionStatus);
        server.endpoints.put("get-promo-detail-list", api::promotionProducts);
        server.endpoints.put("save-promotion", api::savePromotion);
        server.endpoints.put("delete-promotion", api::deletePromotion);
    }

    /** The account's page with this Facebook page id or, as some calls send, this page id. */
    static ApiServer.Page anyPage(ApiServer.Account account, String id) {
        ApiServer.Page page = ownPage(account, id);
        for (ApiServer.Page own : account.pages) {
            if (page == null && String.valueOf(own.id).equals(id)) {
                page = own;
            }
        }
        return page;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A number as the server writes prices: 1500 rather than 1500.0. */
    static String plain(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    static JsonObject item(long id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    static JsonObject byId(List<JsonObject> items, long id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    static long longOf(JsonObject object, String key) {
        String value = string(object, key);
        return isEmpty(value) ? 0 : (long) Double.parseDouble(value);
    }

    private List<JsonObject> subCategoriesOf(ApiServer.Page page) {
        List<JsonObject> all = new ArrayList<>(subCategories.computeIfAbsent(page, p -> new ArrayList<>()));
        for (JsonObject category : page.categories) {
            for (JsonElement sub : category.getAsJsonArray("subcategory")) {
                if (byId(all, sub.getAsJsonObject().get("id").getAsLong()) == null) {
                    all.add(sub.getAsJsonObject());
                }
            }
        }
        return all;
    }

    /** FormListRequest -> FormListResponse: the page's categories, sub-categories, sizes or colours. */
    private ApiServer.Reply list(ApiServer.Account account, JsonObject body, String what) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        List<JsonObject> items = new ArrayList<>();
        if (what.equals("categories")) {
            for (JsonObject category : page.categories) {
                items.add(item(category.get("id").getAsLong(), string(category, "name")));
            }
        } else if (what.equals("subcategories")) {
            items = subCategoriesOf(page);
        } else {
            items = what.equals("sizes") ? page.sizes : page.colors;
        }
        JsonObject reply = result(1, "success");
        reply.add("data", server.gson.toJsonTree(items));
        return new ApiServer.Reply(200, reply);
    }

    /**
     * CategoryRequest, SubCategoryRequest or SizeRequest -> ApiResponse2, DataResponse or ApiResponse:
     * the new item under "data"; an empty name or one the page has already is refused.
     */
    private ApiServer.Reply register(ApiServer.Account account, JsonObject body, String what) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        String name = string(body, what + "_name");
        List<JsonObject> existing = what.equals("category") ? page.categories
                : what.equals("size") ? page.sizes : subCategoriesOf(page);
        if (isEmpty(name) || name.trim().isEmpty()) {
            return new ApiServer.Reply(200, message(0, "The name is required."));
        }
        for (JsonObject item : existing) {
            if (string(item, "name").trim().equalsIgnoreCase(name.trim())) {
                return new ApiServer.Reply(200, message(0, name.trim() + " already exists."));
            }
        }
        JsonObject created = item(++server.lastId, name.trim());
        created.addProperty("created_at", now());
        JsonObject stored = created.deepCopy();
        if (what.equals("category")) {
            stored.add("subcategory", new JsonArray());
            page.categories.add(stored);
        } else if (what.equals("size")) {
            page.sizes.add(stored);
        } else {
            subCategories.get(page).add(stored);
        }
        JsonObject reply = message(1, "Created.");
        reply.add("data", created);
        return new ApiServer.Reply(200, reply);
    }

    /** A reply with "result" and "message" (the name these responses read). */
    static JsonObject message(int result, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("message", message);
        return reply;
    }

    /** A reply with "status" and "message" (what BaseResponse's status relay reads). */
    static ApiServer.Reply status(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("result", status);
        reply.addProperty("message", message);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * app.request.StockItem -> BaseResponse: creates a stock (no stock_id) or updates the page's
     * stock with that id. Each price row needs a name and a price above 0; a row with deleted 1 is
     * removed; images left out of the request stay as they were.
     */
    private ApiServer.Reply saveStock(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        String name = string(body, "stockname");
        if (isEmpty(name) || name.trim().isEmpty()) {
            return status(0, "Stock name is required!");
        }
        JsonObject stock;
        if (isEmpty(string(body, "stock_id"))) {
            stock = new JsonObject();
            stock.addProperty("id", ++server.lastId);
            stock.addProperty("created_at", now());
        } else {
            stock = byId(page.stocks, longOf(body, "stock_id"));
            if (stock == null) {
                return error(404, "Stock not found.");
            }
        }
        JsonArray details = new JsonArray();
        double min = Double.MAX_VALUE;
        double max = 0;
        JsonArray rows = body.has("stock_detail") && body.get("stock_detail").isJsonArray()
                ? body.getAsJsonArray("stock_detail") : new JsonArray();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (row.has("deleted") && row.get("deleted").getAsInt() == 1) {
                continue;
            }
            double price = isEmpty(string(row, "price")) ? 0 : row.get("price").getAsDouble();
            if (isEmpty(string(row, "detail_name")) || price <= 0) {
                return status(0, "Each price row needs a name and a price.");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", isEmpty(string(row, "detail_id")) ? ++server.lastId : longOf(row, "detail_id"));
            detail.addProperty("stock_id", stock.get("id").getAsLong());
            detail.addProperty("detail_name", string(row, "detail_name"));
            detail.addProperty("detail_description", string(row, "detail_description"));
            detail.addProperty("price", price);
            detail.addProperty("inStock", row.has("inStock") ? row.get("inStock").getAsInt() : 1);
            detail.addProperty("deleted", 0);
            JsonObject size = isEmpty(string(row, "size")) ? null
                    : byId(page.sizes, longOf(row, "size"));
            JsonObject color = isEmpty(string(row, "color")) ? null : byId(page.colors, longOf(row, "color"));
            if (size != null) {
                detail.addProperty("size", size.get("id").getAsLong());
                detail.add("size_detail", size);
            }
            if (color != null) {
                detail.addProperty("color", color.get("id").getAsLong());
                detail.add("color_detail", color);
            }
            details.add(detail);
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        if (details.size() == 0) {
            return status(0, "Add at least one price.");
        }
        long categoryId = longOf(body, "category_id");
        long subCategoryId = longOf(body, "subcategory_id");
        JsonObject category = byId(page.categories, categoryId);
        JsonObject subCategory = byId(subCategoriesOf(page), subCategoryId);
        stock.addProperty("name", name);
        stock.addProperty("description", string(body, "description"));
        stock.addProperty("currency", string(body, "currency"));
        stock.addProperty("category_id", categoryId);
        stock.addProperty("subcategory_id", subCategoryId);
        stock.addProperty("hot_item", body.has("hot_item") ? body.get("hot_item").getAsInt() : 0);
        stock.addProperty("isPromotion", body.has("isPromotion") ? body.get("isPromotion").getAsInt() : 0);
        stock.addProperty("page_id", page.fbPageId);
        stock.addProperty("deleted", 0);
        stock.addProperty("updated_at", now());
        stock.addProperty("min_price", plain(min));
        stock.addProperty("max_price", plain(max));
        stock.add("stock_details", details);
        if (body.has("stockimage") && body.get("stockimage").isJsonArray()) {
            stock.addProperty("stock_image", body.get("stockimage").toString());
        }
        stock.add("category_detail", category == null ? null : item(categoryId, string(category, "name")));
        stock.add("subcategory_detail", subCategory == null ? null : item(subCategoryId, string(subCategory, "name")));
        if (category != null && subCategory != null
                && byId(jsonList(category.getAsJsonArray("subcategory")), subCategoryId) == null) {
            category.getAsJsonArray("subcategory").add(item(subCategoryId, string(subCategory, "name")));
        }
        if (!page.stocks.contains(stock)) {
            page.stocks.add(stock);
        }
        return status(1, isEmpty(string(body, "stock_id")) ? "Stock created." : "Stock updated.");
    }

    static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** StockDeleteRequest (stock_id) -> StatusResponse: removes the stock from the account's page that has it. */
    private ApiServer.Reply deleteStock(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        long id = longOf(body, "stock_id");
        for (ApiServer.Page page : account.pages) {
            JsonObject stock = byId(page.stocks, id);
            if (stock != null) {
                page.stocks.remove(stock);
                return new ApiServer.Reply(200, message(1, string(stock, "name") + " deleted."));
            }
        }
        return error(404, "Stock not found.");
    }

    /**
     * StockFlowRequest (page_id, flow_name, stocks) -> FlowResponse: an Ads link of 1 to 10 of the
     * page's stocks; an empty name is refused, a name the page has already answers HTTP 400.
     */
    private ApiServer.Reply createFlow(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "page_id")));
        String name = string(body, "flow_name");
        if (isEmpty(name) || name.trim().isEmpty()) {
            return new ApiServer.Reply(200, message(0, "The Ads link needs a name."));
        }
        for (JsonObject flow : page.flows) {
            if (string(flow, "name").equalsIgnoreCase(name.trim())) {
                return error(400, "Name already exists.");
            }
        }
        JsonArray stocks = body.has("stocks") && body.get("stocks").isJsonArray() ? body.getAsJsonArray("stocks") : new JsonArray();
        if (stocks.size() < 1 || stocks.size() > 10) {
            return new ApiServer.Reply(200, message(0, "An Ads link holds 1 to 10 products."));
        }
        JsonArray ids = new JsonArray();
        for (JsonElement stock : stocks) {
            long id = longOf(stock.getAsJsonObject(), "id");
            if (byId(page.stocks, id) == null) {
                return new ApiServer.Reply(200, message(0, "No such product: " + id));
            }
            ids.add(id);
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("id", ++server.lastId);
        flow.addProperty("name", name.trim());
        flow.addProperty("payload", "FLOW_" + flow.get("id").getAsLong());
        flow.addProperty("stock_count", ids.size());
        flow.addProperty("used_count", 0);
        flow.addProperty("created_at", now());
        flow.add("stock_ids", ids);
        flow.add("posts", new JsonArray());
        page.flows.add(flow);
        JsonObject reply = message(1, "Ads link created.");
        reply.addProperty("flow_id", flow.get("id").getAsLong());
        return new ApiServer.Reply(200, reply);
    }

    /**
     * PageListRequest, SearchRequest, FilterRequest or SearchFilterRequest (page_id, page,
     * rowsPerPage, descending, search, start_date, end_date) -> one page of the page's Ads links
     * (PaginatedResponse) or broadcasts (BroadcastsResponse), newest first unless descending is false.
     */
    private ApiServer.Reply page(ApiServer.Account account, JsonObject body, HttpExchange exchange, boolean flows) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "page_id")));
        String search = string(body, "search");
        String from = string(body, "start_date");
        String to = string(body, "end_date");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : flows ? page.flows : page.broadcasts) {
            String day = ApiServer.day(item);
            if (ApiServer.contains(string(item, "name"), search) && (isEmpty(from) || day.compareTo(from) >= 0)
                    && (isEmpty(to) || day.compareTo(to) <= 0)) {
                found.add(item);
            }
        }
        if (!body.has("descending") || body.get("descending").getAsBoolean()) {
            java.util.Collections.reverse(found);
        }
        int number = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        int rows = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 10;
        boolean more = rows > 0 && (long) number * rows < found.size();
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", number);
        reply.addProperty("per_page", rows);
        reply.addProperty("total", found.size());
        reply.addProperty("next_page_url", more ? "http://" + exchange.getRequestHeaders().getFirst("Host")
                + exchange.getRequestURI().getPath() + "?page=" + (number + 1) : null);
        reply.add("data", server.gson.toJsonTree(ApiServer.slice(found, number, rows)));
        return new ApiServer.Reply(200, reply);
    }

    /** The flow of the page with the id the request names under this key, null when it has none. */
    private static JsonObject flowOf(ApiServer.Page page, JsonObject body, String key) {
        return page == null ? null : byId(page.flows, longOf(body, key));
    }

    /** The page's last broadcast of this flow, null before its first. */
    private static JsonObject lastBroadcast(ApiServer.Page page, JsonObject flow) {
        JsonObject last = null;
        for (JsonObject broadcast : page.broadcasts) {
            if (!broadcast.get("flow_id").isJsonNull() && broadcast.get("flow_id").getAsLong() == flow.get("id").getAsLong()) {
                last = broadcast;
            }
        }
        return last;
    }

    /**
     * FlowPageRequest (flow_id, page_id) -> FlowDetailsResponse: the flow with the products it
     * still has, one gallery card per product, and its last broadcast's id (0 before the first).
     */
    private ApiServer.Reply flowDetails(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "page_id"));
        JsonObject flow = flowOf(page, body, "flow_id");
        if (flow == null) {
            return error(404, "Ads link not found.");
        }
        JsonArray specs = new JsonArray();
        JsonArray cards = new JsonArray();
        for (JsonElement id : flow.getAsJsonArray("stock_ids")) {
            JsonObject stock = byId(page.stocks, id.getAsLong());
            if (stock == null) {
                continue;
            }
            JsonObject category = byId(page.categories, longOf(stock, "category_id"));
            JsonObject sub = byId(subCategoriesOf(page), longOf(stock, "subcategory_id"));
            JsonObject spec = new JsonObject();
            spec.addProperty("category_name", category == null ? null : string(category, "name"));
            spec.addProperty("subcategory_name", sub == null ? null : string(sub, "name"));
            spec.addProperty("max_price", string(stock, "max_price"));
            specs.add(spec);
            JsonArray images = isEmpty(string(stock, "stock_image")) ? new JsonArray()
                    : com.google.gson.JsonParser.parseString(string(stock, "stock_image")).getAsJsonArray();
            JsonObject card = new JsonObject();
            card.addProperty("image_url", images.size() == 0 ? "" : string(images.get(0).getAsJsonObject(), "image_url"));
            card.addProperty("title", string(stock, "name"));
            card.addProperty("subtitle", string(stock, "max_price") + " " + string(stock, "currency"));
            cards.add(card);
        }
        JsonObject details = flow.deepCopy();
        details.addProperty("page_id", page.id);
        details.add("stocks", specs);
        details.addProperty("sent_count", sent(page, flow));
        JsonObject message = new JsonObject();
        message.addProperty("id", flow.get("id").getAsLong());
        message.addProperty("flow_id", flow.get("id").getAsLong());
        message.addProperty("locale", "mm");
        message.addProperty("active", 1);
        message.addProperty("content", cards.toString());
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject last = lastBroadcast(page, flow);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 1);
        reply.addProperty("broadcast_id", last == null ? 0 : last.get("id").getAsLong());
        reply.add("flow", details);
        reply.add("messages_mm", messages);
        reply.add("messages_en", messages);
        return new ApiServer.Reply(200, reply);
    }

    private static int sent(ApiServer.Page page, JsonObject flow) {
        int sent = 0;
        for (JsonObject broadcast : page.broadcasts) {
            if (!broadcast.get("flow_id").isJsonNull() && broadcast.get("flow_id").getAsLong() == flow.get("id").getAsLong()) {
                sent += broadcast.get("sent_recipient_count").getAsInt();
            }
        }
        return sent;
    }

    /** FlowRequest (id, page_id) -> BaseResponse: the Ads link is gone. */
    private ApiServer.Reply deleteFlow(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "page_id"));
        JsonObject flow = flowOf(page, body, "id");
        if (flow == null) {
            return error(404, "Ads link not found.");
        }
        page.flows.remove(flow);
        return new ApiServer.Reply(200, message(1, string(flow, "name") + " deleted."));
    }

    /** A broadcast record of the page (app.model.Broadcast) reaching these subscribers. */
    private JsonObject broadcast(ApiServer.Page page, String name, JsonElement flowId, JsonElement custom, int reached,
                                 int subscriberCount) {
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("id", ++server.lastId);
        broadcast.add("flow_id", flowId);
        broadcast.addProperty("fb_page_id", page.fbPageId);
        broadcast.addProperty("name", name);
        broadcast.addProperty("created_at", now());
        broadcast.addProperty("updated_at", now());
        broadcast.addProperty("broadcast_people_count", reached);
        broadcast.addProperty("sent_recipient_count", reached);
        broadcast.addProperty("click_recipient_count", 0);
        broadcast.add("custom", custom);
        broadcast.addProperty("subscriber_count", subscriberCount);
        return broadcast;
    }

    /**
     * FlowRangeRequest (flow_id, page_id, range) -> SendBroadcastResponse: sends the Ads link to
     * all the page's subscribers ("all") or to those who subscribed since its last broadcast ("new").
     */
    private ApiServer.Reply sendFlow(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "page_id"));
        JsonObject flow = flowOf(page, body, "flow_id");
        if (flow == null) {
            return error(404, "Ads link not found.");
        }
        JsonObject last = lastBroadcast(page, flow);
        int from = "new".equals(string(body, "range")) && last != null ? last.get("subscriber_count").getAsInt() : 0;
        int reached = page.subscribers.size() - from;
        JsonObject reply = new JsonObject();
        if (reached <= 0) {
            reply.addProperty("result", 0);
            reply.addProperty("msg", "No new subscribers since the last broadcast.");
            return new ApiServer.Reply(200, reply);
        }
        JsonObject broadcast = broadcast(page, string(flow, "name"), flow.get("id"), null, reached, page.subscribers.size());
        page.broadcasts.add(broadcast);
        flow.addProperty("used_count", flow.get("used_count").getAsInt() + 1);
        reply.addProperty("result", 1);
        reply.addProperty("msg", "Broadcast sent to " + reached + " subscribers.");
        reply.add("broadcast", broadcast);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * PostFacebookRequest (page_id, link, message, flow_id) -> PostFacebookResponse: the post goes
     * on the Ads link's "posts" (there is no Facebook here); an empty message is refused.
     */
    private ApiServer.Reply postToFacebook(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "page_id"));
        JsonObject flow = flowOf(page, body, "flow_id");
        if (flow == null) {
            return error(404, "Ads link not found.");
        }
        String text = string(body, "message");
        if (isEmpty(text) || text.trim().isEmpty()) {
            return new ApiServer.Reply(200, message(0, "Write something to post."));
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", page.fbPageId + "_" + (++server.lastId));
        post.addProperty("message", text);
        post.addProperty("link", string(body, "link"));
        post.addProperty("created_at", now());
        flow.getAsJsonArray("posts").add(post);
        return new ApiServer.Reply(200, message(1, "Posted " + post.get("id").getAsString()));
    }

    /**
     * ReSendBroadcastRequest (broadcast_id, fb_page_id) -> CustomBroadcastResponse: the broadcast
     * (a preview, or one sent before) goes to all the page's subscribers now and is no longer a preview.
     */
    private ApiServer.Reply resend(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "fb_page_id"));
        JsonObject broadcast = page == null ? null : byId(page.broadcasts, longOf(body, "broadcast_id"));
        if (broadcast == null) {
            return error(404, "Broadcast not found.");
        }
        int reached = page.subscribers.size();
        broadcast.addProperty("broadcast_people_count", reached);
        broadcast.addProperty("sent_recipient_count", broadcast.get("sent_recipient_count").getAsInt() + reached);
        broadcast.addProperty("subscriber_count", reached);
        broadcast.addProperty("updated_at", now());
        broadcast.add("preview", com.google.gson.JsonNull.INSTANCE);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 1);
        reply.addProperty("msg", "Broadcast sent to " + reached + " subscribers.");
        reply.add("broadcast", broadcast);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * CustomBroadcastRequest (fb_page_id, text, image, url, button_title, preview) ->
     * CustomBroadcastResponse: a broadcast of the text (with its image and link button) to all
     * subscribers, or with preview 1 to none (the owner previews it in Messenger); an empty text,
     * or a link without its button title, is refused.
     */
    private ApiServer.Reply sendCustom(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "fb_page_id")));
        String text = string(body, "text");
        JsonObject reply = new JsonObject();
        if (isEmpty(text) || text.trim().isEmpty() || (!isEmpty(string(body, "url")) && isEmpty(string(body, "button_title")))) {
            reply.addProperty("result", 0);
            reply.addProperty("msg", isEmpty(text) || text.trim().isEmpty() ? "The broadcast needs a text." : "The link needs a button title.");
            return new ApiServer.Reply(200, reply);
        }
        JsonObject custom = new JsonObject();
        for (String key : new String[]{"text", "image", "url", "button_title"}) {
            custom.addProperty(key, string(body, key));
        }
        String name = text.length() > 30 ? text.substring(0, 30) : text;
        return sent(page, name, com.google.gson.JsonNull.INSTANCE, custom, "1".equals(string(body, "preview")));
    }

    private ApiServer.Reply sent(ApiServer.Page page, String name, JsonElement flowId, JsonElement custom, boolean preview) {
        int reached = preview ? 0 : page.subscribers.size();
        JsonObject broadcast = broadcast(page, name, flowId, custom, reached, page.subscribers.size());
        if (preview) {
            broadcast.addProperty("preview", 1);
        }
        page.broadcasts.add(broadcast);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 1);
        reply.addProperty("msg", preview ? "Preview ready." : "Broadcast sent to " + reached + " subscribers.");
        reply.add("broadcast", broadcast);
        return new ApiServer.Reply(200, reply);
    }

    /** A page of items as PagingResponse (current_page, next_page_url, data), page from ?page=. */
    private JsonObject paging(List<JsonObject> items, HttpExchange exchange, JsonObject body) {
        int number = ApiServer.pageNumber(exchange);
        int rows = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 10;
        JsonObject paging = new JsonObject();
        paging.addProperty("current_page", number);
        paging.addProperty("next_page_url", rows > 0 && (long) number * rows < items.size()
                ? "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath()
                + "?page=" + (number + 1) : null);
        paging.add("data", server.gson.toJsonTree(ApiServer.slice(items, number, rows)));
        return paging;
    }

    /** PromotionListRequest (fb_page_id, rowsPerPage, search) and ?page= -> PromotionListResponse, newest first. */
    private ApiServer.Reply promotions(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "fb_page_id")));
        String search = string(body, "search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject promotion : page.promotions) {
            if (ApiServer.contains(string(promotion, "name"), search) || ApiServer.contains(string(promotion, "promo_text"), search)) {
                found.add(0, promotion);
            }
        }
        JsonObject reply = message(1, "success");
        reply.add("data", paging(found, exchange, body));
        return new ApiServer.Reply(200, reply);
    }

    private static JsonObject promotionOf(ApiServer.Page page, JsonObject body) {
        return page == null ? null : byId(page.promotions, longOf(body, "promotion_header_id"));
    }

    /** PromotionStatusRequest (promotion_header_id, fb_page_id, disable) -> PromotionStatusResponse. */
    private ApiServer.Reply promotionStatus(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "fb_page_id"));
        JsonObject promotion = promotionOf(page, body);
        if (promotion == null) {
            return error(404, "Promotion not found.");
        }
        int disable = body.get("disable").getAsInt() == 0 ? 0 : 1;
        promotion.addProperty("disable", disable);
        promotion.addProperty("updated_at", now());
        JsonObject reply = message(1, string(promotion, "name") + (disable == 0 ? " is on." : " is off."));
        reply.addProperty("data", disable);
        reply.add("updatedData", promotion);
        return new ApiServer.Reply(200, reply);
    }

    /** A stock's price row as app.model.response.PromotionProduct (its id is the row's id). */
    private static JsonObject promotionProduct(JsonObject stock, JsonObject detail) {
        JsonObject product = new JsonObject();
        product.addProperty("id", detail.get("id").getAsLong());
        product.addProperty("detail_id", detail.get("id").getAsLong());
        product.addProperty("detail_name", string(detail, "detail_name"));
        product.addProperty("stock_name", string(stock, "name"));
        product.addProperty("price", detail.get("price").getAsDouble());
        product.addProperty("inStock", detail.has("inStock") ? detail.get("inStock").getAsInt() : 1);
        product.addProperty("deleted", 0);
        product.addProperty("detail_description", string(detail, "detail_description"));
        product.addProperty("created_at", string(stock, "created_at"));
        product.addProperty("updated_at", string(stock, "updated_at"));
        return product;
    }

    /** The page's price rows with the stocks they belong to, by row id. */
    private static Map<Long, JsonObject[]> priceRows(ApiServer.Page page) {
        Map<Long, JsonObject[]> rows = new java.util.LinkedHashMap<>();
        for (JsonObject stock : page.stocks) {
            for (JsonElement detail : stock.getAsJsonArray("stock_details")) {
                JsonObject row = detail.getAsJsonObject();
                if (!row.has("deleted") || row.get("deleted").getAsInt() == 0) {
                    rows.put(row.get("id").getAsLong(), new JsonObject[]{stock, row});
                }
            }
        }
        return rows;
    }

    /**
     * PromotionProductListRequest (fb_page_id, rowsPerPage, selected_items_id, keyword) and ?page=
     * -> PromotionProductListResponse: the page's price rows not chosen yet whose product or row
     * name holds the keyword.
     */
    private ApiServer.Reply promotionProducts(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "fb_page_id")));
        List<Long> chosen = new ArrayList<>();
        if (body.has("selected_items_id") && body.get("selected_items_id").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("selected_items_id")) {
                chosen.add(id.getAsLong());
            }
        }
        String keyword = string(body, "keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject[] row : priceRows(page).values()) {
            if (!chosen.contains(row[1].get("id").getAsLong()) && (ApiServer.contains(string(row[0], "name"), keyword)
                    || ApiServer.contains(string(row[1], "detail_name"), keyword))) {
                found.add(promotionProduct(row[0], row[1]));
            }
        }
        JsonObject reply = message(1, "success");
        reply.add("data", paging(found, exchange, body));
        return new ApiServer.Reply(200, reply);
    }

    /**
     * A promotion date as the form sends it (its own "yyyy-MM-dd hh:mm a", whose hour is Calendar.HOUR,
     * 00 to 11, or the list's form when unchanged), as the server keeps it.
     */
    static String promotionDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd hh:mm a", "yyyy-MM-dd KK:mm a", "dd-MM-yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(format.parse(text.trim()));
            } catch (java.text.ParseException | RuntimeException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * CreatePromotionRequest (and ?page=) -> CreatePromotionResponse: creates a promotion, or updates
     * the one promo_header_id names, with its products at the percent off given (the promo price is
     * worked out here). Missing texts, a period that is not one, an unknown product or a percent
     * outside 1-99 answer HTTP 422.
     */
    private ApiServer.Reply savePromotion(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(anyPage(account, string(body, "fb_page_id")));
        String start = isEmpty(string(body, "start_date")) ? null : promotionDate(string(body, "start_date"));
        String end = isEmpty(string(body, "end_date")) ? null : promotionDate(string(body, "end_date"));
        for (String key : new String[]{"name", "promo_text", "promo_button_text"}) {
            if (isEmpty(string(body, key)) || string(body, key).trim().isEmpty()) {
                return error(422, key + " is required.");
            }
        }
        if (start == null || end == null || end.compareTo(start) < 0) {
            return error(422, "The promotion needs a period from its start to its end.");
        }
        JsonArray requested = body.has("promoItem") && body.get("promoItem").isJsonArray() ? body.getAsJsonArray("promoItem") : new JsonArray();
        if (requested.size() == 0) {
            return error(422, "Choose at least one product.");
        }
        JsonObject promotion;
        if (isEmpty(string(body, "promo_header_id"))) {
            promotion = new JsonObject();
            promotion.addProperty("id", ++server.lastId);
            promotion.addProperty("disable", 0);
            promotion.addProperty("created_at", now());
        } else {
            promotion = byId(page.promotions, longOf(body, "promo_header_id"));
            if (promotion == null) {
                return error(404, "Promotion not found.");
            }
        }
        Map<Long, JsonObject[]> rows = priceRows(page);
        JsonArray items = new JsonArray();
        for (JsonElement element : requested) {
            JsonObject item = element.getAsJsonObject();
            JsonObject[] row = rows.get(longOf(item, "stock_detail_id"));
            int percent = isEmpty(string(item, "promo_percent")) ? 0 : item.get("promo_percent").getAsInt();
            if (row == null || percent < 1 || percent > 99) {
                return error(422, row == null ? "No such product." : "The percent off must be from 1 to 99.");
            }
            double price = row[1].get("price").getAsDouble();
            JsonObject product = promotionProduct(row[0], row[1]);
            JsonObject chosen = new JsonObject();
            chosen.addProperty("id", product.get("id").getAsLong());
            chosen.addProperty("stock_detail_id", product.get("id").getAsLong());
            chosen.addProperty("promotion_header_id", promotion.get("id").getAsLong());
            chosen.addProperty("detail_name", string(product, "detail_name"));
            chosen.addProperty("stock_name", string(product, "stock_name"));
            chosen.addProperty("detail_price", price);
            chosen.addProperty("promo_percent", percent);
            chosen.addProperty("promo_price", price - price * percent / 100);
            items.add(chosen);
        }
        promotion.addProperty("fb_page_id", page.fbPageId);
        promotion.addProperty("name", string(body, "name").trim());
        promotion.addProperty("promo_text", string(body, "promo_text"));
        promotion.addProperty("promo_button_text", string(body, "promo_button_text"));
        promotion.addProperty("start_date", start);
        promotion.addProperty("end_date", end);
        promotion.addProperty("updated_at", now());
        promotion.add("promo_items", items);
        if (!page.promotions.contains(promotion)) {
            page.promotions.add(promotion);
        }
        JsonObject reply = message(1, isEmpty(string(body, "promo_header_id")) ? "Promotion created." : "Promotion updated.");
        reply.add("data", promotion);
        return new ApiServer.Reply(200, reply);
    }

    /** DeletePromotionRequest (fb_page_id, promotion_header_id) -> DeletePromotionResponse. */
    private ApiServer.Reply deletePromotion(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = anyPage(account, string(body, "fb_page_id"));
        JsonObject promotion = promotionOf(page, body);
        if (promotion == null) {
            return error(404, "Promotion not found.");
        }
        page.promotions.remove(promotion);
        return new ApiServer.Reply(200, message(1, string(promotion, "name") + " deleted."));
    }
}
