// Part of the stand-in API server (see ApiServer): CallApi paid calls from dial to hang-up with
// per-minute billing, call records and rating, call cards, random match (with the host's match mode
// of HostIncomeApi) and the fake calls pushed to guests. Call signals also go out over IM (ImOut).
package com.mt.hook.server;

import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mt.hook.server.ApiServer.Status.F_BALANCE;
import static com.mt.hook.server.ApiServer.Status.F_BLACK;
import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

/**
 * A call: the caller dials (guest or host), the callee gets USER_RING_TO and answers by fetching
 * its dial data (idal), both sides say helo once in the media channel (or ehlo when they see each
 * other), and then it is connected. From then on each heartbeat bills the minutes begun: the guest
 * pays the host's price per minute (a call card makes the first minute free); when the guest
 * cannot pay the next minute, or either side hangs up or goes silent, the call ends.
 */
public final class CallHandlers {

    static final String WAITING = "WAITING";
    static final String CONNECTING = "CONNECTING";
    static final String TALKING = "TALKING";
    static final String COMPLETE = "COMPLETE";
    private static final long RING_MILLIS = 40_000;
    private static final long CONNECT_MILLIS = 60_000;
    private static final long SILENT_MILLIS = 30_000;
    private static final long MATCH_MILLIS = 30_000;

    static class Call {
        long id;
        Account guest;
        Account host;
        boolean byHost;
        String type;
        long price;
        String state = WAITING;
        boolean freeCard;
        long created;
        long connected;
        long ended;
        boolean guestHelo;
        boolean hostHelo;
        long guestBeat;
        long hostBeat;
        int minutes;
        long ticket;
        long gifts;
        int star;
        String token = State.token(12);

        Account caller() {
            return byHost ? host : guest;
        }

        Account callee() {
            return byHost ? guest : host;
        }

        boolean open() {
            return !COMPLETE.equals(state);
        }

        long duration() {
            return connected == 0 || ended == 0 ? 0 : ended - connected;
        }
    }

    public static class CallStore {
        final Map<Long, Call> calls = new LinkedHashMap<>();
        long nextId = 1;
        /** Host uid to her last match-mode heartbeat. */
        final Map<Long, Long> matching = new HashMap<>();
        /** Guest uid to the time of his last fake call (or of his first heartbeat). */
        final Map<Long, Long> fakeCalls = new HashMap<>();
    }

    private CallHandlers() {
    }

    static CallStore store(State s) {
        return s.part(CallStore.class, CallStore::new);
    }

    public static void register(ApiServer s) {
        s.post("/get/agora", r -> r.state.seed.get("agora"));
        s.post("/call/guest/dial", r -> dial(r, false));
        s.post("/call/host/dial", r -> dial(r, true));
        s.post("/call/guest/idal", r -> answer(r, false));
        s.post("/call/host/idal", r -> answer(r, true));
        s.post("/call/guest/helo", r -> hello(r, false, false));
        s.post("/call/host/helo", r -> hello(r, true, false));
        s.post("/call/guest/ehlo", r -> hello(r, false, true));
        s.post("/call/host/ehlo", r -> hello(r, true, true));
        s.post("/call/guest/hb", r -> heartbeat(r, false));
        s.post("/call/host/hb", r -> heartbeat(r, true));
        s.post("/call/guest/hang", r -> hangUp(r, false));
        s.post("/call/host/hang", r -> hangUp(r, true));
        s.post("/call/record", CallHandlers::record);
        s.post("/guest/set/star", CallHandlers::rate);
        s.post("/card/call/get", CallHandlers::callCard);
        s.post("/guest/highest/workPrice", CallHandlers::canMatch);
        s.post("/guest/speedDatingHost", CallHandlers::match);
        s.post("/host/match/on", CallHandlers::matchBeat);
        s.post("/host/match/hb", CallHandlers::matchBeat);
        ApiServer.Handler foreground = s.handler("/user/fore/hb");
        s.post("/user/fore/hb", r -> {
            Object out = foreground.handle(r);
            fakeCall(r);
            return out;
        });
    }

