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
import java.nio.charset.StandardCharsets;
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
        server.endpoints.put("stock_img_update", api::uploadImages);
        server.endpoints.put("getcategory", (account, body, exchange) -> api.list(account, body, "categories"));
        server.endpoints.put("getsubcategory", (account, body, exchange) -> api.list(account, body, "subcategories"));
        server.endpoints.put("getsize", (account, body, exchange) -> api.list(account, body, "sizes"));
        server.endpoints.put("getcolor", (account, body, exchange) -> api.list(account, body, "colors"));
        server.endpoints.put("categoryregister", (account, body, exchange) -> api.register(account, body, "category"));
        server.endpoints.put("subCategoryregister", (account, body, exchange) -> api.register(account, body, "subCategory"));
        server.endpoints.put("sizeregister", (account, body, exchange) -> api.register(account, body, "size"));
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
        ApiServer.Page page = ownPage(account, string(body, "fb_page_id"));
        if (page == null) {
            return error(404, "Page not found.");
        }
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
        ApiServer.Page page = ownPage(account, string(body, "fb_page_id"));
        if (page == null) {
            return error(404, "Page not found.");
        }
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
        ApiServer.Page page = ownPage(account, string(body, "fb_page_id"));
        if (page == null) {
            return error(404, "Page not found.");
        }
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
     * The multipart upload (photos[] files, type) -> FileResponse: one address per file received,
     * made from its name, under "files".
     */
    private ApiServer.Reply uploadImages(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        byte[] bytes = (byte[]) exchange.getAttribute("multipart");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (bytes == null || at < 0) {
            return error(400, "Bad request.");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        JsonArray files = new JsonArray();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
            int name = headers.indexOf("filename=\"");
            if (!headers.contains("name=\"photos[]\"") || name < 0 || part.length() - headersEnd - 6 <= 0) {
                continue;
            }
            String file = headers.substring(name + "filename=\"".length(), headers.indexOf('"', name + "filename=\"".length()));
            files.add("http://" + exchange.getRequestHeaders().getFirst("Host") + "/uploads/" + (++server.lastId) + "_" + file);
        }
        if (files.size() == 0) {
            return new ApiServer.Reply(200, message(0, "No image received."));
        }
        JsonObject reply = message(1, files.size() + " uploaded.");
        reply.add("files", files);
        reply.addProperty("file_name", files.get(0).getAsString());
        return new ApiServer.Reply(200, reply);
    }
}
