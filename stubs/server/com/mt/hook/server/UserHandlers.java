// Part of the stand-in API server (see ApiServer): UserApi profiles, host info, workbench, levels,
// host application, labels and the chat textbox state (ranks, gifts, box, stars: part two).
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.Views.obj;

public final class UserHandlers {

    private UserHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/user/get", UserHandlers::getUserInfo);
        s.post("/user/get/in/call", UserHandlers::getUserInfo);
        s.post("/user/set", UserHandlers::setUserInfo);
        s.post("/host/pro/get", UserHandlers::getHostProInfo);
        s.post("/host/set/proInfo", UserHandlers::setHostProInfo);
        s.post("/host/head/conf", r -> r.state.seed.get("heads"));
        s.post("/host/getWorkInfo", UserHandlers::getWorkbench);
        s.post("/host/pro/set/workInfo", UserHandlers::setWorkbench);
        s.post("/host/list/label", UserHandlers::getLabels);
        s.post("/host/check/invitecode", UserHandlers::checkInviteCode);
        s.post("/host/reg/set/info", UserHandlers::registerHost);
        s.post("/level/info", UserHandlers::getLevelDisplays);
        s.post("/user/getLevelInfo", UserHandlers::getLevelInfo);
        s.post("/main/list/country", UserHandlers::getCountries);
        s.post("/guest/textbox", UserHandlers::getTextbox);
    }

    private static Object getUserInfo(Req r) throws ApiError {
        Account me = r.me();
        return Views.userInfo(r.state, me, r.target("theirId", me));
    }

    /** UserSetParam: gender 1 male, 2 female, 0 unchanged; newUser finishes a guest's sign-up. */
    private static Object setUserInfo(Req r) throws ApiError {
        Account me = r.me();
        if (r.has("name")) {
            me.name = r.need("name");
        }
        if (r.has("coverUrl")) {
            me.head = r.str("coverUrl");
        }
        if (r.lng("birthday") > 0) {
            me.birthday = r.lng("birthday");
            me.age = ageOf(me.birthday);
        }
        if (r.has("title")) {
            me.title = r.str("title");
        }
        if (r.has("country")) {
            me.country = r.str("country");
        }
        int gender = r.integer("gender");
        if (gender == 1) {
            me.gender = "male";
        } else if (gender == 2) {
            me.gender = "female";
        } else if (r.bool("newUser") && "none".equals(me.gender)) {
            me.gender = "male";
        }
        return Views.userInfo(r.state, me, me);
    }

    static int ageOf(long birthday) {
        return (int) ((System.currentTimeMillis() - birthday) / (365.25 * 24 * 3600 * 1000));
    }

    private static Account host(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost()) {
            throw new ApiError(F_FAIL, "Only hosts can do this");
        }
        return me;
    }

    private static Object getHostProInfo(Req r) throws ApiError {
        Account me = host(r);
        return obj("birthday", me.birthday, "coverUrl", Views.absolute(me.coverUrl), "heads", me.heads,
                "hostLabelData", me.labels, "name", me.name, "title", me.title,
                "userPrivatesPhoto", me.privatePhotos, "userPrivatesVideo", me.privateVideos);
    }

    private static Object setHostProInfo(Req r) throws ApiError {
        Account me = host(r);
        if (r.has("name")) {
            me.name = r.need("name");
        }
        if (r.has("title")) {
            me.title = r.str("title");
        }
        if (r.has("coverUrl")) {
            me.coverUrl = r.str("coverUrl");
            me.head = me.coverUrl;
        }
        if (r.lng("birthday") > 0) {
            me.birthday = r.lng("birthday");
            me.age = ageOf(me.birthday);
        }
        me.heads = keep(r.array("heads"), me.heads);
        me.labels = keep(r.array("hostLabelData"), me.labels);
        me.privatePhotos = privateFlag(keep(r.array("userPrivatesPhoto"), me.privatePhotos));
        me.privateVideos = privateFlag(keep(r.array("userPrivatesVideo"), me.privateVideos));
        me.publics = keep(r.array("userPublics"), me.publics);
        return null;
    }

    private static JsonArray keep(JsonArray sent, JsonArray old) {
        return sent == null ? old : sent;
    }

    /** Numbers media without an id and marks it private (the blurred copy is the same file here). */
    private static JsonArray privateFlag(JsonArray media) {
        int id = 1;
        for (JsonElement e : media) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("id") || o.get("id").getAsInt() == 0) {
                o.addProperty("id", (int) (System.nanoTime() % 1_000_000) + id++);
            }
            if (!o.has("disposeUrl") && o.has("url")) {
                o.add("disposeUrl", o.get("url"));
            }
            if (!o.has("status")) {
                o.addProperty("status", "PASS");
            }
        }
        return media;
    }

    private static Object getWorkbench(Req r) throws ApiError {
        Account me = host(r);
        List<Object> hello = new ArrayList<>();
        for (JsonElement g : me.greetings) {
            hello.add(obj("greeting", g.getAsString(), "type", "TEXT", "userId", String.valueOf(me.uid), "seconds", 0));
        }
        for (JsonElement e : me.sayHiAlbums) {
            JsonObject o = e.getAsJsonObject();
            hello.add(obj("greeting", "", "type", o.has("type") ? o.get("type").getAsString() : "PHOTO",
                    "imgUrl", o.has("url") ? o.get("url").getAsString() : "", "userId", String.valueOf(me.uid),
                    "seconds", o.has("seconds") ? o.get("seconds").getAsLong() : 0));
        }
        int days = (int) ((System.currentTimeMillis() - me.createdAt) / (24 * 3600 * 1000L)) + 1;
        return obj("coverUrl", Views.absolute(me.coverUrl), "price", me.price, "star", me.star,
                "heads", me.heads, "hostLabelData", me.labels, "hostSayHelloData", hello,
                "hostUserAlbums", me.albums, "hostUserPublic", me.publics, "days", days,
                "callMonthTime", 0, "callTodayTime", 0, "connectionRate", 0, "countTime", 0,
                "lineCountTime", 0, "lineDays", 0, "lineMonthTime", 0, "lineTodayTime", 0,
                "monthTime", 0, "todayTime", 0, "weekTime", 0, "times", 0, "tagId", 0, "tagName", "");
    }

    private static Object setWorkbench(Req r) throws ApiError {
        Account me = host(r);
        if (r.has("coverUrl")) {
            me.coverUrl = r.str("coverUrl");
        }
        // The workbench reads each hello's review status back.
        me.albums = privateFlag(keep(r.array("albums"), me.albums));
        me.publics = keep(r.array("publicAlbums"), me.publics);
        me.greetings = keep(r.array("greetings"), me.greetings);
        return null;
    }

    /** Labels of one labelType (e.g. HOST_USER); no type lists the call-rating ones (PRAISE, COMPLAINT). */
    private static Object getLabels(Req r) {
        String type = r.str("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seed.getAsJsonArray("labels")) {
            String labelType = e.getAsJsonObject().get("labelType").getAsString();
            if (type == null || type.isEmpty() ? labelType.equals("PRAISE") || labelType.equals("COMPLAINT") : type.equals(labelType)) {
                out.add(e);
            }
        }
        return out;
    }

    private static void checkInvite(Req r) throws ApiError {
        String code = r.str("inviteCode");
        if (code == null || code.isEmpty()) {
            return;
        }
        for (JsonElement e : r.state.seed.getAsJsonArray("inviteCodes")) {
            if (e.getAsString().equalsIgnoreCase(code.trim())) {
                return;
            }
        }
        throw new ApiError(F_FAIL, "Invalid invite code");
    }

    private static Object checkInviteCode(Req r) throws ApiError {
        r.me();
        checkInvite(r);
        return null;
    }

    /** The host application (RegisterInfoParam): she becomes a host waiting for review (AUDIT). */
    private static Object registerHost(Req r) throws ApiError {
        Account me = r.me();
        if (me.isHost() && "PASS".equals(me.status)) {
            throw new ApiError(F_FAIL, "Already a host");
        }
        checkInvite(r);
        me.gender = "female";
        me.name = r.has("name") ? r.need("name") : me.name;
        if (r.lng("birthday") > 0) {
            me.birthday = r.lng("birthday");
            me.age = ageOf(me.birthday);
        }
        me.coverUrl = r.has("coverUrl") ? r.str("coverUrl") : me.coverUrl;
        me.head = me.coverUrl;
        me.title = r.has("title") ? r.str("title") : me.title;
        me.inviteCode = r.str("inviteCode");
        me.greetings = keep(r.array("greetings"), me.greetings);
        me.sayHiAlbums = keep(r.array("satHiAlbums"), me.sayHiAlbums);
        me.privatePhotos = privateFlag(keep(r.array("userPrivatesPhoto"), me.privatePhotos));
        me.privateVideos = privateFlag(keep(r.array("userPrivatesVideo"), me.privateVideos));
        me.publics = keep(r.array("userPublics"), me.publics);
        me.price = r.state.seed.getAsJsonObject("conf").get("unitPrice").getAsInt();
        me.status = "AUDIT";
        me.infoStatus = null;
        return null;
    }

    private static Object getLevelDisplays(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.seed.getAsJsonArray("levels")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("coverUrl", Views.absolute("/files/level/" + o.get("id").getAsInt() + ".png"));
            out.add(o);
        }
        return out;
    }

    /** LevelInfo: the caller's level from exp, the exp where it starts and where the next one starts. */
    private static Object getLevelInfo(Req r) throws ApiError {
        Account me = r.me();
        int level = r.state.level(me);
        long min = 0;
        long next = 0;
        for (JsonElement e : r.state.seed.getAsJsonArray("levels")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == level) {
                min = o.get("minNumber").getAsLong();
                next = o.get("maxNumber").getAsLong() + 1;
            }
        }
        return obj("level", level, "levelExp", me.exp, "minLevelExp", min, "nextExp", next,
                "coverUrl", Views.absolute("/files/level/" + level + ".png"),
                "levelExpGainData", r.state.seed.get("levelExpGain"));
    }

    /** Countries that have hosts, for the home filter. */
    private static Object getCountries(Req r) {
        TreeSet<String> countries = new TreeSet<>();
        for (Account a : r.state.accounts.values()) {
            if (a.isHost() && "PASS".equals(a.status) && !a.country.isEmpty()) {
                countries.add(a.country);
            }
        }
        return new ArrayList<>(countries);
    }

    /**
     * SendMsgState for a chat with theirId: VIP guests and hosts write freely; other guests have
     * free messages (seed freeMessages, counted by the IM side), then pay per message.
     */
    private static Object getTextbox(Req r) throws ApiError {
        Account me = r.me();
        Account them = r.state.account(r.lng("theirId"));
        JsonObject seed = r.state.seed;
        int left = Math.max(0, seed.get("freeMessages").getAsInt()
                - r.state.freeMessagesUsed.getOrDefault(me.uid + ":" + them.uid, 0));
        Map<String, Object> free = obj("type", "FREE", "content", "%s free messages left",
                "contenti18n", "textbox_free", "value", left);
        Map<String, Object> beans = obj("type", "BEANS", "content", "Each message costs %s coins",
                "contenti18n", "textbox_beans", "value", seed.get("messagePrice").getAsLong());
        Map<String, Object> vip = obj("type", "VIP", "content", "VIP: unlimited messages",
                "contenti18n", "textbox_vip", "value", 0);
        Map<String, Object> current = me.isVip() || me.isHost() ? vip : left > 0 ? free : beans;
        return obj("textboxData", current, "list", List.of(free, beans, vip));
    }
}
