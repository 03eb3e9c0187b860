// Part of the stand-in API server (see ApiServer): ChargeApi recharge channels and products, orders
// paid on a plain checkout page, Google Play purchase acknowledgement, recharge and spending history,
// VIP bought with coins; and UserApi's treasure box and the daily check-in page.
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

public final class ChargeHandlers {

    private static final long DAY = 24 * 3600 * 1000L;
    private static final String PAY = "/charge/pay/";
    private static final String CHECKIN = "/activity/checkin.html";

    /** A recharge: a third-party order (Waiting until paid, then Success) or an acknowledged Play purchase. */
    static class Order {
        String id;
        long uid;
        JsonObject product;
        String state = "Waiting";
        long created;
        long paid;
        long coins;
    }

    public static class ChargeStore {
        final Map<String, Order> orders = new LinkedHashMap<>();
        /** Play purchase tokens already credited. */
        final Set<String> tokens = new HashSet<>();
        /** Guest uid to {day number of the last check-in, days in a row}. */
        final Map<Long, long[]> checkins = new HashMap<>();
    }

    private ChargeHandlers() {
    }

    static ChargeStore store(State s) {
        return s.part(ChargeStore.class, ChargeStore::new);
    }

    public static void register(ApiServer s) {
        s.post("/charge/area", r -> r.state.seed.getAsJsonObject("charge").get("areas"));
        s.post("/charge/list", ChargeHandlers::chargeList);
        s.post("/user/charge", ChargeHandlers::createOrder);
        s.post("/user/charge/gplay/ack", ChargeHandlers::ackPurchase);
        s.post("/user/charge/record", ChargeHandlers::chargeRecords);
        s.post("/guest/reward/record", ChargeHandlers::spendingRecords);
        s.post("/shop/vip/store", ChargeHandlers::vipStore);
        s.post("/shop/vip/buy", ChargeHandlers::buyVip);
        s.post("/guest/get/box", ChargeHandlers::treasureBox);
        s.raw(PAY, ChargeHandlers::checkout);
        s.raw(CHECKIN, ChargeHandlers::checkin);
    }