    /** Per-minute price of a call with the host (voice calls cost half, as in HostPrice). */
    static long priceOf(Account host, String type) {
        return "VOICE".equalsIgnoreCase(type) ? host.price / 2 : host.price;
    }

    /** The open call an account is in, if any. */
    static Call callOf(State s, Account a) {
        sweep(s);
        for (Call c : store(s).calls.values()) {
            if (c.open() && (c.guest == a || c.host == a)) {
                return c;
            }
        }
        return null;
    }

    /** Ends calls nobody answered, nobody joined or nobody beats for any more. */
    private static void sweep(State s) {
        long now = Ledger.of(s).now();
        for (Call c : new ArrayList<>(store(s).calls.values())) {
            if (WAITING.equals(c.state) && now - c.created > RING_MILLIS) {
                ImOut.of(s).toUser(s, c.callee().uid, "USER_RING_CANCEL", c.caller(), ring(s, c));
                c.state = COMPLETE;
                c.ended = now;
            } else if (CONNECTING.equals(c.state) && now - c.created > RING_MILLIS + CONNECT_MILLIS) {
                end(s, c);
            } else if (TALKING.equals(c.state) && now - Math.max(c.guestBeat, c.hostBeat) > SILENT_MILLIS) {
                end(s, c);
            }
        }
    }

    /** The caller's own call by CallParam.callId; F_NOT_FOUND when it is over or not theirs. */
    private static Call mine(Req r, Account me) throws ApiError {
        sweep(r.state);
        Call c = store(r.state).calls.get(r.lng("callId"));
        if (c == null || (c.guest != me && c.host != me)) {
            throw new ApiError(F_NOT_FOUND, "Call not found");
        }
        return c;
    }

    private static Call openCall(Req r, Account me) throws ApiError {
        Call c = mine(r, me);
        if (!c.open()) {
            throw new ApiError(F_NOT_FOUND, "The call has ended");
        }
        return c;
    }

    /** UserRing {callId, price, state, vip, type, freeCard}. */
    private static Map<String, Object> ring(State s, Call c) {
        return obj("callId", c.id, "price", c.price, "state", TALKING.equals(c.state) ? CONNECTING : c.state,
                "vip", c.guest.isVip(), "type", c.type, "freeCard", c.freeCard);
    }

    /** DialData {callId, channelToken: RtcConfig {appid, channel, token, username}} for one side. */
    private static Map<String, Object> dialData(State s, Call c, Account me) {
        return obj("callId", c.id, "channelToken", rtc(s, c, me));
    }

    private static Map<String, Object> rtc(State s, Call c, Account me) {
        return obj("appid", s.seed.getAsJsonObject("agora").get("appid").getAsString(), "channel", "call_" + c.id,
                "token", c.token, "username", String.valueOf(me.uid));
    }

    /** Creates a ringing call and rings the callee (guest dial: host must be free, guest must afford a minute). */
    static Call startCall(Req r, Account guest, Account host, boolean byHost, String type) throws ApiError {
        State s = r.state;
        if (!host.isHost() || !"PASS".equals(host.status) || guest.isHost()) {
            throw new ApiError(F_FAIL, "Calls are between a guest and a host");
        }
        if (s.blocked(guest, host)) {
            throw new ApiError(F_BLACK, "Blocked");
        }
        Account callee = byHost ? guest : host;
        Call c = new Call();
        c.guest = guest;
        c.host = host;
        c.byHost = byHost;
        c.type = "VOICE".equalsIgnoreCase(type) ? "VOICE" : "VIDEO";
        c.price = priceOf(host, c.type);
        c.freeCard = !byHost && Ledger.of(s).cards(guest.uid) > 0;
        if (callOf(s, callee) != null || "BUSY".equals(callee.action) || !callee.isOnline()) {
            c.state = COMPLETE;
            ImOut.of(s).toUser(s, c.caller().uid, "USER_RING_BUSY", callee, ring(s, c));
            throw new ApiError(F_FAIL, callee.isOnline() ? "Busy in another call" : "Not online");
        }
        if (callOf(s, c.caller()) != null) {
            throw new ApiError(F_FAIL, "You are in another call");
        }
        if (!byHost && !c.freeCard && guest.jewel < c.price) {
            throw new ApiError(F_BALANCE, "Not enough coins for a minute of this call");
        }
        CallStore store = store(s);
        c.id = store.nextId++;
        c.created = Ledger.of(s).now();
        store.calls.put(c.id, c);
        ImOut.of(s).toUser(s, callee.uid, "USER_RING_TO", c.caller(), ring(s, c));
        return c;
    }

