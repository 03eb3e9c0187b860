// Part of the stand-in API server (see ApiServer): LiveApi rooms. A host opens and closes her room
// and keeps it up with heartbeats; guests enter it (and leave it by entering another room, by a call
// or by leaving the app); the room hears who came, the audience, gifts, follows and chat over IM.
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.mt.hook.server.ApiServer.Status.F_BLACK;
import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

public final class LiveHandlers {

    private static final long SILENT_MILLIS = 30_000;

    static class Room {
        Account host;
        long lid;
        String stream;
        long beat;
        /** Coins of the gifts sent in this room. */
        long diamonds;
        final Set<Long> audience = new LinkedHashSet<>();
    }

    public static class LiveStore {
        final Map<Long, Room> rooms = new LinkedHashMap<>();
        /** Viewer uid to the host whose room he is in. */
        final Map<Long, Long> watching = new HashMap<>();
        long nextLid = 1;
    }

    private LiveHandlers() {
    }

    static LiveStore store(State s) {
        return s.part(LiveStore.class, LiveStore::new);
    }

    public static void register(ApiServer s) {
        s.post("/live/on", LiveHandlers::open);
        s.post("/live/off", r -> {
            close(r.state, r.me());
            return null;
        });
        s.post("/live/hb", LiveHandlers::heartbeat);
        s.post("/live/entry", LiveHandlers::enter);
        s.post("/main/list/live", LiveHandlers::list);
        ApiServer.Handler follow = s.handler("/relation/follow");
        s.post("/relation/follow", r -> {
            Object out = follow.handle(r);
            followed(r);
            return out;
        });
    }

    /** The host's open room (rooms without a heartbeat for 30 s are closed first). */
    static Room room(State s, Account host) {
        Room room = store(s).rooms.get(host.uid);
        if (room != null && Ledger.of(s).now() - room.beat > SILENT_MILLIS) {
            close(s, host);
            return null;
        }
        return room;
    }

    private static String pullUrl(Room room) {
        return "rtmp://127.0.0.1/live/" + room.stream;
    }

