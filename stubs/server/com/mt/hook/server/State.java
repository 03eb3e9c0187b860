// Part of the stand-in API server (see ApiServer): all in-memory state, shared by every handler group.
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mt.hook.server.ApiServer.ApiError;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;

/**
 * Requests run one at a time with this object locked (ApiServer does it), so plain collections are
 * used. Code outside a request (tests, the IM side) should lock it too when it changes things.
 */
public class State {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed file as read: lists and config the handlers answer from (banners, labels, ...). */
    public final JsonObject seed;
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** uid to the uids it follows, oldest first. */
    public final Map<Long, Set<Long>> follows = new HashMap<>();
    /** uid to the uids it blocked, oldest first. */
    public final Map<Long, Set<Long>> blacks = new HashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    /** "countryCode phone" to the last SMS code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Upload keys handed out by /file/get/token to their content type, until the PUT arrives. */
    public final Map<String, String> pendingUploads = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileTypes = new HashMap<>();
    /** "fromUid:toUid" to free chat messages used; the IM side counts them. */
    public final Map<String, Integer> freeMessagesUsed = new HashMap<>();

    /** Broker address handed out by the IM URL lookup and in IMSettings (setting: im.url). */
    public String imUrl = System.getProperty("im.url", "tcp://127.0.0.1:1883");
    /** Called with each account whose broker user is new, so the IM side can allow it. */
    public Consumer<Account> imAccountListener;

    /** Stores of other handler groups (calls, gifts, ...), one per class; see part(). */
    private final Map<Class<?>, Object> parts = new HashMap<>();

    private long nextUid = 1001;
    private long nextShortId = 300001;

    public State(JsonObject seed) {
        this.seed = seed;
    }

    /** The store of one handler group, made on first use: state.part(CallStore.class, CallStore::new). */
    public <T> T part(Class<T> type, Supplier<T> create) {
        return type.cast(parts.computeIfAbsent(type, k -> create.get()));
    }

    /** A state with the seed's hosts, guests and follows. */
    public static State seeded() throws IOException {
        String path = seedPath();
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        State state = new State(seed);
        for (JsonElement e : seed.getAsJsonArray("hosts")) {
            state.seedAccount(e.getAsJsonObject(), "female");
        }
        for (JsonElement e : seed.getAsJsonArray("guests")) {
            state.seedAccount(e.getAsJsonObject(), "male");
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            state.follow(state.byShortId(pair.get(0).getAsLong()), state.byShortId(pair.get(1).getAsLong()), true);
        }
        return state;
    }

