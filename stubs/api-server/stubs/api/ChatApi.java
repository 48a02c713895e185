/*
 * Part of the stand-in API server (see ApiServer): the endpoints for Messenger inbox and conversations, subscribers and web chat (jobs 42-46).
 *
 * Messenger: each page's subscribers (app.model.response.ChatUser), their messages
 * (app.model.response.Chat2), the page's labels (AllLabel), the notification history
 * (AdminNotification) and who each subscriber is assigned to (AssignUser). Web chat: each shop's
 * customers (com.bit.tharapa.chat.model.Customer) and their conversations (ChatInfo, Chat). New
 * messages go out over the socket.io stand-in (ChatSockets) as the real servers push them.
 * subscriberWrites and customerWrites are what a Messenger subscriber or a web-chat customer does
 * on their side; the rest is computed from the app's requests.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ChatApi {

    /** One page's Messenger inbox. */
    private static final class Inbox {
        final Map<Long, JsonObject> users = new LinkedHashMap<>();
        final Map<Long, Long> lastActivity = new HashMap<>();
        final Map<Long, List<JsonObject>> chats = new HashMap<>();
        final Map<Long, JsonObject> assigned = new HashMap<>();
        final List<JsonObject> labels = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> staff = new ArrayList<>();
    }

    /** One web-chat conversation of a shop with a customer. */
    private static final class Conversation {
        JsonObject customer;
        JsonObject info;
        long lastActivity;
        int unread;
        boolean customerSeen;
        final List<JsonObject> chats = new ArrayList<>();
    }

    private final ApiServer server;
    final ChatSockets sockets = new ChatSockets(this);
    private final Map<Long, Inbox> inboxes = new HashMap<>();
    /** Web-chat conversations by shop (the page's id) and customer id. */
    private final Map<Long, Map<Integer, Conversation>> shops = new HashMap<>();
    private long sequence;

    private ChatApi(ApiServer server) {
        this.server = server;
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        ChatApi chat = new ChatApi(server);
        server.chat = chat;
        server.endpoints.put("chat/users", chat::users);
        server.endpoints.put("lable/all", chat::allLabels);
        server.endpoints.put("admin-noti-logs", chat::notificationLogs);
        server.endpoints.put("auth/change-read-status", chat::readNotification);
        server.endpoints.put("chat/user/messages", chat::messages);
        server.endpoints.put("message/send", chat::send);
        server.endpoints.put("star/add", chat::star);
        server.endpoints.put("lables", chat::userLabels);
        server.endpoints.put("label/add", chat::addLabel);
        server.endpoints.put("label/remove", chat::removeLabel);
        server.endpoints.put("chat/email-users", chat::staff);
        server.endpoints.put("chat/assign", chat::assign);
        server.endpoints.put("auth/webchat/customers", chat::customers);
        server.endpoints.put("auth/webchat/delete-customer", chat::deleteCustomer);
        server.endpoints.put("auth/webchat/messages", chat::webMessages);
    }

    void start(int port) {
        sockets.start(port);
    }

    void stop() {
        sockets.stop();
    }

    // ----- what the other side does -----

    /**
     * A Messenger subscriber writes to the page: type "text" with the text, or "image", "video",
     * "audio" with the attachment's URL. The subscriber joins the inbox on their first message.
     */
    public synchronized void subscriberWrites(ApiServer.Page page, long subscriberId, String name, String type, String content) {
        Inbox inbox = inbox(page.fbPageId);
        JsonObject user = inbox.users.get(subscriberId);
        String now = now();
        if (user == null) {
            user = new JsonObject();
            user.addProperty("_id", "sub" + subscriberId);
            user.addProperty("fb_page_id", page.fbPageId);
            user.addProperty("fb_subscriber_id", subscriberId);
            user.addProperty("gender", "");
            user.addProperty("name", name);
            user.addProperty("photo", "");
            user.addProperty("star", 0);
            user.addProperty("lastseen_at", 0);
            user.addProperty("conversation_link", "https://m.me/" + page.fbPageId + "?sub=" + subscriberId);
            user.addProperty("created_at", now);
            user.add("labels", new JsonArray());
            inbox.users.put(subscriberId, user);
            inbox.chats.put(subscriberId, new ArrayList<>());
        }
        JsonObject chat = addChat(inbox, page.fbPageId, user, false, type, content);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", (int) ++sequence);
        notification.addProperty("conversation_link", ApiServer.string(user, "conversation_link"));
        notification.addProperty("created_at", now);
        notification.addProperty("fb_page_id", page.fbPageId);
        notification.addProperty("fb_subscriber_id", subscriberId);
        notification.addProperty("gender", ApiServer.string(user, "gender"));
        notification.addProperty("name", ApiServer.string(user, "name"));
        notification.addProperty("photo", ApiServer.string(user, "photo"));
        notification.addProperty("is_read", 0);
        notification.addProperty("updated_at", now);
        inbox.notifications.add(0, notification);
        sockets.toPage(page.fbPageId, "messages.new", newMessage(page.fbPageId, user, chat));
    }

    /** A label the page has made (in the JSON of AllLabel). */
    public synchronized void addLabel(ApiServer.Page page, String name) {
        pageLabel(inbox(page.fbPageId), page.fbPageId, name);
    }

    /** How the shop has already rated and labelled a subscriber (star 0 or 1, labels by name). */
    public synchronized void tag(ApiServer.Page page, long subscriberId, int star, String... labels) {
        Inbox inbox = inbox(page.fbPageId);
        JsonObject user = inbox.users.get(subscriberId);
        user.addProperty("star", star);
        for (String name : labels) {
            JsonObject label = null;
            for (JsonObject existing : inbox.labels) {
                if (name.equals(ApiServer.string(existing, "name"))) {
                    label = existing;
                }
            }
            label = label == null ? pageLabel(inbox, page.fbPageId, name) : label;
            JsonObject given = new JsonObject();
            given.addProperty("id", label.get("id").getAsInt());
            given.addProperty("name", name);
            user.getAsJsonArray("labels").add(given);
        }
    }

    /** A staff member a subscriber can be assigned to (in the JSON of AssignUser). */
    public synchronized void addStaff(ApiServer.Page page, String name, String email) {
        JsonObject staff = new JsonObject();
        staff.addProperty("id", (int) ++sequence);
        staff.addProperty("user_id", (int) sequence);
        staff.addProperty("name", name);
        staff.addProperty("email", email);
        staff.addProperty("fb_page_id", String.valueOf(page.fbPageId));
        staff.addProperty("fb_subscriber_id", "");
        inbox(page.fbPageId).staff.add(staff);
    }

    /** A web-chat customer writes to the shop; the conversation starts with their first message. */
    public synchronized void customerWrites(ApiServer.Page page, int customerId, String name, String text) {
        Map<Integer, Conversation> customers = shops.computeIfAbsent(page.id, id -> new LinkedHashMap<>());
        Conversation conversation = customers.get(customerId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.customer = new JsonObject();
            conversation.customer.addProperty("customer_id", customerId);
            conversation.customer.addProperty("customer_name", name);
            conversation.customer.addProperty("customer_photo_url", "");
            conversation.info = new JsonObject();
            conversation.info.addProperty("id", (int) ++sequence);
            conversation.info.addProperty("shop_id", page.id);
            conversation.info.addProperty("shop_name", page.name);
            conversation.info.addProperty("customer_id", customerId);
            conversation.info.addProperty("customer_name", name);
            conversation.info.addProperty("conversation_key", "conversation-" + page.id + "-" + customerId);
            conversation.info.addProperty("shop_conv_id", "shop-" + page.id + "-" + customerId);
            conversation.info.addProperty("customer_conv_key", "customer-" + page.id + "-" + customerId);
            conversation.info.addProperty("shop_photo_url", page.photo);
            conversation.info.addProperty("customer_photo_url", "");
            customers.put(customerId, conversation);
        }
        JsonObject chat = addWebChat(conversation, text, 0, null);
        conversation.unread++;
        sockets.toChannel(ApiServer.string(conversation.info, "shop_conv_id"), "newmessage", chat);
    }

    // ----- Messenger -----

    /** ChatUsersRequest -> ChatUsersResponse: one page of the inbox, newest conversation first. */
    private synchronized ApiServer.Reply users(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        Inbox inbox = inbox(page.fbPageId);
        String name = ApiServer.string(body, "name");
        String star = ApiServer.string(body, "star");
        String label = ApiServer.string(body, "label_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : inbox.users.values()) {
            if (ApiServer.contains(ApiServer.string(user, "name"), name)
                    && (star == null || star.equals(ApiServer.string(user, "star")))
                    && (label == null || labelIndex(user.getAsJsonArray("labels"), Long.parseLong(label)) >= 0)) {
                found.add(user);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject user) ->
                inbox.lastActivity.get(user.get("fb_subscriber_id").getAsLong())).reversed());
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("users", server.gson.toJsonTree(ApiServer.slice(found, intOf(body, "page", 1), intOf(body, "limit", 10))));
        return new ApiServer.Reply(200, reply);
    }

    /** AllLabelRequest -> AllLabelResponse: "All labels" (no id, no filter), then the page's labels. */
    private synchronized ApiServer.Reply allLabels(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        JsonArray data = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("_id", "");
        all.addProperty("fb_page_id", page.fbPageId);
        all.addProperty("fb_subscriber_id", 0);
        all.addProperty("name", "All labels");
        data.add(all);
        inbox(page.fbPageId).labels.forEach(data::add);
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    /** AdminNotiRequest and ?page= -> AdminNotiResponse: the page's notification history, newest first. */
    private synchronized ApiServer.Reply notificationLogs(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        List<JsonObject> all = inbox(page.fbPageId).notifications;
        int current = ApiServer.pageNumber(exchange);
        int rows = intOf(body, "rowsPerPage", 10);
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", current);
        reply.addProperty("next_page_url", (long) current * Math.max(rows, 1) < all.size()
                ? "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/admin-noti-logs?page=" + (current + 1)
                : null);
        reply.add("data", server.gson.toJsonTree(ApiServer.slice(all, current, rows)));
        return new ApiServer.Reply(200, reply);
    }

    /** ReadAdminNotiRequest (id, read) -> BaseResponse: marks a notification of an own page. */
    private synchronized ApiServer.Reply readNotification(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        for (ApiServer.Page page : account.pages) {
            for (JsonObject notification : inbox(page.fbPageId).notifications) {
                if (notification.get("id").getAsString().equals(ApiServer.string(body, "id"))) {
                    notification.addProperty("is_read", intOf(body, "read", 1));
                    return new ApiServer.Reply(200, ApiServer.result(1, "Notification updated."));
                }
            }
        }
        return ApiServer.error(404, "Notification not found.");
    }

    /** ChatDetailRequest -> ChatDetailsResponse: one page of a conversation, newest first; reading it marks it read. */
    private synchronized ApiServer.Reply messages(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Inbox inbox = ownInbox(account, body);
        JsonObject user = inbox == null ? null : inbox.users.get(longOf(body, "fb_subscriber_id"));
        if (user == null) {
            return ApiServer.error(404, "Conversation not found.");
        }
        user.addProperty("read", 1);
        List<JsonObject> newestFirst = new ArrayList<>(inbox.chats.get(user.get("fb_subscriber_id").getAsLong()));
        java.util.Collections.reverse(newestFirst);
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("chats", server.gson.toJsonTree(ApiServer.slice(newestFirst, intOf(body, "page", 1), intOf(body, "limit", 20))));
        reply.add("user", user);
        reply.add("assign_user", inbox.assigned.get(user.get("fb_subscriber_id").getAsLong()));
        return new ApiServer.Reply(200, reply);
    }

    /**
     * The multipart reply (fb_subscriber_id, fb_page_id, type, message, timestamp, optional mfile)
     * -> ChatSendResponse; the reply goes out on the page's socket like any new message. A reply
     * with neither text nor file is refused.
     */
    private synchronized ApiServer.Reply send(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Inbox inbox = ownInbox(account, body);
        JsonObject user = inbox == null ? null : inbox.users.get(longOf(body, "fb_subscriber_id"));
        if (user == null) {
            return ApiServer.error(404, "Conversation not found.");
        }
        String text = ApiServer.string(body, "message");
        JsonElement file = body.get("mfile");
        if (ApiServer.isEmpty(text == null ? null : text.trim()) && file == null) {
            return ApiServer.error(422, "The message is empty.");
        }
        String type = ApiServer.string(body, "type");
        String content = text;
        if (file != null) {
            JsonObject upload = file.getAsJsonArray().get(0).getAsJsonObject();
            content = server.keep("chat/files/" + (sequence + 1) + "/" + ApiServer.string(upload, "filename"), upload, exchange);
        }
        long pageId = user.get("fb_page_id").getAsLong();
        JsonObject chat = addChat(inbox, pageId, user, true, file == null ? "text" : type, content);
        sockets.toPage(pageId, "messages.new", newMessage(pageId, user, chat));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("fb_message_id", ApiServer.string(chat, "fb_message_id"));
        return new ApiServer.Reply(200, reply);
    }

    /** ChatUserStarRequest -> BaseResponse: sets the subscriber's star rating. */
    private synchronized ApiServer.Reply star(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject user = ownUser(account, body);
        if (user == null) {
            return ApiServer.error(404, "Subscriber not found.");
        }
        user.addProperty("star", intOf(body, "star", 0));
        return new ApiServer.Reply(200, ApiServer.result(1, "Rating saved."));
    }

    /** UserLabelsRequest -> UserLabelsResponse: the page's labels the subscriber lacks (data) and theirs (sub_labels). */
    private synchronized ApiServer.Reply userLabels(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject user = ownUser(account, body);
        if (user == null) {
            return ApiServer.error(404, "Subscriber not found.");
        }
        JsonArray own = user.getAsJsonArray("labels");
        JsonArray others = new JsonArray();
        for (JsonObject label : inbox(user.get("fb_page_id").getAsLong()).labels) {
            if (labelIndex(own, label.get("id").getAsLong()) < 0) {
                others.add(label);
            }
        }
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("data", others);
        reply.add("sub_labels", own);
        return new ApiServer.Reply(200, reply);
    }

    /**
     * AddLabelRequest -> AddLabelResponse: gives the subscriber a page label by id, or by name
     * (made when the page has none of that name); data is the subscriber's labels.
     */
    private synchronized ApiServer.Reply addLabel(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject user = ownUser(account, body);
        if (user == null) {
            return ApiServer.error(404, "Subscriber not found.");
        }
        Inbox inbox = inbox(user.get("fb_page_id").getAsLong());
        long id = longOf(body, "label_id");
        String name = ApiServer.string(body, "label_name");
        JsonObject label = null;
        for (JsonObject existing : inbox.labels) {
            if (id > 0 ? existing.get("id").getAsLong() == id : ApiServer.string(existing, "name").equalsIgnoreCase(name == null ? "" : name.trim())) {
                label = existing;
            }
        }
        if (label == null && id > 0) {
            return ApiServer.error(404, "Label not found.");
        }
        if (label == null && ApiServer.isEmpty(name == null ? null : name.trim())) {
            return ApiServer.error(422, "The label name is empty.");
        }
        if (label == null) {
            label = pageLabel(inbox, user.get("fb_page_id").getAsLong(), name.trim());
        }
        JsonArray own = user.getAsJsonArray("labels");
        if (labelIndex(own, label.get("id").getAsLong()) < 0) {
            JsonObject given = new JsonObject();
            given.addProperty("id", label.get("id").getAsInt());
            given.addProperty("name", ApiServer.string(label, "name"));
            own.add(given);
        }
        JsonObject reply = ApiServer.result(1, "Label added.");
        reply.add("data", own);
        return new ApiServer.Reply(200, reply);
    }

    /** RemoveLabelRequest -> BaseResponse: takes a label off the subscriber. */
    private synchronized ApiServer.Reply removeLabel(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject user = ownUser(account, body);
        int index = user == null ? -1 : labelIndex(user.getAsJsonArray("labels"), longOf(body, "label_id"));
        if (index < 0) {
            return ApiServer.error(404, "Label not found.");
        }
        user.getAsJsonArray("labels").remove(index);
        return new ApiServer.Reply(200, ApiServer.result(1, "Label removed."));
    }

    /** AllLabelRequest -> EmailUsersResponse: who a subscriber can be assigned to (the account, then its staff). */
    private synchronized ApiServer.Reply staff(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id")));
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("data", server.gson.toJsonTree(staffOf(account, page)));
        return new ApiServer.Reply(200, reply);
    }

    /** AssignUserRequest -> BaseResponse: assigns the subscriber to one of staff. */
    private synchronized ApiServer.Reply assign(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        JsonObject user = ownUser(account, body);
        if (user == null) {
            return ApiServer.error(404, "Subscriber not found.");
        }
        ApiServer.Page page = ApiServer.ownPage(account, ApiServer.string(user, "fb_page_id"));
        for (JsonObject member : staffOf(account, page)) {
            if (member.get("id").getAsString().equals(ApiServer.string(body, "user_id"))) {
                JsonObject assigned = member.deepCopy();
                assigned.addProperty("fb_subscriber_id", ApiServer.string(user, "fb_subscriber_id"));
                assigned.addProperty("assigned_by", (int) account.id);
                assigned.addProperty("created_at", now());
                inbox(page.fbPageId).assigned.put(user.get("fb_subscriber_id").getAsLong(), assigned);
                return new ApiServer.Reply(200, ApiServer.result(1, "Assigned to " + ApiServer.string(member, "name") + "."));
            }
        }
        return ApiServer.error(404, "Staff member not found.");
    }

    // ----- web chat -----

    /** PostContent (shop_id, optional name) -> ResponseCustomer: the shop's customers, latest first, with the unread count. */
    private synchronized ApiServer.Reply customers(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Map<Integer, Conversation> customers = ownShop(account, body);
        if (customers == null) {
            return ApiServer.error(404, "Shop not found.");
        }
        List<Conversation> found = new ArrayList<>();
        int unread = 0;
        for (Conversation conversation : customers.values()) {
            unread += conversation.unread;
            if (ApiServer.contains(ApiServer.string(conversation.customer, "customer_name"), ApiServer.string(body, "name"))) {
                found.add(conversation);
            }
        }
        found.sort(Comparator.comparingLong((Conversation conversation) -> conversation.lastActivity).reversed());
        JsonArray users = new JsonArray();
        for (Conversation conversation : found) {
            JsonObject customer = conversation.customer.deepCopy();
            customer.addProperty("admin_seen", conversation.unread == 0);
            customer.addProperty("customer_seen", conversation.customerSeen);
            users.add(customer);
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("unread_count", unread);
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("users", users);
        reply.add("shop", shop);
        return new ApiServer.Reply(200, reply);
    }

    /** PostContent (shop_id, customer_id) -> ResponseDelete: drops the customer's conversation. */
    private synchronized ApiServer.Reply deleteCustomer(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Map<Integer, Conversation> customers = ownShop(account, body);
        if (customers == null || customers.remove(intOf(body, "customer_id", 0)) == null) {
            return ApiServer.error(404, "Customer not found.");
        }
        return new ApiServer.Reply(200, ApiServer.result(1, "Customer deleted."));
    }

    /** {shop_id, customer_id} -> {chatinfo, chats}: the conversation's history; the shop has now read it. */
    private synchronized ApiServer.Reply webMessages(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        Map<Integer, Conversation> customers = ownShop(account, body);
        Conversation conversation = customers == null ? null : customers.get(intOf(body, "customer_id", 0));
        if (conversation == null) {
            return ApiServer.error(404, "Conversation not found.");
        }
        conversation.unread = 0;
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("chatinfo", conversation.info);
        reply.add("chats", server.gson.toJsonTree(conversation.chats));
        return new ApiServer.Reply(200, reply);
    }

    /**
     * A "newmessage" the shop emits on the web-chat socket (SendMessageClickListener's JSON): kept
     * in its conversation when the token's account owns the shop. Returns the message to pass on
     * to the conversation's channel, or null when refused.
     */
    synchronized JsonObject shopWrites(String token, JsonObject message) {
        ApiServer.Account account = accountFor(token);
        Map<Integer, Conversation> customers = account == null ? null : ownShop(account, message.has("sender_id")
                ? jsonOf("shop_id", message.get("sender_id")) : new JsonObject());
        Conversation conversation = customers == null ? null : customers.get(intOf(message, "recipient_id", 0));
        String text = ApiServer.string(message, "message");
        if (conversation == null || ApiServer.isEmpty(text == null ? null : text.trim())) {
            return null;
        }
        JsonObject chat = addWebChat(conversation, text, 1, ApiServer.string(message, "send_date"));
        chat.addProperty("token", token);
        return chat;
    }

    /** The account that holds this token (with or without "Bearer "), null when none does. */
    synchronized ApiServer.Account accountFor(String token) {
        String bare = token != null && token.startsWith("Bearer ") ? token.substring("Bearer ".length()) : token;
        for (ApiServer.Account account : server.accounts.values()) {
            if (account.token != null && account.token.equals(bare)) {
                return account;
            }
        }
        return null;
    }

    /** Whether the channel names one of the account's pages (Messenger) or shop conversations (web chat). */
    synchronized boolean owns(ApiServer.Account account, String channel) {
        for (ApiServer.Page page : account.pages) {
            if (String.valueOf(page.fbPageId).equals(channel)) {
                return true;
            }
            for (Conversation conversation : shops.getOrDefault(page.id, Map.of()).values()) {
                if (channel.equals(ApiServer.string(conversation.info, "shop_conv_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ----- helpers -----

    private Inbox inbox(long fbPageId) {
        return inboxes.computeIfAbsent(fbPageId, id -> new Inbox());
    }

    private Inbox ownInbox(ApiServer.Account account, JsonObject body) {
        ApiServer.Page page = ApiServer.ownPage(account, ApiServer.string(body, "fb_page_id"));
        return page == null ? null : inbox(page.fbPageId);
    }

    private JsonObject ownUser(ApiServer.Account account, JsonObject body) {
        Inbox inbox = ownInbox(account, body);
        return inbox == null ? null : inbox.users.get(longOf(body, "fb_subscriber_id"));
    }

    private Map<Integer, Conversation> ownShop(ApiServer.Account account, JsonObject body) {
        for (ApiServer.Page page : account.pages) {
            if (String.valueOf(page.id).equals(ApiServer.string(body, "shop_id"))) {
                return shops.computeIfAbsent(page.id, id -> new LinkedHashMap<>());
            }
        }
        return null;
    }

    private List<JsonObject> staffOf(ApiServer.Account account, ApiServer.Page page) {
        List<JsonObject> staff = new ArrayList<>();
        JsonObject owner = new JsonObject();
        owner.addProperty("id", (int) account.id);
        owner.addProperty("user_id", (int) account.id);
        owner.addProperty("name", account.name);
        owner.addProperty("email", account.phone);
        owner.addProperty("fb_page_id", String.valueOf(page.fbPageId));
        owner.addProperty("fb_subscriber_id", "");
        staff.add(owner);
        staff.addAll(inbox(page.fbPageId).staff);
        return staff;
    }

    private JsonObject pageLabel(Inbox inbox, long fbPageId, String name) {
        JsonObject label = new JsonObject();
        label.addProperty("_id", "label" + (sequence + 1));
        label.addProperty("id", ++sequence);
        label.addProperty("fb_page_id", fbPageId);
        label.addProperty("fb_subscriber_id", 0);
        label.addProperty("name", name);
        inbox.labels.add(label);
        return label;
    }

    /** Adds a Chat2 to the conversation and brings the conversation to the top of the inbox. */
    private JsonObject addChat(Inbox inbox, long fbPageId, JsonObject user, boolean fromPage, String type, String content) {
        long subscriberId = user.get("fb_subscriber_id").getAsLong();
        boolean text = "text".equals(type);
        JsonObject chat = new JsonObject();
        chat.addProperty("created_time", now());
        chat.addProperty("fb_conversation_id", "t_" + fbPageId + "_" + subscriberId);
        chat.addProperty("fb_message_id", "m_" + (++sequence));
        chat.addProperty("fb_page_id", fbPageId);
        chat.addProperty("fb_subscriber_id", subscriberId);
        chat.addProperty("is_page", fromPage);
        // an attachment's message is its URL, which the app's media rows load and play
        chat.addProperty("message", content);
        chat.addProperty("name", ApiServer.string(user, "name"));
        chat.addProperty("type", text ? "text" : "attachment");
        if (!text) {
            JsonObject payload = new JsonObject();
            payload.addProperty("url", content);
            JsonObject attachment = new JsonObject();
            attachment.addProperty("type", type);
            attachment.add("payload", payload);
            JsonArray attachments = new JsonArray();
            attachments.add(attachment);
            chat.add("attachments", attachments);
        }
        inbox.chats.get(subscriberId).add(chat);
        inbox.lastActivity.put(subscriberId, sequence);
        user.addProperty("last_message", text ? content : type);
        user.addProperty("type", ApiServer.string(chat, "type"));
        user.addProperty("is_page", fromPage);
        user.addProperty("read", fromPage ? 1 : 0);
        user.addProperty("updated_at", ApiServer.string(chat, "created_time"));
        user.addProperty("created_time", ApiServer.string(chat, "created_time"));
        return chat;
    }

    /** The "messages.new" event of a Chat2 (in the JSON of ChatNewMessage). */
    private static JsonObject newMessage(long fbPageId, JsonObject user, JsonObject chat) {
        JsonObject sender = new JsonObject();
        sender.addProperty("fb_page_id", String.valueOf(fbPageId));
        sender.addProperty("name", ApiServer.string(user, "name"));
        sender.addProperty("photo", ApiServer.string(user, "photo"));
        JsonObject message = new JsonObject();
        message.addProperty("app_id", 1);
        message.addProperty("event", "message");
        message.addProperty("fb_message_id", ApiServer.string(chat, "fb_message_id"));
        message.addProperty("is_page", chat.get("is_page").getAsBoolean());
        message.addProperty("page_id", String.valueOf(fbPageId));
        message.addProperty("subscriber_id", ApiServer.string(chat, "fb_subscriber_id"));
        message.addProperty("text", ApiServer.string(chat, "message"));
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("type", ApiServer.string(chat, "type"));
        JsonArray attachments = chat.getAsJsonArray("attachments");
        message.addProperty("attach_type", attachments == null ? "" : ApiServer.string(attachments.get(0).getAsJsonObject(), "type"));
        message.add("user", sender);
        message.add("attachments", attachments);
        return message;
    }

    /** Adds a text Chat (com.bit.tharapa.chat.model.Chat) to a web-chat conversation. */
    private JsonObject addWebChat(Conversation conversation, String text, int fromShop, String sendDate) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date());
        JsonObject chat = new JsonObject();
        chat.addProperty("id", (int) ++sequence);
        chat.addProperty("conversation_id", conversation.info.get("id").getAsInt());
        chat.addProperty("conversation_key", ApiServer.string(conversation.info, "conversation_key"));
        chat.addProperty("message", text);
        chat.addProperty("type", "text");
        chat.addProperty("is_shop", fromShop);
        chat.addProperty("created_at", now);
        chat.addProperty("send_date", sendDate == null ? now : sendDate);
        conversation.chats.add(chat);
        conversation.lastActivity = sequence;
        conversation.customerSeen = fromShop == 0;
        conversation.customer.addProperty("last_message", text);
        conversation.customer.addProperty("last_message_time", now.substring(0, 19));
        conversation.customer.addProperty("updated_at", now.substring(0, 19));
        conversation.info.addProperty("last_message", text);
        return chat.deepCopy();
    }

    private static int labelIndex(JsonArray labels, long id) {
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject jsonOf(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static int intOf(JsonObject body, String key, int absent) {
        String value = ApiServer.string(body, key);
        return value == null ? absent : (int) Double.parseDouble(value);
    }

    private static long longOf(JsonObject body, String key) {
        String value = ApiServer.string(body, key);
        return value == null ? 0 : Long.parseLong(value.trim());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