    /** DialParam {theirId, callType}. */
    private static Object dial(Req r, boolean byHost) throws ApiError {
        Account me = r.me();
        Account them = r.state.account(r.lng("theirId"));
        Call c = byHost ? startCall(r, them, me, true, r.str("callType")) : startCall(r, me, them, false, r.str("callType"));
        return dialData(r.state, c, me);
    }

    /** The callee picks up (the caller may ask again for its own dial data). */
    private static Object answer(Req r, boolean host) throws ApiError {
        Account me = r.me();
        Call c = openCall(r, me);
        if ((host ? c.host : c.guest) != me) {
            throw new ApiError(F_NOT_FOUND, "Call not found");
        }
        if (WAITING.equals(c.state) && c.callee() == me) {
            if (!c.freeCard && c.guest.jewel < c.price) {
                throw new ApiError(F_BALANCE, "Not enough coins for a minute of this call");
            }
            c.state = CONNECTING;
            ImOut.of(r.state).toUser(r.state, c.caller().uid, "USER_RING_ACCEPT", me, ring(r.state, c));
        }
        return dialData(r.state, c, me);
    }

    /** helo: this side is in the channel; ehlo: it sees the other side. Both helo, or an ehlo, connects. */
    private static Object hello(Req r, boolean host, boolean seen) throws ApiError {
        Account me = r.me();
        Call c = openCall(r, me);
        if ((host ? c.host : c.guest) != me) {
            throw new ApiError(F_NOT_FOUND, "Call not found");
        }
        if (host) {
            c.hostHelo = true;
        } else {
            c.guestHelo = true;
        }
        if (CONNECTING.equals(c.state) && (seen || (c.hostHelo && c.guestHelo))) {
            connect(r.state, c);
        }
        return null;
    }

    private static void connect(State s, Call c) {
        long now = Ledger.of(s).now();
        c.state = TALKING;
        c.connected = now;
        c.guestBeat = now;
        c.hostBeat = now;
        LiveHandlers.leave(s, c.guest);
        LiveHandlers.close(s, c.host);
        c.host.action = "BUSY";
        if (c.freeCard) {
            Ledger.of(s).cards.merge(c.guest.uid, -1, Integer::sum);
        }
        bill(s, c, now);
    }

    /** Charges each minute begun; ends the call when the guest cannot pay the next one. */
    private static void bill(State s, Call c, long now) {
        Ledger ledger = Ledger.of(s);
        long due = (now - c.connected) / 60_000 + 1;
        boolean charged = false;
        while (TALKING.equals(c.state) && c.minutes < due) {
            if (c.freeCard && c.minutes == 0) {
                c.minutes++;
                continue;
            }
            try {
                ledger.pay(s, c.guest, c.host, c.price, Ledger.CALL, "Call with " + c.host.name);
            } catch (ApiError e) {
                end(s, c);
                return;
            }
            c.minutes++;
            c.ticket += c.price;
            charged = true;
        }
        if (charged) {
            callValue(s, c, "CALL_VAL");
        }
    }

    /** CallValue {giftScoreCount, ticketScoreCount} to both sides of the call. */
    static void callValue(State s, Call c, String type) {
        ImOut.of(s).send(s, ImOut.callTopic(c.id), type, null,
                obj("giftScoreCount", c.gifts, "ticketScoreCount", c.ticket), 0);
    }