    static JsonObject product(State s, String code) {
        for (JsonElement e : s.seed.getAsJsonObject("charge").getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("catalogCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** No recharge paid yet: the first-recharge offer applies. */
    static boolean firstRecharge(State s, Account a) {
        for (Order o : store(s).orders.values()) {
            if (o.uid == a.uid && "Success".equals(o.state)) {
                return false;
            }
        }
        return true;
    }

    /** ChargeListData {catalogCode, amount, awardAmount, cardCount, price, priceUnit, firstRecharge}. */
    private static Map<String, Object> catalog(JsonObject p, boolean first) {
        return obj("catalogCode", p.get("catalogCode").getAsString(), "amount", p.get("amount").getAsLong(),
                "awardAmount", p.get(first ? "firstAward" : "awardAmount").getAsLong(),
                "cardCount", p.get("cardCount").getAsInt(), "price", p.get("price").getAsString(),
                "priceUnit", p.get("priceUnit").getAsString(), "firstRecharge", first);
    }

    /** CountryCodeParam: ChargeData {account {jewel}, channels}; "" is Google Play, else the area's channels. */
    private static Object chargeList(Req r) throws ApiError {
        Account me = r.me();
        String code = r.str("countryCode") == null ? "" : r.str("countryCode");
        JsonObject byArea = r.state.seed.getAsJsonObject("charge").getAsJsonObject("channels");
        boolean first = firstRecharge(r.state, me);
        List<Object> channels = new ArrayList<>();
        if (byArea.has(code)) {
            for (JsonElement e : byArea.getAsJsonArray(code)) {
                JsonObject ch = e.getAsJsonObject();
                List<Object> catalogs = new ArrayList<>();
                for (JsonElement c : ch.getAsJsonArray("catalogs")) {
                    catalogs.add(catalog(product(r.state, c.getAsString()), first));
                }
                channels.add(obj("name", ch.get("name").getAsString(), "hot", ch.get("hot").getAsBoolean(), "catalogs", catalogs));
            }
        }
        return obj("account", obj("jewel", me.jewel), "channels", channels);
    }

    /** CreateChargeParam {catalogCode}: CreateChargeOrder {url} of the order's checkout page. */
    private static Object createOrder(Req r) throws ApiError {
        Account me = r.me();
        JsonObject product = product(r.state, r.need("catalogCode"));
        if (product == null) {
            throw new ApiError(F_NOT_FOUND, "No such product");
        }
        Order o = new Order();
        o.id = State.token(10);
        o.uid = me.uid;
        o.product = product;
        o.created = Ledger.of(r.state).now();
        store(r.state).orders.put(o.id, o);
        return obj("url", r.base() + PAY + o.id);
    }

    /** Credits a paid order: coins, the (first-recharge) award and call cards; USER_ACCOUNT tells the app. */
    static void complete(State s, Order o) {
        Account a = s.accounts.get(o.uid);
        JsonObject p = o.product;
        long coins = p.get("amount").getAsLong() + p.get(firstRecharge(s, a) ? "firstAward" : "awardAmount").getAsLong();
        Ledger ledger = Ledger.of(s);
        ledger.credit(a, coins, Ledger.CHARGE, "Recharge " + p.get("catalogCode").getAsString());
        ledger.cards.merge(a.uid, p.get("cardCount").getAsInt(), Integer::sum);
        o.state = "Success";
        o.paid = ledger.now();
        o.coins = coins;
        ImOut.of(s).toUser(s, a.uid, "USER_ACCOUNT", null, obj("amount", coins,
                "content", "Recharge succeeded: %s coins added", "contenti18n", "account_recharge", "jewel", a.jewel));
    }

    /**
     * The third-party checkout: GET shows the order with a Pay button, POST pays it (once) and the
     * page tells the app through its JS bridge (postMessage chargeClose()).
     */
    private static void checkout(HttpExchange ex, ApiServer server) throws IOException {
        Order o = store(server.state).orders.get(ex.getRequestURI().getPath().substring(PAY.length()));
        if (o == null) {
            AppHandlers.page(ex, "Checkout", "This order does not exist.");
            return;
        }
        String what = o.product.get("amount").getAsLong() + " coins for " + o.product.get("price").getAsString()
                + " " + o.product.get("priceUnit").getAsString();
        if ("POST".equals(ex.getRequestMethod()) && "Waiting".equals(o.state)) {
            complete(server.state, o);
        }
        if ("Success".equals(o.state)) {
            AppHandlers.page(ex, "Payment complete", what + " paid; " + o.coins + " coins were added."
                    + "<script>window.android && android.postMessage('{\"content\":\"chargeClose()\"}');</script>");
        } else {
            AppHandlers.page(ex, "Checkout", what + ".<form method=\"post\"><button type=\"submit\">Pay</button></form>");
        }
    }

    /** BillingPurchaseAckParam {productId, purchaseToken, currency, price}: credits once per purchase token. */
    private static Object ackPurchase(Req r) throws ApiError {
        Account me = r.me();
        String token = r.need("purchaseToken");
        JsonObject product = product(r.state, r.need("productId"));
        if (product == null) {
            throw new ApiError(F_NOT_FOUND, "No such product");
        }
        if (!store(r.state).tokens.add(token)) {
            return null;
        }
        Order o = new Order();
        o.id = "gp-" + token;
        o.uid = me.uid;
        o.product = product;
        o.created = Ledger.of(r.state).now();
        store(r.state).orders.put(o.id, o);
        complete(r.state, o);
        return null;
    }

    /** ChargeRecord {amount, priceDecimal, priceUnit, state, time, createTime, content}: the caller's recharges, newest first. */
    private static Object chargeRecords(Req r) throws ApiError {
        Account me = r.me();
        List<Object> rows = new ArrayList<>();
        for (Order o : store(r.state).orders.values()) {
            if (o.uid == me.uid) {
                rows.add(obj("amount", o.coins > 0 ? o.coins : o.product.get("amount").getAsLong(),
                        "priceDecimal", o.product.get("price").getAsString(), "priceUnit", o.product.get("priceUnit").getAsString(),
                        "state", o.state, "time", o.paid > 0 ? o.paid : o.created, "createTime", o.created, "content", o.product.get("catalogCode").getAsString()));
            }
        }
        Collections.reverse(rows);
        return r.page(rows);
    }

    /** The caller's spending (calls, gifts, unlocks, VIP, messages) as ChargeRecord rows, newest first. */
    private static Object spendingRecords(Req r) throws ApiError {
        Account me = r.me();
        List<Object> rows = new ArrayList<>();
        for (Ledger.Entry e : Ledger.of(r.state).entries) {
            if (e.from == me.uid) {
                rows.add(obj("amount", e.coins, "priceDecimal", "", "priceUnit", "", "state", e.kind,
                        "time", e.time, "createTime", e.time, "content", e.remark));
            }
        }
        Collections.reverse(rows);
        return r.page(rows);
    }

    /** VipData {list [VipListData], mine}: the seed's VIP plans with their prices (VipPriceData). */
    private static Object vipStore(Req r) throws ApiError {
        Account me = r.me();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : r.state.seed.getAsJsonObject("vip").getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            JsonArray prices = level.getAsJsonArray("prices");
            list.add(obj("vipLevel", level.get("vipLevel").getAsString(), "name", level.get("name").getAsString(),
                    "levelInt", level.get("levelInt").getAsInt(), "description", level.get("description").getAsString(),
                    "descriptionI18n", level.get("descriptionI18n").getAsString(), "expireTime", me.vipExpire,
                    "selected", me.isVip(), "price", prices.get(0), "priceInMultiple", prices));
        }
        return obj("list", list, "mine", obj("userId", me.uid, "shortId", me.shortId, "name", me.name,
                "head", Views.absolute(me.head), "age", me.age, "gender", me.gender, "country", me.country,
                "level", r.state.level(me), "jewel", me.jewel, "vip", me.isVip(), "vipExpirse", me.vipExpire));
    }

    /** OpenVipParam {code, multiple}: pays the plan's coins (F_BALANCE when short) and extends VIP. */
    private static Object buyVip(Req r) throws ApiError {
        Account me = r.me();
        JsonObject price = null;
        for (JsonElement e : r.state.seed.getAsJsonObject("vip").getAsJsonArray("levels")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("prices")) {
                if (p.getAsJsonObject().get("code").getAsInt() == r.integer("code")) {
                    price = p.getAsJsonObject();
                }
            }
        }
        if (price == null) {
            throw new ApiError(F_NOT_FOUND, "No such VIP plan");
        }
        if (me.isVip() && me.vipExpire == 0) {
            throw new ApiError(F_FAIL, "You are a VIP for good already");
        }
        int multiple = Math.max(1, r.integer("multiple"));
        Ledger ledger = Ledger.of(r.state);
        ledger.pay(r.state, me, null, price.get("jewel").getAsLong() * multiple, Ledger.VIP, "VIP " + price.get("days").getAsInt() + " days");
        me.vipExpire = Math.max(ledger.now(), me.vipExpire) + price.get("days").getAsLong() * multiple * DAY;
        me.vip = true;
        return null;
    }

    /** Treasure rows: today's tasks (call minutes, calls, gifts) with progress; done ones wait to be received. */
    private static Object treasureBox(Req r) throws ApiError {
        Account me = r.me();
        Ledger ledger = Ledger.of(r.state);
        long today = Ledger.startOf("today", ledger.now());
        int minutes = 0;
        int calls = 0;
        for (CallHandlers.Call c : CallHandlers.store(r.state).calls.values()) {
            if (c.guest == me && c.connected >= today) {
                minutes += c.minutes;
                calls++;
            }
        }
        long gifts = 0;
        for (GiftHandlers.Sent s : GiftHandlers.store(r.state).sent) {
            if (s.from == me.uid && s.time >= today) {
                gifts += s.count;
            }
        }
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : r.state.seed.getAsJsonArray("treasure")) {
            JsonObject t = e.getAsJsonObject();
            String kind = t.get("kind").getAsString();
            int done = (int) ("CALL_MINUTES".equals(kind) ? minutes : "CALLS".equals(kind) ? calls : gifts);
            int goal = t.get("parameter").getAsInt();
            rows.add(obj("id", t.get("id").getAsInt(), "content", t.get("content").getAsString(),
                    "contenti18n", t.get("contenti18n").getAsString(), "currentParameter", Math.min(done, goal),
                    "parameter", goal, "reward", t.get("reward").getAsInt(),
                    "states", done >= goal ? "NOT_RECEIVED" : "INCOMPLETE", "unit", t.get("unit").getAsString()));
        }
        return rows;
    }

