// Part of the stand-in API server (see ApiServer): one user, guest or host, as the server keeps it.
package com.mt.hook.server;

import com.google.gson.JsonArray;

/** Plain fields; lists the app sends in its own shapes (albums, labels, heads) are kept as JSON. */
public class Account {

    public long uid;
    public long shortId;
    /** "male", "female" (hosts) or "none" (gender not chosen yet). */
    public String gender = "none";
    public String name = "";
    public String head = "";
    public String country = "";
    public String bio = "";
    public String title = "";
    public int age;
    public long birthday;
    public long createdAt = System.currentTimeMillis();

    // Sign-in
    public String pwd;
    public String countryCode;
    public String phone;
    public String googleToken;
    public String facebookToken;
    /** One per login (sessions on several devices); later calls carry it as BaseParam.loginKey. */
    public final java.util.Set<String> loginKeys = new java.util.HashSet<>();
    /** Broker account handed out at login; stable for the account. */
    public String imUser;
    public String imPwd;
    public String imClientId;

    // Money and level (part two moves coins; level follows exp)
    public long jewel;
    public boolean vip;
    public long vipExpire;
    public long exp;

    // Presence: ACTIVE, BUSY, LIVE, OFF_LINE (hosts); lastSeen from the foreground heartbeat
    public String action = "OFF_LINE";
    public long lastSeen;
    public double lat;
    public double lon;
    public String city;
    public String afStatus;
    public String mediaSource;
    public String campaign;

    // Host side
    /** Review state of a host application: null (none), AUDIT, PASS or REJECT. */
    public String status;
    /** ALL_COMPLETE once a passed host should see the audit-success dialog, CONFIRMED after it. */
    public String infoStatus;
    public String coverUrl = "";
    public String inviteCode;
    public int price;
    public double star;
    public int starCount;
    public JsonArray heads = new JsonArray();
    public JsonArray labels = new JsonArray();
    public JsonArray privatePhotos = new JsonArray();
    public JsonArray privateVideos = new JsonArray();
    public JsonArray publics = new JsonArray();
    public JsonArray albums = new JsonArray();
    public JsonArray greetings = new JsonArray();
    public JsonArray sayHiAlbums = new JsonArray();

    public boolean isHost() {
        return "female".equals(gender);
    }

    public boolean isVip() {
        return vip && (vipExpire == 0 || vipExpire > System.currentTimeMillis());
    }

    /** Online for lists: a host's action, or a heartbeat within the last minute. */
    public boolean isOnline() {
        return !"OFF_LINE".equals(action) || System.currentTimeMillis() - lastSeen < 60_000;
    }
}
