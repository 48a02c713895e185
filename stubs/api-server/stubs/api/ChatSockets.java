/*
 * Stands in for the app's socket.io servers (chat_socket, broadcast_socket and webchat_socket in
 * sp_central / strings.xml, all pointed at 127.0.0.1:8081), for tests and the start command on this
 * machine only. Built on netty-socketio, which speaks the protocol of both of the app's clients
 * (com.github.nkzawa 0.6.0, Engine.IO 3, and io.socket 2.1.0, Engine.IO 4).
 *
 * A client connects with ?token=<the api_token, "Bearer " optional>; an unknown token is
 * disconnected. The Messenger observers add &channel=<Facebook page id> and get that page's
 * "messages.new" events. The web chat emits "subscribe" / "unsubscribe" with {"channel":
 * shop_conv_id} (acknowledged; "unsubscribe" is answered with an "unsubscribe" event) and
 * "newmessage" with the shop's message, which ChatApi keeps and passes on to the channel.
 */
package stubs.api;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

final class ChatSockets {

    private final ChatApi chat;
    private final Gson gson = new Gson();
    private final ObjectMapper jackson = new ObjectMapper();
    private SocketIOServer server;

    ChatSockets(ChatApi chat) {
        this.chat = chat;
    }

    void start(int port) {
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        // restarted on the same port at once (tests stop and start the stand-in)
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.addConnectListener(this::connected);
        server.addEventListener("subscribe", Map.class, (client, data, ack) -> {
            String channel = String.valueOf(data.get("channel"));
            if (chat.owns(account(client), channel)) {
                client.joinRoom(channel);
                ack.sendAckData("subscribed");
            } else {
                ack.sendAckData("refused");
            }
        });
        server.addEventListener("unsubscribe", Map.class, (client, data, ack) -> {
            String channel = String.valueOf(data.get("channel"));
            client.leaveRoom(channel);
            ack.sendAckData("unsubscribed");
            client.sendEvent("unsubscribe", data);
        });
        server.addEventListener("newmessage", Map.class, (client, data, ack) -> {
            JsonObject message = gson.toJsonTree(data).getAsJsonObject();
            JsonObject kept = chat.shopWrites(client.getHandshakeData().getSingleUrlParam("token"), message);
            if (kept != null) {
                server.getRoomOperations(ApiServer.string(message, "shop_conv_key")).sendEvent("newmessage", toJackson(kept));
            }
        });
        server.start();
    }

    void stop() {
        server.stop();
        server = null;
    }

    /** Sends the event to the Messenger observers of this Facebook page. */
    void toPage(long fbPageId, String event, JsonObject data) {
        toChannel("page:" + fbPageId, event, data);
    }

    /** Sends the event to the clients that joined this channel. */
    void toChannel(String channel, String event, JsonObject data) {
        if (server != null) {
            server.getRoomOperations(channel).sendEvent(event, toJackson(data));
        }
    }

    private void connected(SocketIOClient client) {
        ApiServer.Account account = chat.accountFor(client.getHandshakeData().getSingleUrlParam("token"));
        String channel = client.getHandshakeData().getSingleUrlParam("channel");
        if (account == null || (channel != null && !chat.owns(account, channel))) {
            client.disconnect();
            return;
        }
        client.set("account", account);
        if (channel != null) {
            client.joinRoom("page:" + channel);
        }
    }

    private static ApiServer.Account account(SocketIOClient client) {
        return client.get("account");
    }

    private Object toJackson(JsonObject data) {
        try {
            return jackson.readValue(gson.toJson(data), Map.class);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
