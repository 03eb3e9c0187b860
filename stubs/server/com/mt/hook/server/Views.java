// Part of the stand-in API server (see ApiServer): accounts as the app's model classes read them
// (field names from com.mt.hook.data.model: UserBase, UserInfo, AnchorList, FollowOrFans, ...).
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Views {

    private Views() {
    }

    /** A JSON object from name, value pairs, in order. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** UserBase; the password and balance only in the caller's own view. */
    public static Map<String, Object> userBase(State s, Account a, Account viewer) {
        boolean self = viewer != null && viewer.uid == a.uid;
        return obj("userId", a.uid, "shortId", a.shortId, "name", a.name, "gender", a.gender,
                "head", absolute(a.head), "country", a.country, "age", a.age, "vip", a.isVip(),
                "vipExpirse", a.vipExpire, "level", s.level(a), "levelIcon", "",
                "pwd", self ? a.pwd : null, "jewel", self ? a.jewel : 0);
    }

    public static Map<String, Object> detail(Account a) {
        List<String> photos = new ArrayList<>();
        for (JsonElement e : a.publics) {
            if (e.isJsonObject() && e.getAsJsonObject().has("url")) {
                photos.add(absolute(e.getAsJsonObject().get("url").getAsString()));
            }
        }
        if (photos.isEmpty() && a.coverUrl != null && !a.coverUrl.isEmpty()) {
            photos.add(absolute(a.coverUrl));
        }
        return obj("age", a.age, "bio", a.bio, "title", a.title, "photoList", photos,
                "giftDataList", new ArrayList<>());
    }

    public static Map<String, Object> privacy(Account a) {
        return obj("birthday", a.birthday, "bindPhone", a.phone != null,
                "bindExt", a.googleToken != null || a.facebookToken != null);
    }

    /** Relation as seen by viewer: fan = they follow the viewer, follow = the viewer follows them. */
    public static Map<String, Object> relation(State s, Account viewer, Account a) {
        if (viewer == null || viewer.uid == a.uid) {
            return obj("fan", false, "follow", false, "black", false);
        }
        return obj("fan", s.isFollowing(a, viewer), "follow", s.isFollowing(viewer, a),
                "black", s.blacksOf(viewer.uid).contains(a.uid));
    }

    /** HostUserBase (LoginData.hostUserInfo). */
    public static Map<String, Object> hostUserBase(Account a) {
        return obj("userId", a.uid, "unionId", 0, "coverUrl", absolute(a.coverUrl), "title", a.title,
                "star", a.star, "starCount", a.starCount, "price", a.price, "audit", "PASS".equals(a.status),
                "status", a.status, "workTime", a.createdAt, "phoneNumber", a.phone,
                "birthday", a.birthday, "tagId", 0, "infoStatus", a.infoStatus);
    }

    /** UserHost (UserInfo.hostUserDetail). */
    public static Map<String, Object> userHost(State s, Account viewer, Account a) {
        return obj("name", a.name, "price", a.price, "star", a.star, "state", a.action,
                "successRate", 100, "title", a.title, "status", a.status, "infoStatus", a.infoStatus,
                "country", a.country, "heads", a.heads, "hostLabelData", a.labels,
                "userPrivatesPhoto", MomentHandlers.privateFor(s, viewer, a, a.privatePhotos),
                "userPrivatesVideo", MomentHandlers.privateFor(s, viewer, a, a.privateVideos),
                "userPublics", a.publics, "giftDataList", new ArrayList<>(), "momentNumebr", MomentHandlers.count(s, a),
                "fakeCallSeconds", 0, "pullUrl", new ArrayList<>(), "live", "LIVE".equals(a.action));
    }

    /** UserFull (LoginData.fullUser). */
    public static Map<String, Object> userFull(State s, Account a) {
        return obj("user", userBase(s, a, a), "detail", detail(a), "privacy", privacy(a),
                "relation", relation(s, a, a));
    }

    /** UserInfo of a as the viewer sees it. */
    public static Map<String, Object> userInfo(State s, Account viewer, Account a) {
        Map<String, Object> m = obj("userId", a.uid, "fansCount", s.fanCount(a.uid),
                "followCount", s.followsOf(a.uid).size(), "jewel", viewer != null && viewer.uid == a.uid ? a.jewel : 0,
                "giftInfoData", new ArrayList<>(),
                "relation", relation(s, viewer, a), "state", a.isOnline() ? a.action : "OFF_LINE",
                "user", userBase(s, a, viewer), "detail", detail(a), "privacy", privacy(a));
        if (a.isHost()) {
            m.put("hostUserDetail", userHost(s, viewer, a));
        }
        // The own bound phone, as "code#number".
        if (a.phone != null && viewer != null && viewer.uid == a.uid) {
            m.put("number", a.countryCode.replace("+", "") + "#" + a.phone);
        }
        return m;
    }

    /** FansFollow: the call card shown on host cards (AnchorList.call, FollowOrFans.call). */
    public static Map<String, Object> callCard(Account a) {
        return obj("coverUrl", absolute(a.coverUrl.isEmpty() ? a.head : a.coverUrl), "price", a.price,
                "state", a.isOnline() ? a.action : "OFF_LINE", "userHeads", a.heads, "fine", a.star >= 4.5,
                "tagName", a.title, "contenti18n", "");
    }

    /** AnchorList: one row of the host and guest lists. */
    public static Map<String, Object> anchorRow(State s, Account viewer, Account a) {
        double distance = viewer == null || (viewer.lat == 0 && viewer.lon == 0) ? 0
                : distanceKm(viewer.lat, viewer.lon, a.lat, a.lon);
        return obj("user", userBase(s, a, viewer), "relation", relation(s, viewer, a), "call", callCard(a),
                "action", a.isOnline() ? a.action : "OFF_LINE", "distance", distance,
                "pullUrl", new ArrayList<>(), "fansCount", s.fanCount(a.uid));
    }

    /** FollowOrFans: one row of the follow, fans and black lists. */
    public static Map<String, Object> followRow(State s, Account viewer, Account a) {
        return obj("user", userBase(s, a, viewer), "relation", relation(s, viewer, a), "call", callCard(a),
                "isBlack", s.blacksOf(viewer.uid).contains(a.uid));
    }

    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 10) / 10.0;
    }

    /** The base URL of the request being answered (set by ApiServer). */
    static final ThreadLocal<String> BASE = new ThreadLocal<>();

    /** Paths kept as "/files/..." are served here; the app gets them as full URLs. */
    public static String absolute(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        return url.startsWith("/") && BASE.get() != null ? BASE.get() + url : url;
    }

    public static JsonArray orEmpty(JsonArray a) {
        return a == null ? new JsonArray() : a;
    }
}