    /** LiveOpen {appid, publishStreamUrl, streamName, videoProfile}. */
    private static Object open(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost() || !"PASS".equals(me.status)) {
            throw new ApiError(F_FAIL, "Only hosts can go live");
        }
        if (CallHandlers.callOf(r.state, me) != null) {
            throw new ApiError(F_FAIL, "You are in a call");
        }
        LiveStore store = store(r.state);
        Room room = room(r.state, me);
        if (room == null) {
            room = new Room();
            room.host = me;
            room.lid = store.nextLid++;
            room.stream = "host" + me.uid + "_" + room.lid;
            store.rooms.put(me.uid, room);
        }
        room.beat = Ledger.of(r.state).now();
        me.action = "LIVE";
        return obj("appid", r.state.seed.getAsJsonObject("agora").get("appid").getAsString(),
                "publishStreamUrl", pullUrl(room), "streamName", room.stream,
                "videoProfile", r.state.seed.get("videoProfile"));
    }

    /** Closes the host's room, if open: LIVE_COMPLETE to the room. */
    static void close(State s, Account host) {
        Room room = store(s).rooms.remove(host.uid);
        if (room == null) {
            return;
        }
        store(s).watching.values().removeIf(h -> h == host.uid);
        if ("LIVE".equals(host.action)) {
            host.action = "ACTIVE";
        }
        ImOut.of(s).send(s, ImOut.liveTopic(host.uid), "LIVE_COMPLETE", host, obj(), host.uid);
    }

    private static Object heartbeat(Req r) throws ApiError {
        Account me = r.me();
        Room room = room(r.state, me);
        if (room == null) {
            throw new ApiError(F_NOT_FOUND, "You are not live");
        }
        room.beat = Ledger.of(r.state).now();
        return null;
    }

    /** TheirIdParam: LiveEntry {appid, fansCount, fullLive {live {...}}, isCallIng}; F_NOT_FOUND when not live. */
    private static Object enter(Req r) throws ApiError {
        Account me = r.me();
        Account host = r.state.account(r.lng("theirId"));
        if (r.state.blocked(me, host)) {
            throw new ApiError(F_BLACK, "Blocked");
        }
        Room room = room(r.state, host);
        if (room == null) {
            throw new ApiError(F_NOT_FOUND, "The live has ended");
        }
        Long before = store(r.state).watching.get(me.uid);
        if (before == null || before != host.uid) {
            leave(r.state, me);
            room.audience.add(me.uid);
            store(r.state).watching.put(me.uid, host.uid);
            ImOut.of(r.state).send(r.state, ImOut.liveTopic(host.uid), "LIVE_USER_ACTION", me,
                    obj("text", me.name + " joined", "textIn", me.name + " joined", "user", ImOut.liveUser(r.state, me)), host.uid);
            audienceChange(r.state, room);
        }
        List<String> pull = new ArrayList<>();
        pull.add(pullUrl(room));
        return obj("appid", r.state.seed.getAsJsonObject("agora").get("appid").getAsString(),
                "fansCount", r.state.fanCount(host.uid), "isCallIng", CallHandlers.callOf(r.state, host) != null,
                "fullLive", obj("live", obj("lid", room.lid, "price", host.price, "audienceCount", audience(r.state, room).size(),
                        "diamondSum", room.diamonds, "pullUrlList", pull)));
    }

    /** The viewer leaves the room he is in, if any. */
    static void leave(State s, Account viewer) {
        Long hostUid = store(s).watching.remove(viewer.uid);
        Room room = hostUid == null ? null : store(s).rooms.get(hostUid);
        if (room != null && room.audience.remove(viewer.uid)) {
            audienceChange(s, room);
        }
    }

    /** Viewers still in the room and in the app. */
    private static List<Account> audience(State s, Room room) {
        List<Account> out = new ArrayList<>();
        for (long uid : room.audience) {
            Account a = s.accounts.get(uid);
            if (a.isOnline()) {
                out.add(a);
            }
        }
        return out;
    }

    /** LIVE_AUDIENCE_CHANGE {audienceCount, audienceList [{head, level, uid}]}. */
    private static void audienceChange(State s, Room room) {
        List<Object> list = new ArrayList<>();
        for (Account a : audience(s, room)) {
            list.add(obj("head", Views.absolute(a.head), "level", s.level(a), "uid", a.uid));
        }
        ImOut.of(s).send(s, ImOut.liveTopic(room.host.uid), "LIVE_AUDIENCE_CHANGE", room.host,
                obj("audienceCount", list.size(), "audienceList", list), room.host.uid);
    }

    /** LiveEndParam {exclude, limit, offset}: Anchor of the hosts live now. */
    private static Object list(Req r) throws ApiError {
        Account me = r.me();
        List<Account> live = new ArrayList<>();
        for (Account h : HostListHandlers.visibleHosts(r.state, me)) {
            if (h.uid != r.lng("exclude") && room(r.state, h) != null) {
                live.add(h);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Account h : r.page(live)) {
            Map<String, Object> row = Views.anchorRow(r.state, me, h);
            List<String> pull = new ArrayList<>();
            pull.add(pullUrl(store(r.state).rooms.get(h.uid)));
            row.put("pullUrl", pull);
            rows.add(row);
        }
        int next = Math.max(0, r.integer("offset")) + rows.size();
        return obj("bannerList", new ArrayList<>(), "callList", rows, "type", next < live.size(),
                "sk", String.valueOf(next), "cardStatus", false, "superStyle", "");
    }

    /** A viewer who follows the host from her room is announced there, as LIVE_USER_OTHER (the app shows it as a follow). */
    private static void followed(Req r) throws ApiError {
        Account me = r.me();
        Long hostUid = store(r.state).watching.get(me.uid);
        if (r.bool("onoff") && hostUid != null && hostUid == r.lng("theirId")) {
            ImOut.of(r.state).send(r.state, ImOut.liveTopic(hostUid), "LIVE_USER_OTHER", me,
                    obj("text", me.name + " followed the host", "textIn", me.name + " followed the host",
                            "user", ImOut.liveUser(r.state, me)), hostUid);
        }
    }

    /** A gift sent in the room: LIVE_USER_GIFT to the room; false when the host is not live. */
    static boolean gift(State s, Account from, Account host, Map<String, Object> gift, long count, long coins, long loopId, int loopCount) {
        Room room = room(s, host);
        if (room == null) {
            return false;
        }
        room.diamonds += coins;
        ImOut.of(s).send(s, ImOut.liveTopic(host.uid), "LIVE_USER_GIFT", from, obj("count", count,
                "gid", gift.get("gcode"), "gname", gift.get("name"), "hostName", host.name, "iconUrl", gift.get("icon"),
                "jumpUrl", "", "loopCount", loopCount, "loopId", loopId, "luck", 0, "reward", "", "style", 0,
                "text", from.name + " sent " + gift.get("name"), "textIn", from.name + " sent " + gift.get("name"),
                "user", ImOut.liveUser(s, from), "webpHeight", 0, "webpMillis", 0, "webpWidth", 0), host.uid);
        return true;
    }

    /** Room chat from the IM side (a PubSendBody on the room's pub topic): LIVE_USER_CHAT to the room. */
    public static void chat(State s, long uid, long hostUid, String text) {
        Account from = s.accounts.get(uid);
        Room room = store(s).rooms.get(hostUid);
        if (from == null || room == null) {
            return;
        }
        ImOut.of(s).send(s, ImOut.liveTopic(hostUid), "LIVE_USER_CHAT", from,
                obj("text", text, "textIn", text, "user", ImOut.liveUser(s, from)), hostUid);
    }
}
