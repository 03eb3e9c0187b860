// Part of the stand-in API server (see ApiServer): the IM side on the broker. It takes what the app
// publishes (chat, in-call and live-room text), answers chat with receipts, hands messages on to the
// peer's topics, and publishes what the other handlers cause (calls, notices).
package com.mt.hook.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.mt.hook.server.Views.obj;

/**
 * Topics are "hookl/&lt;category&gt;/&lt;peer, call or room&gt;/&lt;verb&gt;/&lt;uid&gt;" (the app's
 * com.mt.hook.topic classes); payloads are the app's PayloadWrapper and Receipt JSON. Everything
 * goes at QoS 0, as the app uses.
 */
public class ImServer implements MqttCallbackExtended {

    private static final String[] TOPICS = {"hookl/chat/+/send/+", "hookl/call/+/pub/+", "hookl/live/+/pub/+"};

    public final Broker broker;
    private final ApiServer api;
    private final State state;
    private final MqttAsyncClient client;

    private ImServer(ApiServer api, Broker broker) throws MqttException {
        this.api = api;
        this.state = api.state;
        this.broker = broker;
        client = new MqttAsyncClient("tcp://127.0.0.1:" + broker.port, Broker.SERVER_USER, new MemoryPersistence());
        client.setCallback(this);
    }

    /**
     * Starts mosquitto on the port of the server's broker address (State.imUrl; port 0 picks a free
     * one and sets imUrl) and joins it.
     */
    public static ImServer start(ApiServer api) throws IOException, MqttException {
        int port = URI.create(api.state.imUrl).getPort();
        Broker broker = Broker.start(api.state, Math.max(port, 0));
        api.state.imUrl = "tcp://127.0.0.1:" + broker.port;
        ImServer im = new ImServer(api, broker);
        ImOut.of(api.state).publisher = im::publish;
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(Broker.SERVER_USER);
        options.setPassword(broker.serverPwd.toCharArray());
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setMaxReconnectDelay(2000);
        im.client.connect(options).waitForCompletion(10_000);
        return im;
    }

    public void stop() {
        try {
            client.disconnectForcibly(0, 1000);
            client.close();
        } catch (MqttException e) {
            // the broker goes next anyway
        }
        broker.stop();
    }

    /** Publishes JSON text; QoS 0 does not wait on the broker. */
    public void publish(String topic, String json) {
        try {
            client.publish(topic, json.getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (MqttException e) {
            System.err.println("IM publish to " + topic + " failed: " + e);
        }
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The session is clean, so a reconnect (after a broker restart) subscribes again.
        try {
            client.subscribe(TOPICS, new int[]{0, 0, 0});
        } catch (MqttException e) {
            System.err.println("IM subscribe failed: " + e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String[] parts = topic.split("/");
        try {
            JsonObject body = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            long to = Long.parseLong(parts[2]);
            long from = Long.parseLong(parts[4]);
            synchronized (state) {
                Views.BASE.set(api.baseUrl());
                if ("chat".equals(parts[1])) {
                    chat(from, to, body);
                } else if (body.has("body")) {
                    // PubSendBody: in a live room (to is the host) or in a call (to is the call)
                    if ("live".equals(parts[1])) {
                        LiveHandlers.chat(state, from, to, body.get("body").getAsString());
                    } else {
                        CallHandlers.chat(state, from, to, body.get("body").getAsString());
                    }
                }
            }
        } catch (RuntimeException e) {
            System.err.println("IM message on " + topic + " dropped: " + e);
        }
    }

    /**
     * UserSendBody from one user to another: answered with a Receipt on the sender's receipt topic
     * (matched by clientMsgId) and, when delivered, sent on as USER_TEXT/IMG/AUDIO/VIDEO. Hosts and
     * VIP guests write freely; other guests have seed freeMessages per peer, then pay per message.
     */
    private void chat(long fromUid, long toUid, JsonObject body) {
        long clientMsgId = body.has("clientMsgId") ? body.get("clientMsgId").getAsLong() : 0;
        Account from = state.accounts.get(fromUid);
        Account to = state.accounts.get(toUid);
        JsonObject attach = new JsonObject();
        if (body.has("attachDataJson") && !body.get("attachDataJson").isJsonNull()) {
            attach = JsonParser.parseString(body.get("attachDataJson").getAsString()).getAsJsonObject();
        }
        String type;
        Map<String, Object> payload;
        String media = null;
        if (attach.has("imageUrl")) {
            type = "USER_IMG";
            media = "image";
            payload = obj("imgUrl", attach.get("imageUrl").getAsString());
        } else if (attach.has("videoUrl")) {
            type = "USER_VIDEO";
            media = "video";
            payload = obj("videoUrl", attach.get("videoUrl").getAsString(), "seconds", attach.get("seconds").getAsLong());
        } else if (attach.has("audioUrl")) {
            type = "USER_AUDIO";
            payload = obj("audioUrl", attach.get("audioUrl").getAsString(), "seconds", attach.get("seconds").getAsLong());
        } else {
            type = "USER_TEXT";
            // "S": the app has the server translate it (AppHandlers' phrasebook)
            payload = obj("text", body.has("content") ? body.get("content").getAsString() : "", "translate", "S");
        }

        String receipt;
        int limit = 0;
        List<Map<String, Object>> tips = new ArrayList<>();
        if (from == null || to == null) {
            receipt = "REFUSE_UNKNOWN";
        } else if (state.blocked(from, to)) {
            receipt = "REFUSE_BLACK";
        } else if (from.isHost() || from.isVip()) {
            receipt = "DELIVER";
        } else {
            String key = from.uid + ":" + to.uid;
            int used = state.freeMessagesUsed.getOrDefault(key, 0);
            int free = state.seed.get("freeMessages").getAsInt();
            long price = media != null ? state.seed.getAsJsonObject("mediaPrice").get(media).getAsLong()
                    : state.seed.get("messagePrice").getAsLong();
            if (used < free) {
                state.freeMessagesUsed.put(key, used + 1);
                receipt = "DELIVER_LIMIT";
                limit = free - used - 1;
            } else {
                try {
                    // the host earns what the guest pays
                    Ledger.of(state).pay(state, from, to.isHost() ? to : null, price, Ledger.CHAT, type);
                    receipt = "DELIVER_PAY";
                } catch (ApiServer.ApiError e) {
                    receipt = "REFUSE_BALANCE";
                    tips.add(obj("tipsen", "Not enough coins to send this message", "tipsin", "Koin tidak cukup untuk mengirim pesan ini"));
                }
            }
        }
        publish("hookl/chat/" + fromUid + "/rcpt/" + fromUid, ApiServer.GSON.toJson(obj("type", receipt,
                "clientMsgId", clientMsgId, "limit", limit, "data", obj("type", receipt, "limit", limit, "tips", tips))));
        if (receipt.startsWith("DELIVER")) {
            ImOut.of(state).toUser(state, to.uid, type, from, payload);
        }
    }
}
