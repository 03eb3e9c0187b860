/*
 * Checks how coins move through the API server by driving it over HTTP, with a fresh server per
 * test. setUp replaces the server's IM publisher with a lambda that records "topic json" strings
 * in published, so tests can assert what would have gone out over IM without a broker. account()
 * reads balances straight from server.state, because several HTTP answers do not show them. The
 * call test swaps the ledger clock for an AtomicLong, so per-minute charging follows simulated
 * time instead of real sleeps. Each test starts from the seeded accounts; guest 200001 begins at
 * 500 coins and guest 200002 at 50, as the traced numbers below show.
 */
package com.mt.hook.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part two of the API server over HTTP: coins moving through gifts, calls, recharges, moments and live rooms. */
public class PaidFeaturesServerTest {

    private ApiServer server;
    /** Topic and JSON of each IM message the server published. */
    private final List<String> published = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Installed right after start and before any request, so the list holds every publish a
        // test triggers, in order; index 0 is the first.
        ImOut.of(server.state).publisher = (topic, json) -> published.add(topic + " " + json);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Generic request used both for JSON calls and for the checkout page. A null body sends
     * nothing, which a GET needs, and the reply is returned as raw text.
     */
    private String call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private JsonObject post(String path, JsonObject body) throws Exception {
        return JsonParser.parseString(call("POST", path, body.toString())).getAsJsonObject();
    }

