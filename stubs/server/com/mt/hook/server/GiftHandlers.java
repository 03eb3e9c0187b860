// Part of the stand-in API server (see ApiServer): GiftApi gift list, sending a gift (in a chat, a
// call or a live room), a host asking for one, and UserApi's received and sent gift summaries.
package com.mt.hook.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mt.hook.server.ApiServer.Status.F_BLACK;
import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

public final class GiftHandlers {

    static class Sent {
        long from;
        long to;
        long gcode;
        long count;
        long time;
    }

    public static class GiftStore {
        final List<Sent> sent = new ArrayList<>();
        /** Combo loop id and gift code to the gifts of that kind sent in it so far. */
        final Map<List<Long>, Integer> loops = new HashMap<>();
        long nextLoop = 1;
    }

    private GiftHandlers() {
    }

    static GiftStore store(State s) {
        return s.part(GiftStore.class, GiftStore::new);
    }

    public static void register(ApiServer s) {
        s.post("/gift/list", GiftHandlers::list);
        s.post("/gift/send", GiftHandlers::send);
        s.post("/host/ask/gift", GiftHandlers::ask);
        s.post("/gift/list/receive/summary", r -> summary(r, true));
        s.post("/gift/list/send/summary", r -> summary(r, false));
    }

    /** Gift {gcode, icon, jewel, name, desc, count, luck, multiple} from the seed's gift list. */
    static Map<String, Object> gift(State s, long gcode, long count) {
        for (JsonElement e : s.seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("gcode").getAsLong() == gcode) {
                return obj("gcode", gcode, "icon", Views.absolute("/files/gift/" + gcode + ".png"),
                        "jewel", g.get("jewel").getAsLong(), "name", g.get("name").getAsString(),
                        "desc", g.get("desc").getAsString(), "count", count, "luck", false,
                        "multiple", g.get("multiple").getAsBoolean());
            }
        }
        return null;
    }

    /** GiftParam {callId, luid}: GiftList {list, jewel (the caller's coins)}. */
    private static Object list(Req r) throws ApiError {
        Account me = r.me();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : r.state.seed.getAsJsonArray("gifts")) {
            list.add(gift(r.state, e.getAsJsonObject().get("gcode").getAsLong(), 0));
        }
        return obj("list", list, "jewel", me.jewel);
    }

    /**
     * SendGiftParam {gcode, count, theirId, callId, loopid, live}: the coins go to the receiver
     * (F_BALANCE when short). Both sides of the call see it (USER_CALL_GIFT), the receiver sees it
     * in her live room (LIVE_USER_GIFT) or in the chat (USER_GIFT). GiftSend {count, jewel (left), loopid}.
     */
    private static Object send(Req r) throws ApiError {
        State s = r.state;
        Account me = r.me();
        Account to = s.account(r.lng("theirId"));
        if (to == me) {
            throw new ApiError(F_FAIL, "You cannot send yourself a gift");
        }
        if (s.blocked(me, to)) {
            throw new ApiError(F_BLACK, "Blocked");
        }
        Map<String, Object> gift = gift(s, r.lng("gcode"), 0);
        if (gift == null) {
            throw new ApiError(F_NOT_FOUND, "No such gift");
        }
        long count = Math.max(1, r.lng("count"));
        long coins = (long) gift.get("jewel") * count;
        Ledger.of(s).pay(s, me, to, coins, Ledger.GIFT, gift.get("name") + " to " + to.name);
        GiftStore store = store(s);
        Sent sent = new Sent();
        sent.from = me.uid;
        sent.to = to.uid;
        sent.gcode = (long) gift.get("gcode");
        sent.count = count;
        sent.time = Ledger.of(s).now();
        store.sent.add(sent);
        long loopId = r.lng("loopid") > 0 ? r.lng("loopid") : store.nextLoop++;
        int loopCount = store.loops.merge(List.of(loopId, sent.gcode), (int) count, Integer::sum);

        CallHandlers.Call call = CallHandlers.callOf(s, me);
        if (r.lng("callId") > 0 && call != null && call.id == r.lng("callId") && (call.guest == to || call.host == to)) {
            call.gifts += coins;
            ImOut.of(s).send(s, ImOut.callTopic(call.id), "USER_CALL_GIFT", me,
                    userGift(me, gift, count, loopId, loopCount), 0);
            CallHandlers.callValue(s, call, "CALL_VAL");
        } else if (!(r.bool("live") && LiveHandlers.gift(s, me, to, gift, count, coins, loopId, loopCount))) {
            ImOut.of(s).toUser(s, to.uid, "USER_GIFT", me, obj("count", count, "giftIconUrl", gift.get("icon"),
                    "giftName", gift.get("name"), "price", gift.get("jewel"), "test", "Sent you " + gift.get("name"),
                    "textInList", "[Gift] " + gift.get("name")));
        }
        return obj("count", count, "jewel", me.jewel, "loopid", loopId);
    }

    /** UserGift, as USER_CALL_GIFT and USER_ASK_GIFT carry it. */
    private static Map<String, Object> userGift(Account from, Map<String, Object> gift, long count, long loopId, int loopCount) {
        return obj("count", count, "gcode", gift.get("gcode"), "icon", gift.get("icon"), "loopCount", loopCount,
                "loopId", loopId, "name", gift.get("name"), "price", gift.get("jewel"), "style", 0,
                "texten", from.name + " sent " + gift.get("name"), "textin", from.name + " sent " + gift.get("name"),
                "aniWidth", 0, "aniHeight", 0, "aniMillis", 0, "aniUrl", "",
                "sendUserName", from.name, "sendUserHead", Views.absolute(from.head));
    }

    /** A host asks the guest (in her call, or in chat) for a gift: USER_ASK_GIFT; AskForGift {content, contentI18n}. */
    private static Object ask(Req r) throws ApiError {
        State s = r.state;
        Account me = r.me();
        if (!me.isHost()) {
            throw new ApiError(F_FAIL, "Only hosts can ask for gifts");
        }
        Account guest = s.account(r.lng("theirId"));
        Map<String, Object> gift = gift(s, r.lng("gcode"), 0);
        if (gift == null) {
            throw new ApiError(F_NOT_FOUND, "No such gift");
        }
        Map<String, Object> body = userGift(me, gift, Math.max(1, r.lng("count")), 0, 0);
        body.put("texten", me.name + " would like a " + gift.get("name"));
        body.put("textin", me.name + " would like a " + gift.get("name"));
        CallHandlers.Call call = CallHandlers.callOf(s, me);
        if (call != null && call.id == r.lng("callId") && call.guest == guest) {
            ImOut.of(s).send(s, ImOut.callTopic(call.id, guest.uid), "USER_ASK_GIFT", me, body, 0);
        } else {
            ImOut.of(s).toUser(s, guest.uid, "USER_ASK_GIFT", me, body);
        }
        return obj("content", "You asked for a %s", "contentI18n", "ask_gift_sent");
    }

    /** GiftListParam {theirId}: the gifts theirId received (or sent), one row per gift with its count. */
    private static Object summary(Req r, boolean received) throws ApiError {
        Account me = r.me();
        Account who = r.target("theirId", me);
        Map<Long, Long> counts = new LinkedHashMap<>();
        for (Sent sent : store(r.state).sent) {
            if ((received ? sent.to : sent.from) == who.uid) {
                counts.merge(sent.gcode, sent.count, Long::sum);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : counts.entrySet()) {
            rows.add(gift(r.state, e.getKey(), e.getValue()));
        }
        return r.page(rows);
    }
}
