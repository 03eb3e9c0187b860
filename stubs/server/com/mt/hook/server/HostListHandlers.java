// Part of the stand-in API server (see ApiServer): HostListApi home host lists, guest list, prices.
package com.mt.hook.server;

import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

/**
 * visibleHosts keeps passed hosts other than the caller that are not blocked either way. hostList
 * narrows them to the comma-separated country codes and, for LIKE, to followed hosts. It then
 * sorts NEARBY by distance, and every other type by ACTION_ORDER rank (offline counts as OFF_LINE)
 * and then by higher star. It pages the result and returns sk as offset plus rows, with banners
 * only at offset 0. guestList takes male accounts, online first. hostPrice gives half the call
 * price, in integer division, as the voice price, with seed media prices and levels fixed at 0.
 */
public final class HostListHandlers {

    private static final List<String> ACTION_ORDER = Arrays.asList("LIVE", "ACTIVE", "BUSY", "OFF_LINE");

    private HostListHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/main/list/host", HostListHandlers::hostList);
        s.post("/main/list/guest", HostListHandlers::guestList);
        s.post("/host/private/price", HostListHandlers::hostPrice);
    }

    /** Passed hosts the caller may see: not the caller, not blocked either way. */
    public static List<Account> visibleHosts(State s, Account me) {
        List<Account> hosts = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a.isHost() && "PASS".equals(a.status) && a != me && !s.blocked(me, a)) {
                hosts.add(a);
            }
        }
        return hosts;
    }

    static int actionRank(Account a) {
        return ACTION_ORDER.indexOf(a.isOnline() ? a.action : "OFF_LINE");
    }

    /**
     * GuestAnchorParam {type, sk, includes, limit, offset}. type HOT (default): online first, then
     * by star; LIKE: hosts the caller follows; NEARBY: nearest first. includes: country codes,
     * comma separated. Banners on the first page; sk is the next offset.
     */
    private static Object hostList(Req r) throws ApiError {
        Account me = r.me();
        String type = r.str("type") == null ? "HOT" : r.str("type").toUpperCase(Locale.ROOT);
        List<Account> hosts = visibleHosts(r.state, me);
        String includes = r.str("includes");
        if (includes != null && !includes.trim().isEmpty()) {
            List<String> countries = Arrays.asList(includes.toUpperCase(Locale.ROOT).split("\\s*,\\s*"));
            hosts.removeIf(a -> !countries.contains(a.country.toUpperCase(Locale.ROOT)));
        }
        if ("LIKE".equals(type)) {
            hosts.removeIf(a -> !r.state.isFollowing(me, a));
        }
        if ("NEARBY".equals(type)) {
            hosts.sort(Comparator.comparingDouble(a -> Views.distanceKm(me.lat, me.lon, a.lat, a.lon)));
        } else {
            hosts.sort(Comparator.comparingInt(HostListHandlers::actionRank)
                    .thenComparing(a -> -a.star));
        }
        List<Object> rows = new ArrayList<>();
        for (Account a : r.page(hosts)) {
            rows.add(Views.anchorRow(r.state, me, a));
        }
        int next = Math.max(0, r.integer("offset")) + rows.size();
        return obj("bannerList", r.integer("offset") == 0 ? banners(r) : new ArrayList<>(),
                "callList", rows, "type", next < hosts.size(), "sk", String.valueOf(next),
                "cardStatus", false, "superStyle", "");
    }

    static List<Object> banners(Req r) {
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : r.state.seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("imgUrl", Views.absolute(o.get("imgUrl").getAsString()));
            o.addProperty("hooklUrl", Views.absolute(o.get("hooklUrl").getAsString()));
            out.add(o);
        }
        return out;
    }

    /** HostHomeListParam {type, limit, offset} for hosts: guests online first; type ONLINE: only those. */
    private static Object guestList(Req r) throws ApiError {
        Account me = r.me();
        List<Account> guests = new ArrayList<>();
        for (Account a : r.state.accounts.values()) {
            if ("male".equals(a.gender) && !r.state.blocked(me, a)
                    && (!"ONLINE".equalsIgnoreCase(r.str("type")) || a.isOnline())) {
                guests.add(a);
            }
        }
        guests.sort(Comparator.comparing((Account a) -> !a.isOnline()).thenComparing(a -> -a.lastSeen));
        List<Object> rows = new ArrayList<>();
        for (Account a : r.page(guests)) {
            rows.add(Views.anchorRow(r.state, me, a));
        }
        return obj("hooklGuestCalls", rows, "bannerList", r.integer("offset") == 0 ? banners(r) : new ArrayList<>());
    }

    /** HostPrice: per-minute call prices and the unlock prices of her private photos and videos. */
    private static Object hostPrice(Req r) throws ApiError {
        r.me();
        Account host = r.state.account(r.lng("hostId"));
        if (!host.isHost()) {
            throw new ApiError(F_NOT_FOUND, "Not a host");
        }
        JsonObject media = r.state.seed.getAsJsonObject("mediaPrice");
        return obj("callPrice", host.price, "voicePrice", host.price / 2,
                "imagePrice", media.get("image").getAsLong(), "videoPrice", media.get("video").getAsLong(),
                "imageLevel", 0, "videoLevel", 0);
    }
}
