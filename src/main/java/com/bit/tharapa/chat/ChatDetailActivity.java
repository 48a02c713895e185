/*
 * Shows one shop-to-customer chat and keeps it live over Socket.IO. onCreate reads the user token
 * from shared preferences and the shop and customer ids from the intent, sets up a reversed
 * RecyclerView with ChatAdapter, and runs ChatLoadResultHandler against the messages endpoint.
 * Once chatInfo is set, onResume connects the static socket and registers the listeners. The
 * connect listener subscribes to the conversation channel, and each "newmessage" payload is
 * handled on the UI thread by handleSocketMessage, which merges it into the shared chats list
 * through addMessages or addChatMessage. onDestroy removes the listeners and emits "unsubscribe"
 * for the same channel.
 */
package com.bit.tharapa.chat;

import app.config.ApiEndpoints;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.model.BaseProductMessage;
import com.bit.tharapa.chat.model.Chat;
import com.bit.tharapa.chat.model.ChatInfo;
import com.bit.tharapa.chat.model.FirstLoadFlow;
import com.bit.tharapa.chat.model.LangChooseMessage;
import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.chat.model.ProductContent;
import com.bit.tharapa.ui.activity.EcommerceActivity;

import app.chat.listeners.ChatByCreatedAtAscComparator;
import app.chat.listeners.ChatByCreatedAtComparator;
import app.chat.listeners.ChatLoadResultHandler;
import app.chat.listeners.EventLogCallback;
import app.chat.listeners.LangButtonClickListener;
import app.chat.listeners.LangButtonSelectListener;
import app.chat.listeners.LangChooseNoOpListener;
import app.chat.listeners.SendMessageClickListener;
import app.chat.listeners.ChatDetailEventLogger;
import app.chat.listeners.UnsubscribeDoneRunnable;
import chat.adapter.ChatAdapter;
import chat.api.ChatApiClient;
import app.shop.core.chat.net.ChatRequestHelper;
import app.databinding.ActivityChatBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatDetailActivity extends AppCompatActivity {

    /**
     * Resolved from ApiEndpoints with the "webchat_socket" key and a string resource when each
     * activity instance is built, but it is only used when the static socket is created.
     */
    public String socketUrl = ApiEndpoints.getInstance().getServerUrl("webchat_socket", R.string.webchat_socket);

    /**
     * Static, so one connection can outlive an activity instance. connectSocket creates it only
     * while it is null, and connectErrorListener closes it and sets it back to null so the next
     * connectSocket builds a new one.
     */
    public static Socket socket;

    /**
     * The list the adapter renders. Every add path re-sorts it and then reverses it, so index 0 is
     * the item the reversed layout draws at the bottom.
     */
    public List<Chat> chats = new ArrayList<>();

    public ActivityChatBinding binding;
    public String profileUrl;

    public ChatAdapter chatAdapter;

    public int shopId;
    public int customerId;

    public String userToken;

    /**
     * send_date of the last accepted chat message from another token. A payload whose send_date
     * matches it (case-insensitively) is dropped.
     */
    public String lastChatSendDate;

    private List<Chat> results = new ArrayList<>(); // 딱히 사용안하는듯.

    /**
     * One dedupe key shared by the langmsg, welcomemsg and flow branches. A flow that carries the
     * same send_date as the langmsg just before it is therefore dropped as well.
     */
    public String lastLangSendDate;

    /**
     * Guards both connecting in onResume and unsubscribing in onDestroy; its shop_conv_id is the
     * channel named in the subscribe and unsubscribe payloads.
     */
    public ChatInfo chatInfo;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        // Reads from the "<package>_preferences" file, giving "" when the key is absent. The token
        // is sent in the socket query and compared against incoming messages to skip this user's
        // own echoes.
        userToken = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).getString("USER_TOKEN", "");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if (getIntent().hasExtra("profile_url")) {
            profileUrl = getIntent().getStringExtra("profile_url");
        }

        if (!TextUtils.isEmpty(profileUrl)) {
            Glide.with(getApplicationContext()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(profileUrl).into(binding.userIcon);
        }

        binding.root.setClipToOutline(true);

        // reverseLayout is true, so adapter position 0 sits at the bottom; this is why the
        // handlers scroll to position 0 after adding.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);

        chatAdapter = new ChatAdapter(this, profileUrl);
        binding.recycler.setAdapter(chatAdapter);

        // The returned instance is not kept; the client is given the token and this activity
        // before any request is made.
        ChatApiClient.getInstance(userToken, this);

        // beforeTextChanged disables the button on every edit, and onTextChanged enables it again
        // only for non-empty text. Deleting the last character therefore leaves sending off.
        binding.message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                binding.sendHolder.setEnabled(false); // send 버튼 비활성화
                binding.send.setImageResource(R.drawable.default_send); // send 버튼 이미지 변경.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence)) {
                    binding.sendHolder.setEnabled(true); // send 버튼 활성화.
                    binding.send.setImageResource(R.drawable.send); // send 버튼 이미지 변경.
                } else {
                    binding.send.setImageResource(R.drawable.default_send); // send 버튼 이미지 변경.
                    binding.sendHolder.setEnabled(false); // 송신버튼 비활성화.
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The click handler receives this activity so it can reach the binding, the ids and the
        // token.
        binding.sendHolder.setOnClickListener(new SendMessageClickListener(ChatDetailActivity.this));

        binding.progress.setVisibility(View.VISIBLE);
        binding.messageHolder.setVisibility(View.VISIBLE);

        // Loading depends entirely on the customer_id extra. Without it, no history is requested
        // and shopId and customerId stay 0. A missing shop_id also reads as 0.
        if (getIntent().hasExtra("customer_id")) {
            customerId = getIntent().getIntExtra("customer_id", 0);
            PostContent postContent = new PostContent();
            binding.userName.setText(getIntent().getStringExtra("customer_name"));
            postContent.setCustomer_id(getIntent().getIntExtra("customer_id", 0));

            shopId = getIntent().getIntExtra("shop_id", 0);
            binding.recentDate.setText(getIntent().getStringExtra("recent_date")); // 고객 상단에 마지막 대화 날짜 표시.

            postContent.setShop_id(shopId);

            // Runs the history request on the messages endpoint. Whatever sets chatInfo and fills
            // the list happens in the result handler, not here.
            new ChatLoadResultHandler(ChatDetailActivity.this)
                    .execute(ApiEndpoints.getInstance().getServerUrl("webchat_messages", R.string.webchat_messages));

        }
    }

    @Override
    public void onDestroy() {
        // The listeners are taken off the shared socket; only the answer to the unsubscribe below
        // is still taken, once.
        if (socket != null) {
            removeSocketListeners();
            // Registered with once, so only the reply to this activity's own unsubscribe is
            // handled, and only a single time.
            if (chatInfo != null) socket.once("unsubscribe", unsubscribeListener);
        }

        // we will unsubscribe
        if (socket != null && chatInfo != null) {
            // The payload names the channel, marks the shop side and carries both ids. If a put
            // throws, the fields already added are still emitted.
            JSONObject json = new JSONObject();

            try {
                json.put("channel", chatInfo.getShop_conv_id());
                json.put("is_shop", true);
                json.put("shop_id", shopId);
                json.put("customer_id", customerId);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            socket.emit("unsubscribe", json, ChatDetailEventLogger.INSTANCE);
        }


        // Called after the socket work, so the listeners still see a live activity while they are
        // being detached.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // If the screen was opened from a "chat" notification, Up clears the task with
            // finishAffinity and opens EcommerceActivity with the page id (0 when missing). With
            // any other noti_type, Up does nothing but still reports the event as handled.
            if (getIntent().hasExtra("noti_type")) {
                // 노티를 통해서 들어왔던 것
                if (getIntent().getStringExtra("noti_type").equals("chat")) {
                    finishAffinity();
                    Intent intent = new Intent(ChatDetailActivity.this, EcommerceActivity.class);
                    intent.putExtra("is_chat_notification", true);
                    intent.putExtra("EXTRA_FB_PAGE_ID", getIntent().getLongExtra("fb_page_id", 0L));
                    startActivity(intent);
                }
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Connects on every resume, but only once chatInfo exists, because connectListener reads
        // its shop_conv_id to subscribe.
        if (chatInfo != null) {
            connectSocket();

        }
    }

    public final void connectSocket() {
        try {
            // 메세지 채널 소켓으로 접속

            IO.Options opts = new IO.Options();

            // Websocket-only transport and a fresh manager. These options, including the ids in
            // the query, only take effect when a new socket is created below.
            opts.transports = new String[]{"websocket"};
            opts.forceNew = true;

            opts.query = "is_shop=true" + "&token=" + userToken + "&shop_id=" + shopId + "&customer_id=" + customerId;

            // An existing socket is reused as is, so the opts built above are not applied to it.
            if (socket == null) {
                socket = IO.socket(socketUrl, opts); // 소켓 생성.

                // 커넥션 시작.
                socket.connect();
            }

            if (socket != null) {
                // Removing each listener before adding it keeps a single registration per event,
                // even though this runs on every onResume.
                removeSocketListeners();
                socket.on("newmessage", newMessageListener);
                socket.on("connect", connectListener);
                socket.on("unsubscribe", unsubscribeListener);
                socket.on("disconnect", disconnectListener);
                socket.on("connect_error", connectErrorListener);
                // A timeout is handled the same way as a connect error.
                socket.on("connect_timeout", connectErrorListener);
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dereferences socket without a check; every caller tests it for null first.
     */
    private void removeSocketListeners() {
        socket.off("newmessage", newMessageListener);
        socket.off("connect", connectListener);
        socket.off("unsubscribe", unsubscribeListener);
        socket.off("disconnect", disconnectListener);
        socket.off("connect_error", connectErrorListener);
        socket.off("connect_timeout", connectErrorListener);
    }

    // 연결 오류 또는 타임아웃 시 소켓을 닫는다.
    public Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Closing on the UI thread and setting the field to null forces the next connectSocket
            // to build a new socket. The null check covers a second error arriving after the
            // socket is already gone.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (socket != null) {
                        socket.close();
                        socket = null;
                    }
                }
            });
        }
    };

    // 새 메시지 수신.
    public Emitter.Listener newMessageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Socket events arrive off the UI thread. Handling is posted to the UI thread because
            // it mutates chats and the adapter. args[0] is expected to be a JSONObject.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonObject = (JSONObject) args[0];
                    handleSocketMessage(jsonObject);

                }
            });
        }
    };

    // 구독 해지 리스너
    public Emitter.Listener unsubscribeListener = new ChatDetailUnsubscribeTask() {
        // Built as a ChatDetailUnsubscribeTask so the runnable receives a listener whose activity
        // field points at this instance.
        @Override
        public void call(Object... args) {
            runOnUiThread(new UnsubscribeDoneRunnable(this));

        }
    };

    public Emitter.Listener connectListener = new Emitter.Listener() {
        // 연결되면 채널을 구독한다.
        @Override
        public void call(final Object... args) {


            ChatDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // Runs on the socket's thread for every connect, including reconnects, so the channel
            // is subscribed again each time. The payload carries only the channel id.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("channel", chatInfo.getShop_conv_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            socket.emit("subscribe", jsonObject, EventLogCallback.INSTANCE);

        }
    };

    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    // 소켓으로 수신한 메시지 처리.
    // send_date 가 마지막으로 처리한 값과 같으면 중복 메시지로 보고 무시한다.
    public void handleSocketMessage(JSONObject jsonObject) {
        // Dispatches on "type". The langmsg, welcomemsg and flow/flowmsg branches each have three
        // cases: the first send_date seen is recorded and rendered; a changed send_date is
        // recorded and rendered; an equal send_date is ignored. With no send_date, the payload is
        // always rendered. For example, two payloads with send_date "x" in a row render once.
        try {
            Gson gson = new Gson();

            // A missing "type" throws here and lands in the catch below, so nothing is added and
            // no scroll happens.
            String type = jsonObject.getString("type");
            // Stays "" when created_at is absent, and addMessages then stamps the current time
            // instead.
            String datePart = "";
            if (jsonObject.has("created_at")) {
                datePart = jsonObject.getString("created_at");
            }
            // Keeps the unsuffixed value, so suffixes do not pile up. With created_at "T", message
            // 0 gets "T.0" and message 1 gets "T.1", not "T.0.1".
            final String baseDatePart = datePart;

            if (type.equals("langmsg")) {
                JSONArray messages = jsonObject.getJSONArray("message");
                if (jsonObject.has("send_date")) {
                    if (TextUtils.isEmpty(lastLangSendDate)) {
                        lastLangSendDate = jsonObject.getString("send_date");

                        if (messages.length() > 0) {
                            for (int i = 0; i < messages.length(); i++) {
                                LangChooseMessage langChooseMessage = gson.fromJson(messages.get(i).toString(), LangChooseMessage.class);
                                if (langChooseMessage != null) {
                                    // Only language prompts with at least one button are added,
                                    // each as one Chat with created_at unchanged and lastItem
                                    // true.
                                    if (langChooseMessage.getContent().getButtons().size() > 0) {
                                        addMessages(null, chats, jsonObject.getInt("is_shop"), langChooseMessage, 0, datePart, true);
                                        chatAdapter.setChats(chats);

                                        // The adapter's button listener depends on the branch:
                                        // LangButtonClickListener for the first send_date,
                                        // LangChooseNoOpListener for a changed one, and
                                        // LangButtonSelectListener when send_date is absent.
                                        chatAdapter.langChooseListener = LangButtonClickListener.INSTANCE;
                                    }
                                }
                            }
                        }
                    } else {
                        if (!lastLangSendDate.equalsIgnoreCase(jsonObject.getString("send_date"))) {
                            lastLangSendDate = jsonObject.getString("send_date");
                            if (messages.length() > 0) {
                                for (int i = 0; i < messages.length(); i++) {
                                    LangChooseMessage langChooseMessage = gson.fromJson(messages.get(i).toString(), LangChooseMessage.class);

                                    if (langChooseMessage != null) {
                                        if (langChooseMessage.getContent().getButtons().size() > 0) {
                                            addMessages(null, chats, jsonObject.getInt("is_shop"), langChooseMessage, 0, datePart, true);
                                            chatAdapter.setChats(chats);
                                            chatAdapter.langChooseListener = LangChooseNoOpListener.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (messages.length() > 0) {
                        for (int i = 0; i < messages.length(); i++) {
                            LangChooseMessage langChooseMessage = gson.fromJson(messages.get(i).toString(), LangChooseMessage.class);
                            if (langChooseMessage != null) {
                                if (langChooseMessage.getContent().getButtons().size() > 0) {
                                    addMessages(null, chats, jsonObject.getInt("is_shop"), langChooseMessage, 0, datePart, true);
                                    chatAdapter.setChats(chats);

                                    chatAdapter.langChooseListener = LangButtonSelectListener.INSTANCE;
                                }
                            }
                        }
                    }
                }

            }

            else if (type.equals("welcomemsg")) {
                JSONArray messages = jsonObject.getJSONArray("message");
                List<Chat> results = new ArrayList<Chat>();

                if (jsonObject.has("send_date")) {
                    if (TextUtils.isEmpty(lastLangSendDate)) {
                        lastLangSendDate = jsonObject.getString("send_date");

                        if (messages.length() > 0) {
                            for (int i = 0; i < messages.length(); i++) {
                                BaseProductMessage baseProductMessage = gson.fromJson(messages.get(i).toString(), BaseProductMessage.class);
                                // The ".i" suffix is applied only when created_at was present,
                                // which gives each message in the payload a distinct sort key.
                                if(!TextUtils.isEmpty(datePart)) {
                                    datePart = baseDatePart + "." + i;
                                }
                                List<ProductContent> contents = baseProductMessage.getContent();

                                if (contents != null && contents.size() > 0) {
                                    // lastItem is true only when the payload holds a single
                                    // message. With two messages, both are added with false.
                                    // Messages with null or empty content are skipped.
                                    addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, (messages.length() <= 1));
                                    chatAdapter.setChats(chats);
                                }
                            }
                        }
                    } else {
                        if (!lastLangSendDate.equalsIgnoreCase(jsonObject.getString("send_date"))) {
                            lastLangSendDate = jsonObject.getString("send_date");
                            if (messages.length() > 0) {
                                for (int i = 0; i < messages.length(); i++) {
                                    BaseProductMessage baseProductMessage = gson.fromJson(messages.get(i).toString(), BaseProductMessage.class);

                                    if(!TextUtils.isEmpty(datePart)) {
                                        datePart = baseDatePart + "." + i;
                                    }

                                    List<ProductContent> contents = baseProductMessage.getContent();

                                    if (contents != null && contents.size() > 0) {
                                        addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, (messages.length() <= 1));
                                        chatAdapter.setChats(chats);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (messages.length() > 0) {
                        for (int i = 0; i < messages.length(); i++) {
                            BaseProductMessage baseProductMessage = gson.fromJson(messages.get(i).toString(), BaseProductMessage.class);
                            if(!TextUtils.isEmpty(datePart)) {
                                datePart = baseDatePart + "." + i;
                            }

                            List<ProductContent> contents = baseProductMessage.getContent();

                            if (contents != null && contents.size() > 0) {
                                addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, (messages.length() <= 1));
                                chatAdapter.setChats(chats);
                            }
                        }
                    }
                }

            } else if (type.equals("flow") || type.equals("flowmsg")) {
                // The whole payload is parsed as a FirstLoadFlow, and its message list is used
                // instead of reading the "message" array by hand.
                FirstLoadFlow firstLoadFlow = gson.fromJson(jsonObject.toString(), FirstLoadFlow.class);
                if (jsonObject.has("send_date")) {
                    if (TextUtils.isEmpty(lastLangSendDate)) {
                        lastLangSendDate = jsonObject.getString("send_date");
                        if (firstLoadFlow != null) {
                            for (int i = 0; i < firstLoadFlow.getMessage().size(); i++) {
                                BaseProductMessage baseProductMessage = firstLoadFlow.getMessage().get(i);

                                if(!TextUtils.isEmpty(datePart)) {
                                    datePart = baseDatePart + "." + i;
                                }
                                // Same rule as the welcome branch: true only for a one-message
                                // flow.
                                boolean lastItem = firstLoadFlow.getMessage().size() <= 1;
                                List<ProductContent> contents = baseProductMessage.getContent();
                                if (contents != null && contents.size() > 0) {
                                    addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, lastItem);
                                    chatAdapter.setChats(chats);
                                }

                            }

                        }
                    } else {
                        if (!lastLangSendDate.equalsIgnoreCase(jsonObject.getString("send_date"))) {
                            lastLangSendDate = jsonObject.getString("send_date");
                            if (firstLoadFlow != null) {
                                for (int i = 0; i < firstLoadFlow.getMessage().size(); i++) {
                                    BaseProductMessage baseProductMessage = firstLoadFlow.getMessage().get(i);


                                    if(!TextUtils.isEmpty(datePart)) {
                                        datePart = baseDatePart + "." + i;
                                    }

                                    boolean lastItem = firstLoadFlow.getMessage().size() <= 1;
                                    List<ProductContent> contents = baseProductMessage.getContent();
                                    if (contents != null && contents.size() > 0) {
                                        addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, lastItem);
                                        chatAdapter.setChats(chats);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (firstLoadFlow != null) {
                        for (int i = 0; i < firstLoadFlow.getMessage().size(); i++) {
                            BaseProductMessage baseProductMessage = firstLoadFlow.getMessage().get(i);

                            if(!TextUtils.isEmpty(datePart)) {
                                datePart = baseDatePart + "." + i;
                            }

                            boolean lastItem = firstLoadFlow.getMessage().size() <= 1;
                            List<ProductContent> contents = baseProductMessage.getContent();
                            if (contents != null && contents.size() > 0) {
                                addMessages(contents, chats, jsonObject.getInt("is_shop"), null, baseProductMessage.getType(), datePart, lastItem);
                                chatAdapter.setChats(chats);
                            }
                        }
                    }
                }
            } else {
                if (jsonObject.has("token")) {
                    // 자신이 보낸 메시지는 제외.
                    if (!jsonObject.getString("token").equalsIgnoreCase(userToken)) {
                        // Dedupe uses lastChatSendDate, which is separate from the language/flow
                        // key, so a plain message is never dropped because of a flow's send_date.
                        if (TextUtils.isEmpty(lastChatSendDate)) {
                            lastChatSendDate = jsonObject.getString("send_date");
                            Chat serverChat = gson.fromJson(jsonObject.toString(), Chat.class);
                            addChatMessage(serverChat.getMessage(), chats, jsonObject.getInt("is_shop"), serverChat.getCreated_at());
                            // Assigns the adapter's list field directly and refreshes everything,
                            // unlike the other branches, which call setChats.
                            chatAdapter.chats = chats;
                            chatAdapter.notifyDataSetChanged();
                        } else {
                            if (!lastChatSendDate.equalsIgnoreCase(jsonObject.getString("send_date"))) {
                                lastChatSendDate = jsonObject.getString("send_date");
                                Chat serverChat = gson.fromJson(jsonObject.toString(), Chat.class);
                                addChatMessage(serverChat.getMessage(), chats, jsonObject.getInt("is_shop"), serverChat.getCreated_at());
                                chatAdapter.chats = chats;
                                chatAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // With no token, there is no dedupe. Every type except "noti" is added, and
                    // "noti" payloads are ignored.
                    if (!type.equals("noti")) {
                        Chat serverChat = gson.fromJson(jsonObject.toString(), Chat.class);
                        addChatMessage(serverChat.getMessage(), chats, jsonObject.getInt("is_shop"), serverChat.getCreated_at());
                        chatAdapter.chats = chats;
                        chatAdapter.notifyDataSetChanged();
                    }

                }
            }

            // Runs after every handled payload, including dropped duplicates.
            binding.recycler.scrollToPosition(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends one text message to the given list in place and returns that same list. The caller
     * must refresh the adapter.
     */
    public List<Chat> addChatMessage(String msg, List<Chat> chatLogs, int isShop, String createdAt) {
        // Fallback stamp in local time, used only when createdAt is null or empty.
        String subDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").format(new Date());
        String date = subDate;
        if (!TextUtils.isEmpty(createdAt)) {
            date = createdAt;
        }

        chatLogs.add(new Chat(msg, date, isShop));

        // Sorts the whole list, then reverses it, so the final order is the reverse of
        // ChatByCreatedAtComparator's order.
        Collections.sort(chatLogs, ChatByCreatedAtComparator.INSTANCE);

        Collections.reverse(chatLogs);
        binding.recycler.scrollToPosition(0);
        return chatLogs;
    }


    /**
     * Appends one product or language message to the given list in place and returns it. Product
     * contents win when both are given. When both are null, nothing is added but the list is still
     * re-sorted.
     */
    public List<Chat> addMessages(List<ProductContent> contents, List<Chat> chatLogs, int isShop, LangChooseMessage langChooseMessage, int type, String createdAt, boolean lastItem) {
        // Collections.sort is stable, so entries with equal created_at keep their pre-sort order.
        // This first reverse flips that order, and the final reverse flips it back.
        Collections.reverse(chatLogs);
        String subDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").format(new Date());
        String date = subDate;
        if (!TextUtils.isEmpty(createdAt)) {
            date = createdAt;
        }

        if (contents != null) {
            chatLogs.add(new Chat(contents, type, date, isShop, lastItem));
        } else {
            if(langChooseMessage != null) {
                chatLogs.add(new Chat(langChooseMessage, date, isShop));
            }
        }

        // Ascending sort followed by a reverse leaves the list in the same direction
        // addChatMessage produces.
        Collections.sort(chatLogs, ChatByCreatedAtAscComparator.INSTANCE);

        Collections.reverse(chatLogs);
        return chatLogs;
    }

    /**
     * The unsubscribe listener; its confirmation runs on the UI thread through this activity.
     */
    public abstract class ChatDetailUnsubscribeTask implements Emitter.Listener {
        /**
         * Exposes the enclosing activity as a field, so code that only holds the listener can
         * reach it.
         */
        public final ChatDetailActivity activity = ChatDetailActivity.this;
    }

    /**
     * Posts shop_id and customer_id with the user token to the URL given as the first argument. It
     * returns the raw response, or null if anything throws.
     */
    public class ChatLoadTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... strings) {
            String jsonResponse = null;
            try {
                JSONObject jsonObject = new JSONObject();
                // accumulate on a fresh object behaves like put, since neither key exists yet.
                jsonObject.accumulate("shop_id", shopId);
                jsonObject.accumulate("customer_id", customerId);

                jsonResponse = ChatRequestHelper.request(jsonObject, strings[0], userToken);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonResponse;
        }

    }
}
