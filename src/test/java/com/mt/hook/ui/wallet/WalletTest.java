/*
 * Builds income on the server by replaying a guest's call and gift as raw HTTP posts, then checks
 * that the host's WalletActivity, its earning-detail list and RankActivity show it. The post
 * helper signs each request with the account's uid and one of its login keys, so both accounts
 * must have logged in with server.state.login first. Only the host becomes the app's user; the
 * guest acts only through post. The expected total of 160 is the 60 from the call plus the 100
 * from the gifts.
 */
package com.mt.hook.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.rank.activity.RankActivity;
import com.mt.hookh.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A host opens her wallet after a guest's paid call minute and gift: the day's figures and the
// earnings list come from the in-process API server, and today's rank lists her.
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    /**
     * Body is userId, the first login key, then kv read as alternating name and value, each value
     * turned into JSON by ApiServer.GSON; an odd-length kv or a non-string name throws. For
     * example, "gcode", 2, "count", 2 adds "gcode":2 and "count":2.
     */
    private JsonObject post(Account who, String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userId", who.uid);
        // Throws NoSuchElementException if the account has no login key yet.
        body.addProperty("loginKey", who.loginKeys.iterator().next());
        for (int i = 0; i < kv.length; i += 2) {
            body.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a rejected request fails the test
        // here rather than returning a body.
        return ApiServer.GSON.fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /**
     * Up to 1500 rounds of 10 ms, about fifteen seconds; returns silently on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void walletShowsIncomeFromCallAndGift() throws Exception {
        Account guest = server.state.byShortId(200001);
        Account host = server.state.byShortId(100001);
        // The guest's login only gives it a key for post; its token is not kept.
        server.state.login(guest);
        User me = new User();
        me.setUid(host.uid);
        me.setToken(server.state.login(host));
        UserManager.getInstance().setUser(me);

        // One connected call minute (60 coins) and two 50-coin gifts.
        long callId = post(guest, "/call/guest/dial", "theirId", host.uid, "callType", "VIDEO")
                .getAsJsonObject("data").get("callId").getAsLong();
        // Steps alternate between host and guest with the same callId, ending with one hb post
        // from the guest.
        post(host, "/call/host/idal", "callId", callId);
        post(guest, "/call/guest/helo", "callId", callId);
        post(host, "/call/host/helo", "callId", callId);
        post(guest, "/call/guest/hb", "callId", callId);
        post(guest, "/gift/send", "theirId", host.uid, "gcode", 2, "count", 2);

        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The null check guards against reading the view before the content is in place.
        waitFor(() -> wallet.findViewById(R.id.tv_total_income) != null
                && "160".contentEquals(((TextView) wallet.findViewById(R.id.tv_total_income)).getText()));
        assertEquals("60", ((TextView) wallet.findViewById(R.id.tv_call_income)).getText().toString());
        assertEquals("100", ((TextView) wallet.findViewById(R.id.tv_gifts_income)).getText().toString());

        // Robolectric only records the started intent; the detail screen is built from it below.
        wallet.findViewById(R.id.tv_earning_detail).performClick();
        Activity detail = Robolectric.buildActivity(WalletEarningDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // Two items are expected: the call and the gift.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_price);
        // The first row is the gift, not the call.
        assertTrue(first.getText().toString(), first.getText().toString().startsWith("Gift from"));

        // Today's rank lists her first with that income, and her own row says so.
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // Waits for the host's own income row before reading her rank and the first entry's name.
        waitFor(() -> "160".contentEquals(((TextView) rank.findViewById(R.id.tv_my_income)).getText()));
        assertEquals("1", ((TextView) rank.findViewById(R.id.tv_my_rank)).getText().toString());
        assertEquals(host.name, ((TextView) rank.findViewById(R.id.tv_first_name)).getText().toString());
    }
}