    private JsonObject session(String shortId, String pwd) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("shortId", shortId);
        login.addProperty("pwd", pwd);
        JsonObject data = post("/tour/login/pwd", login).getAsJsonObject("data");
        JsonObject s = new JsonObject();
        s.add("userId", data.getAsJsonObject("fullUser").getAsJsonObject("user").get("userId"));
        s.add("loginKey", data.get("token"));
        return s;
    }

    /**
     * kv holds alternating names and values. For example, with(guest, "theirId", 5, "gcode", 2,
     * "count", 2) adds three fields to a copy of guest. An odd-length kv throws
     * ArrayIndexOutOfBoundsException, and a non-String name throws ClassCastException.
     */
    private static JsonObject with(JsonObject body, Object... kv) {
        JsonObject o = body.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static long uid(JsonObject session) {
        return session.get("userId").getAsLong();
    }

    /**
     * Reads the live Account by uid from server state, bypassing HTTP, so the jewel balance is
     * exact at that moment.
     */
    private Account account(JsonObject session) {
        return server.state.accounts.get(uid(session));
    }

    private static String status(JsonObject answer) {
        return answer.get("status").getAsString();
    }

    @Test
    public void giftLowersSenderCoinsAndRaisesHostIncomeAndRank() throws Exception {
        JsonObject guest = session("200001", "guest1pw");
        JsonObject host = session("100001", "host1pw");

        // Two gifts of code 2 cost the guest 100 coins, 500 down to the 400 the answer reports.
        JsonObject sent = post("/gift/send", with(guest, "theirId", uid(host), "gcode", 2, "count", 2)).getAsJsonObject("data");
        assertEquals(400, sent.get("jewel").getAsLong());
        // The host's profit total comes back as a string.
        assertEquals("100", post("/host/get/profit", host).getAsJsonObject("data").get("total").getAsString());
        // The top entry of today's ranking for gender 0 is read, and it must be this host with the
        // 100 she just earned.
        JsonObject top = post("/user/list/ranking", with(guest, "cycle", "today", "gender", 0))
                .getAsJsonObject("data").getAsJsonArray("rankingDataList").get(0).getAsJsonObject();
        assertEquals(uid(host), top.get("userId").getAsLong());
        assertEquals(100, top.get("countIncome").getAsLong());
        // The last publication is a USER_GIFT on the host's user topic.
        assertTrue(published.get(published.size() - 1).startsWith(ImOut.userTopic(uid(host)) + " {\"type\":\"USER_GIFT\""));

        // A guest short of coins is refused and keeps them.
        JsonObject poor = session("200002", "guest2pw");
        // The guest with 50 coins cannot afford a gift of code 4, and her balance is left at 50.
        assertEquals("F_BALANCE", status(post("/gift/send", with(poor, "theirId", uid(host), "gcode", 4, "count", 1))));
        assertEquals(50, account(poor).jewel);
    }

    @Test
    public void callHeartbeatsChargePerMinuteUntilCoinsRunOut() throws Exception {
        AtomicLong now = new AtomicLong(System.currentTimeMillis());
        // From here on, the ledger's notion of now is whatever the test sets in the AtomicLong.
        Ledger.of(server.state).clock = now::get;
        JsonObject guest = session("200001", "guest1pw");
        JsonObject host = session("100001", "host1pw");
        JsonObject poor = session("200002", "guest2pw");
        // Dialling needs coins up front, so the guest holding only 50 is refused before any call
        // exists.
        assertEquals("F_BALANCE", status(post("/call/guest/dial", with(poor, "theirId", uid(host), "callType", "VIDEO"))));

        long callId = post("/call/guest/dial", with(guest, "theirId", uid(host), "callType", "VIDEO"))
                .getAsJsonObject("data").get("callId").getAsLong();
        // Nothing was published before this dial, so the first entry is the ring sent to the
        // host's topic.
        assertTrue(published.get(0).startsWith(ImOut.userTopic(uid(host)) + " {\"type\":\"USER_RING_TO\""));
        JsonObject g = with(guest, "callId", callId);
        JsonObject h = with(host, "callId", callId);
        // Handshake order: the host answers with "idal", then both sides send helo; only after
        // that do heartbeats charge.
        post("/call/host/idal", h);
        post("/call/guest/helo", g);
        post("/call/host/helo", h);
        // The first guest heartbeat already takes one minute: 500 - 60 = 440.
        assertEquals(440, post("/call/guest/hb", g).getAsJsonObject("data").get("jewel").getAsLong());

        // 60 coins a minute from 500: eight minutes are paid, the ninth cannot be.
        int beats = 0;
        // Each turn advances 20 s, so three turns make a minute. beats++ only runs while the host
        // heartbeat is still S_OK, and 40 caps the loop if charging never stops. Traced: 500 - 8 ×
        // 60 = 20 coins left, too few for a ninth minute, so the server ends the call.
        while (status(post("/call/host/hb", h)).equals("S_OK") && beats++ < 40) {
            now.addAndGet(20_000);
            post("/call/guest/hb", g);
        }
        // Once the call has ended, heartbeats find no call.
        assertEquals("F_NOT_FOUND", status(post("/call/guest/hb", g)));
        assertEquals(20, account(guest).jewel);
        // The host holds 480, matching eight minutes at 60 each.
        assertEquals(480, account(host).jewel);
        // The end of the call goes out as CALL_OFF on the call's own topic, somewhere in the list.
        assertTrue(published.stream().anyMatch(m -> m.startsWith(ImOut.callTopic(callId) + " {\"type\":\"CALL_OFF\"")));

        // The first star rating for the call is accepted, and the second post for that call, with
        // a different num, gets F_FAIL.
        assertEquals("S_OK", status(post("/guest/set/star", with(g, "num", 5))));
        assertEquals("F_FAIL", status(post("/guest/set/star", with(g, "num", 1))));
    }

    @Test
    public void acknowledgedPurchaseCreditsCoinsOnce() throws Exception {
        JsonObject guest = session("200002", "guest2pw");
        // The same purchaseToken is acknowledged twice; both answers are S_OK, but the coins are
        // credited only once.
        JsonObject ack = with(guest, "productId", "coins_500", "purchaseToken", "token-1", "currency", "USD", "price", 4990000);
        assertEquals("S_OK", status(post("/user/charge/gplay/ack", ack)));
        assertEquals("S_OK", status(post("/user/charge/gplay/ack", ack)));
        // 500 coins, doubled as the first recharge, on top of 50.
        assertEquals(1050, account(guest).jewel);

        // The checkout page pays its order once; the offer is gone.
        String url = post("/user/charge", with(guest, "catalogCode", "coins_500")).getAsJsonObject("data").get("url").getAsString();
        // Only the path of the checkout URL is used, sent to this test server.
        String path = new URL(url).getPath();
        assertTrue(call("GET", path, null).contains("Pay"));
        // Two POSTs pay the order; the balance goes 1050 to 1600, so 550 is credited once and the
        // repeat adds nothing.
        call("POST", path, "");
        call("POST", path, "");
        assertEquals(1600, account(guest).jewel);
    }

    @Test
    public void likedMomentShowsInHostNoticesAndUnlockChargesOnce() throws Exception {
        JsonObject host = session("100002", "host2pw");
        JsonObject guest = session("200001", "guest1pw");
        // A host may publish a moment with a picture key; a guest may not (line below).
        assertEquals("S_OK", status(post("/moment/pub/message", with(host, "content", "New photo", "picture", "up/1/a.png"))));
        JsonObject moment = post("/moment/list", with(guest, "type", "ALL"))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("New photo", moment.get("content").getAsString());
        assertEquals("F_FAIL", status(post("/moment/pub/message", with(guest, "content", "Not a host"))));

        // A successful like answers data true.
        assertTrue(post("/moment/like", with(guest, "momentId", moment.get("momentId"), "onoff", true)).get("data").getAsBoolean());
        // The host's notice list reports sum 1, for the single like.
        assertEquals(1, post("/moment/notice/list", host).getAsJsonObject("data").get("sum").getAsLong());

        // The same private item is bought twice; 500 to 480 means the 20 is charged only once.
        post("/user/buy/private", with(guest, "privateId", 9002));
        post("/user/buy/private", with(guest, "privateId", 9002));
        assertEquals(480, account(guest).jewel);
    }

    @Test
    public void liveRoomCountsAudienceUntilClosed() throws Exception {
        JsonObject host = session("100001", "host1pw");
        JsonObject guest = session("200001", "guest1pw");
        // Before the host goes live, entering her room is not found.
        assertEquals("F_NOT_FOUND", status(post("/live/entry", with(guest, "theirId", uid(host)))));

        post("/live/on", host);
        JsonObject live = post("/live/entry", with(guest, "theirId", uid(host))).getAsJsonObject("data")
                .getAsJsonObject("fullLive").getAsJsonObject("live");
        // The guest's entry is counted, so the audience is 1.
        assertEquals(1, live.get("audienceCount").getAsInt());
        assertEquals(1, post("/main/list/live", guest).getAsJsonObject("data").getAsJsonArray("callList").size());

        // Closing the live room makes entry not found again.
        post("/live/off", host);
        assertEquals("F_NOT_FOUND", status(post("/live/entry", with(guest, "theirId", uid(host)))));
        // The last publication is LIVE_COMPLETE on the host's live topic.
        assertTrue(published.get(published.size() - 1).startsWith(ImOut.liveTopic(uid(host)) + " {\"type\":\"LIVE_COMPLETE\""));
    }
}
