/*
 * Part of the stand-in API server (see ApiServer): the endpoints for sign-in, registration, shops and pages, home and app-wide calls (issue: jobs 1-12, 52-55).
 * Facebook sign-in and the pages a Facebook user manages come from the FacebookStandIn; the OTP
 * codes the server would send by SMS are kept in an outbox that sentCode reads.
 */
package stubs.api;

import static stubs.api.ApiServer.error;
import static stubs.api.ApiServer.isEmpty;
import static stubs.api.ApiServer.result;
import static stubs.api.ApiServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class SignInApi {

    private static final Map<ApiServer, SignInApi> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** A phone registration waiting for its OTP code. */
    private static final class Registration {
        long id;
        String phone;
        String password;
        String businessName;
        int businessType;
        int delivery;
        String createdAt;
        String code;
    }

    /** Facebook as this server sees it: who signs in with a token, which pages they manage. */
    public final FacebookStandIn facebook = new FacebookStandIn();

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    /** app.model.response.ShopTemplate rows and app.model.response.Label2 rows the server offers. */
    private final JsonArray businessTypes = new JsonArray();
    private final JsonArray pageCategories = new JsonArray();
    private final Map<String, Registration> registrations = new HashMap<>();
    /** The last OTP code sent to each phone (the SMS outbox). */
    private final Map<String, String> outbox = new HashMap<>();
    /** What the shop form saves beyond the Page fields: address, company_info, fb_page_url, is_delivery, phone, type_id. */
    private final Map<ApiServer.Page, JsonObject> business = new IdentityHashMap<>();
    private final Map<ApiServer.Page, String> websites = new IdentityHashMap<>();
    private final Map<String, ApiServer.Account> facebookAccounts = new HashMap<>();
    private final Map<ApiServer.Account, String> deviceTokens = new IdentityHashMap<>();

    private SignInApi(ApiServer server) {
        this.server = server;
        addBusinessType(1, "Online shop", "ecommerce");
        addBusinessType(2, "Training center", "training");
        String[] categories = {"Clothing & fashion", "Food & drink", "Electronics", "Beauty", "Education"};
        for (int i = 0; i < categories.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("name", categories[i]);
            category.addProperty("color", "#1E88E5");
            category.addProperty("image", "");
            pageCategories.add(category);
        }
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        SignInApi area = new SignInApi(server);
        AREAS.put(server, area);
        server.openEndpoints.put("pages/fb-login", area::facebookLogin);
        server.openEndpoints.put("page-register", area::pageRegister);
        server.openEndpoints.put("otp-validate", area::otpValidate);
        server.openEndpoints.put("otp-resend", area::otpResend);
        server.openEndpoints.put("business-types", (account, body, exchange) -> area.list(area.businessTypes));
        server.openEndpoints.put("page-categories", (account, body, exchange) -> area.list(area.pageCategories));
        server.endpoints.put("page-business-info", area::pageBusinessInfo);
        server.endpoints.put("fb-page-connect/update", area::connectPage);
        server.endpoints.put("fb-page-disconnect/update", area::disconnectPage);
        server.endpoints.put("get-website", area::getWebsite);
        server.endpoints.put("set-website", area::setWebsite);
        server.endpoints.put("fcm_device_token", area::deviceToken);
    }

    /** This server's sign-in area. */
    public static SignInApi of(ApiServer server) {
        return AREAS.get(server);
    }

    /** The last OTP code the server sent to this phone, null if none. */
    public synchronized String sentCode(String phone) {
        return outbox.get(phone);
    }

    /** The device token the account with this phone posted last, null if none. */
    public synchronized String deviceToken(String phone) {
        ApiServer.Account account = server.accounts.get(phone);
        return account == null ? null : deviceTokens.get(account);
    }

    /**
     * The owner submits the chatbot registration form the app opened (its business-register URL,
     * "...business-register?page=<page id>&uno=<user id>"): the page's webhooks are subscribed and
     * the "register" push (FCM data) the server sends to the owner's device is returned.
     */
    public synchronized Map<String, String> submitBusinessRegister(String url) {
        Map<String, String> query = new HashMap<>();
        for (String param : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = param.indexOf('=');
            query.put(param.substring(0, eq), param.substring(eq + 1));
        }
        ApiServer.Account account = accountById(Long.parseLong(query.get("uno")));
        ApiServer.Page page = account == null ? null : ownPageById(account, Long.parseLong(query.get("page")));
        if (page == null) {
            throw new IllegalArgumentException("No such page of that user: " + url);
        }
        page.webhooksSubscribed = 1;
        Map<String, String> push = new LinkedHashMap<>();
        push.put("noti_type", "register");
        push.put("template_type", page.templateType);
        push.put("deli", String.valueOf(info(account, page).get("is_delivery").getAsInt()));
        return push;
    }

    // ---- endpoints ------------------------------------------------------------------------

    /**
     * AccessTokenRequest. Signed out: the Facebook user of access_token signs in (FbLoginResponse),
     * with the account linked to that user, created at first sign-in. Signed in: the pages that
     * Facebook user manages (PageFbLoginResponse).
     */
    private synchronized ApiServer.Reply facebookLogin(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        FacebookStandIn.User user = facebook.userOf(string(body, "access_token"));
        if (user == null) {
            return error(401, "Invalid Facebook access token.");
        }
        if (account != null) {
            JsonArray pages = new JsonArray();
            for (FacebookStandIn.FbPage page : facebook.pagesOf(user)) {
                JsonObject picture = new JsonObject();
                picture.addProperty("url", page.pictureUrl());
                JsonObject pictureData = new JsonObject();
                pictureData.add("data", picture);
                JsonObject fbPage = new JsonObject();
                fbPage.addProperty("access_token", page.accessToken);
                fbPage.addProperty("category", page.category);
                fbPage.addProperty("id", page.id);
                fbPage.addProperty("name", page.name);
                fbPage.add("picture", pictureData);
                pages.add(fbPage);
            }
            JsonObject reply = result(1, "success");
            reply.add("pages", pages);
            return new ApiServer.Reply(200, reply);
        }
        ApiServer.Account owner = facebookAccounts.get(user.id);
        if (owner == null) {
            String key = "fb:" + user.id;
            server.addAccount(key, newCode(12), user.name);
            owner = server.accounts.get(key);
            facebookAccounts.put(user.id, owner);
        }
        server.signIn(owner);
        JsonObject fbUser = new JsonObject();
        fbUser.addProperty("api_token", owner.token);
        fbUser.addProperty("id", owner.id);
        fbUser.addProperty("name", owner.name);
        fbUser.addProperty("fb_user_id", Long.parseLong(user.id));
        JsonObject reply = result(1, "Login successful.");
        reply.add("user", fbUser);
        return new ApiServer.Reply(200, reply);
    }

    /** BusinessRegisterRequest (type temp_register), CreateShopInfoRequest or UpdateShopInfoRequest. */
    private synchronized ApiServer.Reply pageRegister(ApiServer.Account signedIn, JsonObject body, HttpExchange exchange) {
        if ("temp_register".equals(string(body, "type"))) {
            return register(body);
        }
        boolean create = body.has("created_by");
        ApiServer.Account account = accountById(body.get(create ? "created_by" : "updated_by").getAsLong());
        if (account == null) {
            return error(400, "Unknown user.");
        }
        if (isEmpty(string(body, "business_name")) || templateOf(body.get("business_type").getAsInt()) == null) {
            return error(400, "Business name and type are required.");
        }
        ApiServer.Page page;
        if (create) {
            page = server.addPage(account.phone, 0, string(body, "business_name"), null);
            page.fbPageId = page.id; // no Facebook page yet: the page's own id stands in
            // the newest shop first, as the list the app reloads after adding one opens its first
            account.pages.remove(page);
            account.pages.add(0, page);
        } else {
            page = ApiServer.ownPage(account, string(body, "fb_page_id"));
            if (page == null) {
                return error(400, "Page not found.");
            }
        }
        save(account, page, body);
        return new ApiServer.Reply(200, registered(account, page, create ? "Shop created." : "Shop info saved."));
    }

    private ApiServer.Reply register(JsonObject body) {
        String phone = string(body, "phone_id");
        if (isEmpty(phone) || server.accounts.containsKey(phone)) {
            return error(400, "Phone number already used.");
        }
        String password = string(body, "password");
        if (isEmpty(password) || !password.equals(string(body, "password_confirmation"))
                || isEmpty(string(body, "business_name")) || templateOf(body.get("business_type").getAsInt()) == null) {
            return error(422, "Invalid registration.");
        }
        Registration registration = new Registration();
        registration.id = ++server.lastId;
        registration.phone = phone;
        registration.password = password;
        registration.businessName = string(body, "business_name");
        registration.businessType = body.get("business_type").getAsInt();
        registration.delivery = body.has("is_delivery") ? body.get("is_delivery").getAsInt() : 0;
        registration.createdAt = now();
        registrations.put(phone, registration);
        sendCode(registration);
        JsonObject user = new JsonObject();
        user.addProperty("phone_id", phone);
        user.addProperty("business_name", registration.businessName);
        user.addProperty("business_type", registration.businessType);
        user.addProperty("from_mobile", body.has("from_mobile") ? body.get("from_mobile").getAsInt() : 0);
        user.addProperty("is_delivery", registration.delivery);
        user.addProperty("updated_at", registration.createdAt);
        user.addProperty("created_at", registration.createdAt);
        user.addProperty("id", registration.id);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A code was sent to " + phone + ".");
        reply.addProperty("result", 1);
        reply.add("user", user);
        return new ApiServer.Reply(200, reply);
    }

    /** OtpValidateRequest: the right code creates the account and its first shop (OtpValidateResponse). */
    private synchronized ApiServer.Reply otpValidate(ApiServer.Account signedIn, JsonObject body, HttpExchange exchange) {
        Registration registration = registrations.get(string(body, "phone_id"));
        if (registration == null || !registration.code.equals(string(body, "otp"))) {
            return error(400, "Invalid OTP code.");
        }
        registrations.remove(registration.phone);
        outbox.remove(registration.phone);
        server.addAccount(registration.phone, registration.password, registration.businessName);
        ApiServer.Account account = server.accounts.get(registration.phone);
        ApiServer.Page page = server.addPage(account.phone, 0, registration.businessName,
                templateOf(registration.businessType));
        page.fbPageId = page.id;
        JsonObject info = info(account, page);
        info.addProperty("type_id", registration.businessType);
        info.addProperty("is_delivery", registration.delivery);
        server.signIn(account);
        return new ApiServer.Reply(200, registered(account, page, "Phone number verified."));
    }

    /** OtpResendRequest: a new code for a pending registration. */
    private synchronized ApiServer.Reply otpResend(ApiServer.Account signedIn, JsonObject body, HttpExchange exchange) {
        Registration registration = registrations.get(string(body, "phone_id"));
        if (registration == null || !body.has("user_id") || body.get("user_id").getAsLong() != registration.id) {
            return error(400, "No registration for this phone.");
        }
        sendCode(registration);
        return new ApiServer.Reply(200, result(1, "A new code was sent to " + registration.phone + "."));
    }

    private ApiServer.Reply list(JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add("data", rows.deepCopy());
        reply.addProperty("message", "success");
        reply.addProperty("result", 1);
        return new ApiServer.Reply(200, reply);
    }

    /** GetPageInfoRequest (page_id: the page's own id) -> PageInfoResponse. */
    private synchronized ApiServer.Reply pageBusinessInfo(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPageById(account, Long.parseLong(string(body, "page_id"))));
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "success");
        reply.addProperty("result", 1);
        reply.add("page_business", pageBusiness(account, page));
        return new ApiServer.Reply(200, reply);
    }

    /** PageFbConnectRequest: the shop (page_id) takes the Facebook page whose token the owner holds. */
    private synchronized ApiServer.Reply connectPage(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ownPageById(account, body.get("page_id").getAsLong());
        FacebookStandIn.FbPage fbPage = facebook.pageOf(string(body, "new_fb_id"), string(body, "page_access_token"));
        if (page == null || fbPage == null) {
            return new ApiServer.Reply(200, result(0, "Page not found."));
        }
        for (ApiServer.Account other : server.accounts.values()) {
            for (ApiServer.Page connected : other.pages) {
                if (connected != page && connected.isFacebookConnected && String.valueOf(connected.fbPageId).equals(fbPage.id)) {
                    return new ApiServer.Reply(200, result(0, "This Facebook page is connected to another shop."));
                }
            }
        }
        page.fbPageId = Long.parseLong(fbPage.id);
        page.isFacebookConnected = true;
        page.photo = string(body, "photo");
        return new ApiServer.Reply(200, result(1, "Page connected."));
    }

    /** PageFbDisconnectRequest (fb_page_id, page_id): the shop lets its Facebook page go. */
    private synchronized ApiServer.Reply disconnectPage(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ownPageById(account, body.get("page_id").getAsLong());
        if (page == null || page.fbPageId != body.get("fb_page_id").getAsLong() || !page.isFacebookConnected) {
            return new ApiServer.Reply(200, result(0, "This page is not connected."));
        }
        page.isFacebookConnected = false;
        page.webhooksSubscribed = 0;
        return new ApiServer.Reply(200, result(1, "Page disconnected."));
    }

    /** GetWebsiteRequest (page_id) -> GetWebsiteResponse: the shop's website URL, "" when unset. */
    private synchronized ApiServer.Reply getWebsite(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPageById(account, body.get("page_id").getAsLong()));
        String alias = websites.get(page);
        JsonObject reply = result(1, "success");
        reply.addProperty("data", alias == null ? "" : websiteBase(exchange) + alias);
        return new ApiServer.Reply(200, reply);
    }

    /** SetWebsiteRequest (alias_name, page_id): the shop's website name, unique on the server. */
    private synchronized ApiServer.Reply setWebsite(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPageById(account, body.get("page_id").getAsLong()));
        String alias = string(body, "alias_name");
        if (alias == null || !alias.matches("[A-Za-z0-9_-]+")) {
            return new ApiServer.Reply(200, result(0, "A website name takes letters, digits, - and _ only."));
        }
        for (Map.Entry<ApiServer.Page, String> website : websites.entrySet()) {
            if (website.getKey() != page && website.getValue().equalsIgnoreCase(alias)) {
                return new ApiServer.Reply(200, result(0, "This website name is taken."));
            }
        }
        websites.put(page, alias);
        return new ApiServer.Reply(200, result(1, "Website saved."));
    }

    /** FcmTokenRequest: the device token the server's pushes go to. */
    private synchronized ApiServer.Reply deviceToken(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        String token = string(body, "fcm_reg_token");
        if (isEmpty(token)) {
            return new ApiServer.Reply(200, result(0, "No token."));
        }
        deviceTokens.put(account, token);
        return new ApiServer.Reply(200, result(1, "Token saved."));
    }

    // ---- state ----------------------------------------------------------------------------

    private void addBusinessType(int id, String name, String templateType) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("hide", 0);
        type.addProperty("template_id", id);
        type.addProperty("template_type", templateType);
        businessTypes.add(type);
    }

    /** The template type of a business type id, null for an unknown id. */
    private String templateOf(int businessType) {
        for (JsonElement type : businessTypes) {
            if (type.getAsJsonObject().get("id").getAsInt() == businessType) {
                return string(type.getAsJsonObject(), "template_type");
            }
        }
        return null;
    }

    private String categoryName(Integer id) {
        for (JsonElement category : pageCategories) {
            if (id != null && category.getAsJsonObject().get("id").getAsInt() == id) {
                return string(category.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** The saved shop form of a page; a page nobody saved one for starts from what the server knows. */
    private JsonObject info(ApiServer.Account account, ApiServer.Page page) {
        return business.computeIfAbsent(page, key -> {
            JsonObject info = new JsonObject();
            info.addProperty("phone", account.phone.startsWith("fb:") ? "" : account.phone);
            info.addProperty("is_delivery", 0);
            int typeId = 1;
            for (JsonElement type : businessTypes) {
                if (String.valueOf(page.templateType).equals(string(type.getAsJsonObject(), "template_type"))) {
                    typeId = type.getAsJsonObject().get("id").getAsInt();
                }
            }
            info.addProperty("type_id", typeId);
            return info;
        });
    }

    /** A CreateShopInfoRequest or UpdateShopInfoRequest saved onto the page. */
    private void save(ApiServer.Account account, ApiServer.Page page, JsonObject body) {
        page.name = string(body, "business_name");
        page.templateType = templateOf(body.get("business_type").getAsInt());
        JsonElement category = body.get("page_category_id");
        page.pageCategoryId = category == null || category.isJsonNull() || category.getAsInt() == 0 ? null : category.getAsInt();
        if (!isEmpty(string(body, "logo"))) {
            page.photo = string(body, "logo");
        }
        JsonObject info = info(account, page);
        info.addProperty("type_id", body.get("business_type").getAsInt());
        info.addProperty("is_delivery", body.has("is_delivery") ? body.get("is_delivery").getAsInt() : 0);
        for (String key : new String[]{"phone", "address", "company_info", "fb_page_url"}) {
            info.addProperty(key, string(body, key));
        }
    }

    /** app.model.response.PageBusiness of the page. */
    private JsonObject pageBusiness(ApiServer.Account account, ApiServer.Page page) {
        JsonObject info = info(account, page);
        JsonObject business = new JsonObject();
        business.addProperty("address", string(info, "address"));
        business.addProperty("business_name", page.name);
        business.addProperty("company_info", string(info, "company_info"));
        business.addProperty("fb_page_id", page.fbPageId);
        business.addProperty("fb_page_url", string(info, "fb_page_url"));
        business.addProperty("id", page.id);
        business.addProperty("is_delivery", info.get("is_delivery").getAsInt());
        business.addProperty("logo", page.photo);
        business.addProperty("name", page.name);
        business.addProperty("page_category", categoryName(page.pageCategoryId));
        business.addProperty("page_category_id", page.pageCategoryId);
        business.addProperty("phone", string(info, "phone"));
        business.addProperty("type_id", info.get("type_id").getAsInt());
        business.addProperty("template_type", page.templateType);
        return business;
    }

    /** app.model.response.OtpValidateResponse for the account and one of its pages. */
    private JsonObject registered(ApiServer.Account account, ApiServer.Page page, String message) {
        JsonObject info = info(account, page);
        String now = now();
        JsonObject business = new JsonObject();
        business.addProperty("company_address", string(info, "address"));
        business.addProperty("company_info", string(info, "company_info"));
        business.addProperty("created_at", account.createdAt);
        business.addProperty("fb_page_url", string(info, "fb_page_url"));
        business.addProperty("id", page.id);
        business.addProperty("is_delivery", info.get("is_delivery").getAsInt());
        business.addProperty("is_useStock", 1);
        business.addProperty("logo", page.photo);
        business.addProperty("name", page.name);
        business.addProperty("page_id", page.id);
        business.addProperty("phone", string(info, "phone"));
        business.addProperty("type_id", info.get("type_id").getAsInt());
        business.addProperty("template_type", page.templateType);
        business.addProperty("updated_at", now);
        JsonObject registeredPage = new JsonObject();
        registeredPage.addProperty("created_at", account.createdAt);
        registeredPage.addProperty("created_by", account.id);
        registeredPage.addProperty("fb_page_id", page.fbPageId);
        registeredPage.addProperty("id", page.id);
        registeredPage.addProperty("is_shop_reg", 1);
        registeredPage.addProperty("name", page.name);
        registeredPage.addProperty("page_category", categoryName(page.pageCategoryId));
        registeredPage.addProperty("page_category_id", page.pageCategoryId);
        registeredPage.addProperty("photo", page.photo == null ? "" : page.photo);
        registeredPage.addProperty("token", "");
        registeredPage.addProperty("updated_at", now);
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("name", account.name);
        user.addProperty("pg_id", page.id);
        user.addProperty("phone_id", account.phone);
        user.addProperty("created_at", account.createdAt);
        user.addProperty("fb_access_token", 0);
        user.addProperty("fb_user_id", 0);
        user.addProperty("updated_at", now);
        user.addProperty("api_token", account.token);
        JsonObject reply = new JsonObject();
        reply.add("business", business);
        reply.add("page_business", pageBusiness(account, page));
        reply.addProperty("message", message);
        reply.add("page", registeredPage);
        reply.addProperty("result", 1);
        reply.add("user", user);
        return reply;
    }

    private void sendCode(Registration registration) {
        registration.code = newCode(6);
        outbox.put(registration.phone, registration.code);
    }

    private String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    private ApiServer.Account accountById(long id) {
        for (ApiServer.Account account : server.accounts.values()) {
            if (account.id == id) {
                return account;
            }
        }
        return null;
    }

    private static ApiServer.Page ownPageById(ApiServer.Account account, long pageId) {
        for (ApiServer.Page page : account.pages) {
            if (page.id == pageId) {
                return page;
            }
        }
        return null;
    }

    /** Where the server publishes shop websites (the app's website_base). */
    private static String websiteBase(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/shop/";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