    /** Ends a call: CALL_OFF on the call, the call record to both sides, the host free again. */
    static void end(State s, Call c) {
        if (!c.open()) {
            return;
        }
        long now = Ledger.of(s).now();
        boolean talked = TALKING.equals(c.state);
        c.state = COMPLETE;
        c.ended = now;
        if ("BUSY".equals(c.host.action)) {
            c.host.action = "ACTIVE";
        }
        if (talked) {
            callValue(s, c, "CALL_OFF");
        }
        Map<String, Object> record = obj("callId", c.id, "score", c.ticket, "jewel", c.ticket,
                "timeMillis", c.duration(), "type", c.type, "tips", new ArrayList<>(),
                "dialUser", ImOut.chatUser(s, c.caller()), "idalUser", ImOut.chatUser(s, c.callee()));
        ImOut.of(s).toUser(s, c.guest.uid, "USER_RING_RECORD", c.host, record);
        ImOut.of(s).toUser(s, c.host.uid, "USER_RING_RECORD", c.guest, record);
    }

    /** Jewel {jewel}: the caller's balance; F_NOT_FOUND once the call is over. */
    private static Object heartbeat(Req r, boolean host) throws ApiError {
        Account me = r.me();
        Call c = openCall(r, me);
        long now = Ledger.of(r.state).now();
        if (host) {
            c.hostBeat = now;
        } else {
            c.guestBeat = now;
        }
        if (TALKING.equals(c.state)) {
            if (now - (host ? c.guestBeat : c.hostBeat) > SILENT_MILLIS) {
                end(r.state, c);
            } else {
                bill(r.state, c, now);
            }
        }
        if (!c.open()) {
            throw new ApiError(F_NOT_FOUND, "The call has ended");
        }
        return obj("jewel", me.jewel);
    }

    /** A ring hung up by the caller is cancelled, by the callee rejected; a call under way ends. */
    private static Object hangUp(Req r, boolean host) throws ApiError {
        Account me = r.me();
        Call c = mine(r, me);
        if (!c.open()) {
            return null;
        }
        if (WAITING.equals(c.state)) {
            boolean caller = c.caller() == me;
            Account other = caller ? c.callee() : c.caller();
            c.state = COMPLETE;
            c.ended = Ledger.of(r.state).now();
            ImOut.of(r.state).toUser(r.state, other.uid, caller ? "USER_RING_CANCEL" : "USER_RING_REJECT", me, ring(r.state, c));
        } else {
            end(r.state, c);
        }
        return null;
    }

    /** CallFinishData {hostUserId, head, name, callTimeMillis}. */
    private static Object record(Req r) throws ApiError {
        Account me = r.me();
        Call c = mine(r, me);
        return obj("hostUserId", c.host.uid, "head", Views.absolute(c.host.head), "name", c.host.name,
                "callTimeMillis", c.duration());
    }

    /** SetStarParam {callId, num (1-5), listLabelIds, theirId}: once per finished call, by its guest. */
    private static Object rate(Req r) throws ApiError {
        Account me = r.me();
        Call c = mine(r, me);
        int num = r.integer("num");
        if (c.guest != me || c.open() || c.connected == 0 || c.star != 0 || num < 1 || num > 5) {
            throw new ApiError(F_FAIL, "This call cannot be rated");
        }
        c.star = num;
        Account host = c.host;
        // A seeded star counts as one earlier rating.
        int count = host.starCount == 0 && host.star > 0 ? 1 : host.starCount;
        host.star = Math.round((host.star * count + num) / (count + 1) * 10) / 10.0;
        host.starCount = count + 1;
        return null;
    }

    /** CallCard {cardCount, callCardChargeExplains}: the caller's cards and how recharges award them. */
    private static Object callCard(Req r) throws ApiError {
        Account me = r.me();
        return obj("cardCount", Ledger.of(r.state).cards(me.uid), "callCardChargeExplains", r.state.seed.get("callCards"));
    }

