/*
 * Drives the in-process API server over plain HTTP, with a fresh server per test that is stopped
 * afterwards. Each request posts a JSON body and reads back an envelope with a "status" string
 * and, on success, a "data" member. session() logs in by short id and repackages the answer's user
 * id and token as the userId/loginKey pair that later calls carry. with() layers request fields
 * onto a copy of that pair, so one session can back several requests. The tests cover login
 * handing out the broker account, a wrong password, and how follow and blacklist show in the fan,
 * host and black lists.
 */
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The API server over HTTP, before the app's view models can drive it. */
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server bind any free port; baseUrl() then carries the chosen port, so
        // the tests never clash over a fixed one.
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends the body as UTF-8 JSON and parses the reply as one object.
     * HttpURLConnection.getInputStream throws on an HTTP error code, so every failure status
     * checked here must come back as a readable body with its own status field.
     */
    private JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the output stream ends the request body before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Logs in by short id; returns a body carrying the session. */
    private JsonObject session(String shortId, String pwd) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("shortId", shortId);
        login.addProperty("pwd", pwd);
        // The login answer nests the user id under data.fullUser.user and puts the session token
        // at data.token.
        JsonObject data = post("/tour/login/pwd", login).getAsJsonObject("data");
        JsonObject s = new JsonObject();
        s.add("userId", data.getAsJsonObject("fullUser").getAsJsonObject("user").get("userId"));
        // The server expects the token back under the name loginKey.
        s.add("loginKey", data.get("token"));
        return s;
    }

    /**
     * deepCopy leaves the session untouched, so it can be reused across calls. The value goes
     * through the server's own GSON, so numbers and booleans serialise the way the server reads
     * them. For example, with(with(guest, "theirId", hostId), "onoff", true) yields {userId,
     * loginKey, theirId, onoff}.
     */
    private static JsonObject with(JsonObject session, String name, Object value) {
        JsonObject o = session.deepCopy();
        o.add(name, ApiServer.GSON.toJsonTree(value));
        return o;
    }

    @Test
    public void loginHandsOutSessionAndBrokerAccount() throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("shortId", "200001");
        login.addProperty("pwd", "guest1pw");
        JsonObject answer = post("/tour/login/pwd", login);
        assertEquals("S_OK", answer.get("status").getAsString());
        JsonObject messaging = answer.getAsJsonObject("data").getAsJsonObject("messaging");
        // The broker password in the answer must equal the server's IM password entry for the
        // broker username it handed out.
        assertEquals(server.state.imPasswords().get(messaging.get("username").getAsString()),
                messaging.get("pwd").getAsString());

        // A call without the session is refused.
        assertEquals("F_FAIL", post("/user/get", new JsonObject()).get("status").getAsString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("shortId", "200001");
        login.addProperty("pwd", "wrong");
        JsonObject answer = post("/tour/login/pwd", login);
        assertEquals("F_FAIL", answer.get("status").getAsString());
        // A refused login carries a status but no data member at all.
        assertFalse(answer.has("data"));
    }

    @Test
    public void followShowsInFansAndBlacklistRemovesFromLists() throws Exception {
        JsonObject guest = session("200002", "guest2pw");
        JsonObject host = session("100002", "host2pw");
        long hostId = host.get("userId").getAsLong();
        long guestId = guest.get("userId").getAsLong();

        // The same follow body is posted again at the end, once the host has blocked the guest.
        JsonObject follow = with(with(guest, "theirId", hostId), "onoff", true);
        assertEquals("S_OK", post("/relation/follow", follow).get("status").getAsString());
        // Posting only the host's session lists the host's own fans.
        JsonArray fans = post("/relation/list/fans", host).getAsJsonArray("data");
        assertTrue(fans.toString().contains("\"userId\":" + guestId));

        // The host blocks the guest: the guest leaves her fans and she leaves his host list.
        post("/relation/black", with(with(host, "theirId", guestId), "onoff", true));
        // After the block, the host's fan list no longer holds the guest.
        assertFalse(post("/relation/list/fans", host).getAsJsonArray("data").toString().contains("\"userId\":" + guestId));
        // The guest's host list sits under data.callList, and it drops the host who blocked him.
        String hosts = post("/main/list/host", guest).getAsJsonObject("data").getAsJsonArray("callList").toString();
        assertFalse(hosts.contains("\"userId\":" + hostId));
        // The blocked guest shows in the host's black list.
        assertTrue(post("/relation/list/black", host).getAsJsonArray("data").toString().contains("\"userId\":" + guestId));
        // Following someone who has blocked you is refused with F_BLACK rather than the generic
        // F_FAIL.
        assertEquals("F_BLACK", post("/relation/follow", follow).get("status").getAsString());
    }
}
