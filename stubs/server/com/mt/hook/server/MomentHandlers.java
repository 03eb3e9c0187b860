// Part of the stand-in API server (see ApiServer): MomentApi posts, feed, detail, likes and the
// likes on my moments; and UserApi's private photos and videos unlocked with coins.
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;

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

public final class MomentHandlers {

    static class Moment {
        long id;
        Account author;
        String content;
        String picture;
        String video;
        int width;
        int height;
        long time;
        /** Liker uid to the time of the like, oldest first. */
        final Map<Long, Long> likes = new LinkedHashMap<>();
    }

    public static class MomentStore {
        final Map<Long, Moment> moments = new LinkedHashMap<>();
        long nextId = 1;
        /** Guest uid to the ids of the private photos and videos he unlocked. */
        final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    }

    private MomentHandlers() {
    }

    static MomentStore store(State s) {
        return s.part(MomentStore.class, MomentStore::new);
    }

    public static void register(ApiServer s) {
        seed(s.state);
        s.post("/moment/pub/message", MomentHandlers::post);
        s.post("/moment/remove", MomentHandlers::remove);
        s.post("/moment/list", MomentHandlers::list);
        s.post("/moment/get", MomentHandlers::detail);
        s.post("/moment/like", MomentHandlers::like);
        s.post("/moment/notice/list", MomentHandlers::likesOnMine);
        s.post("/user/buy/private", MomentHandlers::buyPrivate);
    }