    /** Hosts a guest may be matched with now: in match mode (or else free and online), not blocked. */
    private static List<Account> matchable(State s, Account me) {
        long now = Ledger.of(s).now();
        List<Account> inMatch = new ArrayList<>();
        List<Account> free = new ArrayList<>();
        for (Account h : HostListHandlers.visibleHosts(s, me)) {
            if (callOf(s, h) != null || !h.isOnline() || "LIVE".equals(h.action)) {
                continue;
            }
            Long beat = store(s).matching.get(h.uid);
            (beat != null && now - beat <= MATCH_MILLIS ? inMatch : free).add(h);
        }
        return inMatch.isEmpty() ? free : inMatch;
    }

    /** Boolean: whether the guest's coins cover a minute with the dearest host he may be matched with. */
    private static Object canMatch(Req r) throws ApiError {
        Account me = r.me();
        long highest = r.state.seed.getAsJsonObject("conf").get("unitPrice").getAsLong();
        for (Account h : matchable(r.state, me)) {
            highest = Math.max(highest, h.price);
        }
        return Ledger.of(r.state).cards(me.uid) > 0 || me.jewel >= highest;
    }

    /** MatchData for a random host he can afford, rung like a dial; F_NOT_FOUND when none is free. */
    private static Object match(Req r) throws ApiError {
        Account me = r.me();
        List<Account> hosts = matchable(r.state, me);
        hosts.removeIf(h -> me.jewel < h.price && Ledger.of(r.state).cards(me.uid) == 0);
        if (hosts.isEmpty()) {
            throw new ApiError(F_NOT_FOUND, "No host is free now");
        }
        Collections.shuffle(hosts);
        Account host = hosts.get(0);
        Call c = startCall(r, me, host, false, "VIDEO");
        return obj("userId", host.uid, "name", host.name, "head", Views.absolute(host.head), "age", host.age,
                "callId", c.id, "fansCount", r.state.fanCount(host.uid), "follow", r.state.isFollowing(me, host),
                "channelToken", rtc(r.state, c, me));
    }

    /** The host's match mode: on while she beats (every 10 s). */
    private static Object matchBeat(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost() || !"PASS".equals(me.status)) {
            throw new ApiError(F_FAIL, "Only hosts can do this");
        }
        store(r.state).matching.put(me.uid, Ledger.of(r.state).now());
        return null;
    }

    /**
     * Every seed fakeCall.everySeconds of a guest's time in the app (his foreground heartbeat), a
     * free host "calls" him: FAKE_CALL {fromUserId, second, name, head, birthday, price, about}.
     * Answering it starts a normal paid call.
     */
    private static void fakeCall(Req r) throws ApiError {
        State s = r.state;
        Account me = r.me();
        if (me.isHost() || "none".equals(me.gender) || callOf(s, me) != null) {
            return;
        }
        JsonObject conf = s.seed.getAsJsonObject("fakeCall");
        long now = Ledger.of(s).now();
        Long last = store(s).fakeCalls.putIfAbsent(me.uid, now);
        if (last == null || now - last < conf.get("everySeconds").getAsLong() * 1000) {
            return;
        }
        List<Account> hosts = matchable(s, me);
        if (hosts.isEmpty()) {
            return;
        }
        Collections.shuffle(hosts);
        Account host = hosts.get(0);
        store(s).fakeCalls.put(me.uid, now);
        ImOut.of(s).toUser(s, me.uid, "FAKE_CALL", host, obj("fromUserId", host.uid,
                "second", conf.get("ringSeconds").getAsInt(), "name", host.name, "head", Views.absolute(host.head),
                "birthday", host.birthday, "price", host.price, "about", host.title));
    }

    /** In-call text from the IM side (a PubSendBody on the call's pub topic): USER_CHAT to the other side. */
    public static void chat(State s, long uid, long callId, String text) {
        Call c = store(s).calls.get(callId);
        if (c == null || !c.open() || (c.guest.uid != uid && c.host.uid != uid)) {
            return;
        }
        Account from = c.guest.uid == uid ? c.guest : c.host;
        Account to = from == c.guest ? c.host : c.guest;
        ImOut.of(s).send(s, ImOut.callTopic(c.id, to.uid), "USER_CHAT", from,
                obj("style", 0, "texten", text, "textin", text), 0);
    }
}