    /**
     * The check-in page (/activity/checkin.html?uid=..., linked from /tour/check): GET shows the
     * streak and today's reward; POST with uid and the session's loginKey (the page reads it from the
     * app's JS bridge) checks in once a day and credits the day's coins (seed checkin, by streak).
     */
    private static void checkin(HttpExchange ex, ApiServer server) throws IOException {
        State s = server.state;
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        Account a = null;
        try {
            a = s.accounts.get(Long.parseLong(q.getOrDefault("uid", "0")));
        } catch (NumberFormatException ignored) {
            // shown as no account below
        }
        if (a == null) {
            AppHandlers.page(ex, "Daily check-in", "Sign in to check in.");
            return;
        }
        JsonArray rewards = s.seed.getAsJsonArray("checkin");
        long day = Math.floorDiv(Ledger.startOf("today", Ledger.of(s).now()), DAY) + 1;
        long[] last = store(s).checkins.getOrDefault(a.uid, new long[]{0, 0});
        boolean done = last[0] == day;
        int streak = (int) (last[0] == day - 1 || done ? last[1] : 0);
        String note = "";
        if ("POST".equals(ex.getRequestMethod()) && !done) {
            if (!a.loginKeys.contains(q.get("token"))) {
                note = "Please open this page from the app.";
            } else {
                long coins = rewards.get(streak % rewards.size()).getAsLong();
                Ledger.of(s).credit(a, coins, Ledger.CHECKIN, "Check-in day " + (streak + 1));
                store(s).checkins.put(a.uid, new long[]{day, streak + 1});
                ImOut.of(s).toUser(s, a.uid, "USER_ACCOUNT", null, obj("amount", coins,
                        "content", "Check-in reward: %s coins", "contenti18n", "account_checkin", "jewel", a.jewel));
                done = true;
                streak++;
                note = coins + " coins added.<script>window.android && android.postMessage('{\"content\":\"checkin()\"}');</script>";
            }
        }
        String body = "Days in a row: " + streak + ". " + (done ? "You have checked in today. " + note
                : "Today's reward: " + rewards.get(streak % rewards.size()).getAsLong() + " coins. " + note
                + "<form method=\"post\"><input type=\"hidden\" name=\"uid\" value=\"" + a.uid + "\">"
                + "<input type=\"hidden\" name=\"token\" id=\"token\"><button type=\"submit\">Check in</button></form>"
                + "<script>if (window.android) document.getElementById('token').value = android.getToken();</script>");
        AppHandlers.page(ex, "Daily check-in", body);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text != null) {
            for (String part : text.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    m.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }
}