    /** System property server.seed, else stubs/server/seed.json in the working folder or a parent. */
    public static String seedPath() {
        String path = System.getProperty("server.seed");
        if (path != null) {
            return path;
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) {
                return f.getPath();
            }
        }
        return "stubs/server/seed.json";
    }

    private void seedAccount(JsonObject o, String gender) {
        Account a = create(gender);
        a.shortId = o.get("shortId").getAsLong();
        a.name = o.get("name").getAsString();
        a.country = o.get("country").getAsString();
        a.age = o.get("age").getAsInt();
        a.birthday = System.currentTimeMillis() - a.age * 365L * 24 * 3600 * 1000;
        a.pwd = o.get("pwd").getAsString();
        a.jewel = o.has("jewel") ? o.get("jewel").getAsLong() : 0;
        a.vip = o.has("vip") && o.get("vip").getAsBoolean();
        a.phone = o.has("phone") ? o.get("phone").getAsString() : null;
        a.countryCode = o.has("countryCode") ? o.get("countryCode").getAsString() : null;
        a.head = "/files/head/" + a.shortId + ".png";
        if (a.isHost()) {
            a.status = "PASS";
            a.infoStatus = "CONFIRMED";
            a.price = o.get("price").getAsInt();
            a.star = o.get("star").getAsDouble();
            a.title = o.get("title").getAsString();
            a.action = o.get("action").getAsString();
            a.lat = o.get("lat").getAsDouble();
            a.lon = o.get("lon").getAsDouble();
            a.coverUrl = "/files/cover/" + a.shortId + ".png";
        }
    }

    /** A new account with fresh ids and its broker user. */
    public Account create(String gender) {
        Account a = new Account();
        a.uid = nextUid++;
        a.shortId = nextShortId++;
        a.gender = gender;
        a.pwd = String.valueOf(100000 + RANDOM.nextInt(900000));
        a.imUser = "u" + a.uid;
        a.imPwd = token(12);
        a.imClientId = "hook_" + a.uid;
        accounts.put(a.uid, a);
        if (imAccountListener != null) {
            imAccountListener.accept(a);
        }
        return a;
    }

    /** Starts a session: a new loginKey, seen now; a host who signs in shows as active. */
    public String login(Account a) {
        String key = token(16);
        a.loginKeys.add(key);
        a.lastSeen = System.currentTimeMillis();
        if (a.isHost() && "OFF_LINE".equals(a.action)) {
            a.action = "ACTIVE";
        }
        return key;
    }

    /** Broker user name to password, for every account (and so for every login handed out). */
    public Map<String, String> imPasswords() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Account a : accounts.values()) {
            m.put(a.imUser, a.imPwd);
        }
        return m;
    }

    public Account account(long uid) throws ApiError {
        Account a = accounts.get(uid);
        if (a == null) {
            throw new ApiError(F_NOT_FOUND, "User not found");
        }
        return a;
    }

    public Account byShortId(long shortId) {
        for (Account a : accounts.values()) {
            if (a.shortId == shortId) {
                return a;
            }
        }
        return null;
    }

    public Account byPhone(String countryCode, String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.phone) && sameCode(countryCode, a.countryCode)) {
                return a;
            }
        }
        return null;
    }

    private static boolean sameCode(String x, String y) {
        return strip(x).equals(strip(y));
    }

    private static String strip(String code) {
        return code == null ? "" : code.replace("+", "").trim();
    }

    public static String phoneKey(String countryCode, String phone) {
        return strip(countryCode) + " " + phone;
    }

    // Relations

    public Set<Long> followsOf(long uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    public Set<Long> blacksOf(long uid) {
        return blacks.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    public boolean isFollowing(Account a, Account b) {
        return followsOf(a.uid).contains(b.uid);
    }

    /** Either one blocked the other. */
    public boolean blocked(Account a, Account b) {
        return blacksOf(a.uid).contains(b.uid) || blacksOf(b.uid).contains(a.uid);
    }

    public void follow(Account a, Account b, boolean on) {
        if (on) {
            followsOf(a.uid).add(b.uid);
        } else {
            followsOf(a.uid).remove(b.uid);
        }
    }

    /** Blocking also drops the follows between the two. */
    public void black(Account a, Account b, boolean on) {
        if (on) {
            blacksOf(a.uid).add(b.uid);
            followsOf(a.uid).remove(b.uid);
            followsOf(b.uid).remove(a.uid);
        } else {
            blacksOf(a.uid).remove(b.uid);
        }
    }

    /** Who follows uid, newest first. */
    public List<Account> fansOf(long uid) {
        List<Account> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                fans.add(accounts.get(e.getKey()));
            }
        }
        Collections.reverse(fans);
        return fans;
    }

    public long fanCount(long uid) {
        return fansOf(uid).size();
    }

    // Hosts

    /** Sets a host application's review result (the IM side tells the host by USER_AUDIT). */
    public void review(Account host, boolean pass) {
        host.status = pass ? "PASS" : "REJECT";
        host.infoStatus = pass ? "ALL_COMPLETE" : host.infoStatus;
    }

    /** Level from exp, by the seed's level table (1 is the lowest). */
    public int level(Account a) {
        int level = 1;
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            if (a.exp >= e.getAsJsonObject().get("minNumber").getAsLong()) {
                level = e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return level;
    }

    public static String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }
}