    /** The seed's moments and the seeded hosts' private media. */
    private static void seed(State s) {
        long now = Ledger.of(s).now();
        for (JsonElement e : s.seed.getAsJsonArray("moments")) {
            JsonObject o = e.getAsJsonObject();
            Moment m = add(s, s.byShortId(o.get("author").getAsLong()), o.get("content").getAsString(),
                    o.get("picture").getAsString(), "", o.get("width").getAsInt(), o.get("height").getAsInt());
            m.time = now - o.get("minutesAgo").getAsLong() * 60_000;
        }
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("privateMedia").entrySet()) {
            Account host = s.byShortId(Long.parseLong(e.getKey()));
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject().deepCopy();
                o.addProperty("status", "PASS");
                o.addProperty("isPrivate", true);
                ("VIDEO".equals(o.get("type").getAsString()) ? host.privateVideos : host.privatePhotos).add(o);
            }
        }
    }

    private static Moment add(State s, Account author, String content, String picture, String video, int width, int height) {
        MomentStore store = store(s);
        Moment m = new Moment();
        m.id = store.nextId++;
        m.author = author;
        m.content = content;
        m.picture = picture;
        m.video = video;
        m.width = width;
        m.height = height;
        m.time = Ledger.of(s).now();
        store.moments.put(m.id, m);
        return m;
    }

    /** An uploaded file's key (FileUploadToken.filename) as its path here; full URLs stay. */
    private static String media(String name) {
        if (name == null || name.isEmpty() || name.contains("://") || name.startsWith("/")) {
            return name == null ? "" : name;
        }
        return FileHandlers.FILES + name;
    }

    /** Moment {momentId, theirid, name, coverUrl, age, content, picture, video, width, height, createtime, likes, likeStatus, follow}. */
    private static Map<String, Object> view(State s, Moment m, Account me) {
        return obj("momentId", m.id, "theirid", m.author.uid, "name", m.author.name,
                "coverUrl", Views.absolute(m.author.head), "age", m.author.age, "content", m.content,
                "picture", Views.absolute(m.picture), "video", Views.absolute(m.video), "width", m.width,
                "height", m.height, "createtime", m.time, "likes", m.likes.size(),
                "likeStatus", m.likes.containsKey(me.uid), "follow", s.isFollowing(me, m.author));
    }

    /** MomentLikeList {id, theirid, momentId, name, coverUrl, momentPhoto, content, createtime}: one like. */
    private static Map<String, Object> likeRow(State s, Moment m, long liker, long time) {
        Account a = s.accounts.get(liker);
        return obj("id", m.id * 1_000_000 + liker, "theirid", liker, "momentId", m.id, "name", a.name,
                "coverUrl", Views.absolute(a.head), "momentPhoto", Views.absolute(m.picture), "content", m.content,
                "createtime", time);
    }

    private static Moment moment(Req r) throws ApiError {
        Moment m = store(r.state).moments.get(r.lng("momentId"));
        if (m == null) {
            throw new ApiError(F_NOT_FOUND, "The moment was deleted");
        }
        return m;
    }

    /** PostMomentParam {content, picture, video, width, height}; hosts who passed review only. */
    private static Object post(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost() || !"PASS".equals(me.status)) {
            throw new ApiError(F_FAIL, "Only hosts can post moments");
        }
        String content = r.str("content") == null ? "" : r.str("content").trim();
        String picture = media(r.str("picture"));
        String video = media(r.str("video"));
        if (content.isEmpty() && picture.isEmpty() && video.isEmpty()) {
            throw new ApiError(F_FAIL, "The moment is empty");
        }
        add(r.state, me, content, picture, video, r.integer("width"), r.integer("height"));
        return null;
    }

    private static Object remove(Req r) throws ApiError {
        Account me = r.me();
        Moment m = moment(r);
        if (m.author != me) {
            throw new ApiError(F_FAIL, "Only the author can delete a moment");
        }
        store(r.state).moments.remove(m.id);
        return null;
    }

    /** MomentListParam {type ALL|THEIR, theirid, limit, offset}: newest first. */
    private static Object list(Req r) throws ApiError {
        Account me = r.me();
        boolean theirs = "THEIR".equalsIgnoreCase(r.str("type"));
        Account who = theirs ? r.target("theirid", me) : null;
        List<Moment> shown = new ArrayList<>();
        for (Moment m : store(r.state).moments.values()) {
            if ((who == null || m.author == who) && !r.state.blocked(me, m.author)) {
                shown.add(m);
            }
        }
        shown.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> rows = new ArrayList<>();
        for (Moment m : r.page(shown)) {
            rows.add(view(r.state, m, me));
        }
        return rows;
    }

    /** MomentDetailParam {momentId, limit, offset}: MomentDetail {momentMessageData, sum, momentNoticeData (likes, newest first)}. */
    private static Object detail(Req r) throws ApiError {
        Account me = r.me();
        Moment m = moment(r);
        List<Object> likes = new ArrayList<>();
        for (Map.Entry<Long, Long> e : m.likes.entrySet()) {
            likes.add(likeRow(r.state, m, e.getKey(), e.getValue()));
        }
        Collections.reverse(likes);
        return obj("momentMessageData", view(r.state, m, me), "sum", m.likes.size(), "momentNoticeData", r.page(likes));
    }

    /** MomentLikeParam {momentId, onoff}: the new like state; the author hears of a like (USER_NOTIFY "love"). */
    private static Object like(Req r) throws ApiError {
        Account me = r.me();
        Moment m = moment(r);
        boolean on = r.bool("onoff");
        if (on && !m.likes.containsKey(me.uid)) {
            m.likes.put(me.uid, Ledger.of(r.state).now());
            if (m.author != me) {
                ImOut.of(r.state).toUser(r.state, m.author.uid, "USER_NOTIFY", me, obj("type", "love",
                        "action", String.valueOf(m.id), "content", "liked your moment",
                        "contenti18n", "notify_moment_like", "img", Views.absolute(m.picture)));
            }
        } else if (!on) {
            m.likes.remove(me.uid);
        }
        return m.likes.containsKey(me.uid);
    }

    /** AnchorParam {limit, offset}: MomentLike {sum, momentNoticeData}: likes on the caller's moments, newest first. */
    private static Object likesOnMine(Req r) throws ApiError {
        Account me = r.me();
        List<Object[]> all = new ArrayList<>();
        for (Moment m : store(r.state).moments.values()) {
            if (m.author == me) {
                for (Map.Entry<Long, Long> e : m.likes.entrySet()) {
                    all.add(new Object[]{m, e.getKey(), e.getValue()});
                }
            }
        }
        all.sort((a, b) -> Long.compare((long) b[2], (long) a[2]));
        List<Object> rows = new ArrayList<>();
        for (Object[] like : r.page(all)) {
            rows.add(likeRow(r.state, (Moment) like[0], (long) like[1], (long) like[2]));
        }
        return obj("sum", all.size(), "momentNoticeData", rows);
    }

    /**
     * BuyPrivateParam {privateId}: the media's URL. The first time, the guest pays the seed's
     * mediaPrice (image or video) to its host; F_BALANCE when short.
     */
    private static Object buyPrivate(Req r) throws ApiError {
        Account me = r.me();
        int id = r.integer("privateId");
        for (Account host : r.state.accounts.values()) {
            for (JsonArray media : List.of(host.privatePhotos, host.privateVideos)) {
                for (JsonElement e : media) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("id") && o.get("id").getAsInt() == id) {
                        return unlock(r, me, host, o, media == host.privateVideos);
                    }
                }
            }
        }
        throw new ApiError(F_NOT_FOUND, "Not found");
    }

    /** How many moments the host has (UserHost.momentNumebr). */
    static int count(State s, Account host) {
        int n = 0;
        for (Moment m : store(s).moments.values()) {
            if (m.author == host) {
                n++;
            }
        }
        return n;
    }

    /** Private media as the viewer sees it: without its URL (locked) until he unlocks it; the host sees her own. */
    static JsonArray privateFor(State s, Account viewer, Account host, JsonArray media) {
        Set<Integer> mine = viewer == null ? Set.of() : store(s).unlocked.getOrDefault(viewer.uid, Set.of());
        JsonArray shown = new JsonArray();
        for (JsonElement e : media) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (viewer != host && o.has("id") && !mine.contains(o.get("id").getAsInt())) {
                o.addProperty("url", "");
            }
            shown.add(o);
        }
        return shown;
    }

    private static Object unlock(Req r, Account me, Account host, JsonObject media, boolean video) throws ApiError {
        Set<Integer> mine = store(r.state).unlocked.computeIfAbsent(me.uid, k -> new HashSet<>());
        int id = media.get("id").getAsInt();
        if (me != host && !mine.contains(id)) {
            long price = r.state.seed.getAsJsonObject("mediaPrice").get(video ? "video" : "image").getAsLong();
            Ledger.of(r.state).pay(r.state, me, host, price, Ledger.PRIVATE, (video ? "Private video of " : "Private photo of ") + host.name);
            mine.add(id);
        }
        return Views.absolute(media.get("url").getAsString());
    }
}
