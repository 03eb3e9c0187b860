// Part of the stand-in API server (see ApiServer): AppApi config, country, version, reports, search,
// position, heartbeats, translation; and outside Retrofit: the IM URL lookup, the i18n config and
// the app's web pages.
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mt.hook.server.ApiServer.Status.F_BLACK;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

public final class AppHandlers {

    private AppHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/conf", r -> r.state.seed.get("conf"));
        s.post("/guest/country", AppHandlers::country);
        s.post("/version", AppHandlers::version);
        s.post("/list/host/content", r -> r.state.seed.get("hostStates"));
        s.post("/list/host/img", AppHandlers::hostImages);
        s.post("/list/report/content", r -> r.state.seed.get("reportReasons"));
        s.post("/report", AppHandlers::report);
        s.post("/user/get/t", AppHandlers::searchShortId);
        s.post("/user/report/position", AppHandlers::position);
        s.post("/user/get/userLineNumber", AppHandlers::onlineNumber);
        s.post("/msg/cache/translate", AppHandlers::translate);
        s.post("/af/pub", AppHandlers::attribution);
        s.post("/user/fore/hb", AppHandlers::foreground);
        s.get("/im/get/url", (ex, server) -> ApiServer.send(ex, 200, "application/json",
                ApiServer.GSON.toJson(obj("url", server.state.imUrl))));
        s.get("/i18n/get/conf", AppHandlers::i18n);
        for (Map.Entry<String, JsonElement> e : s.state.seed.getAsJsonObject("pages").entrySet()) {
            JsonArray page = e.getValue().getAsJsonArray();
            s.get(e.getKey(), (ex, server) -> page(ex, page.get(0).getAsString(), page.get(1).getAsString()));
        }
    }

    /** A plain HTML page (the app's web pages are shown in its WebView). */
    public static void page(HttpExchange ex, String title, String bodyHtml) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + bodyHtml + "</p></body></html>";
        ApiServer.send(ex, 200, "text/html; charset=utf-8", html);
    }

    /** IpToCountry: the client's country code (BaseParam.advId) when it sends one, else the seed's. */
    private static Object country(Req r) {
        String code = r.str("advId");
        if (code == null || !code.matches("[A-Za-z]{2}")) {
            code = r.state.seed.get("defaultCountry").getAsString();
        }
        return obj("country", code.toUpperCase(Locale.ROOT));
    }

    /** VersionInfo: an update when the client's verint is below the seed's. */
    private static Object version(Req r) {
        JsonObject v = r.state.seed.getAsJsonObject("version");
        boolean update = r.integer("verint") < v.get("verint").getAsInt();
        return obj("update", update, "force", update && v.get("force").getAsBoolean(),
                "downloadUrl", Views.absolute(v.get("downloadUrl").getAsString()),
                "updateTips", v.get("updateTips").getAsString());
    }

    /** The photo wall: covers of online hosts. */
    private static Object hostImages(Req r) throws ApiError {
        Account me = r.me();
        List<String> urls = new ArrayList<>();
        for (Account a : HostListHandlers.visibleHosts(r.state, me)) {
            if (a.isOnline()) {
                urls.add(Views.absolute(a.coverUrl));
            }
        }
        return urls;
    }

    /** ReportParam: kept for review; reportBlack also blocks the target. */
    private static Object report(Req r) throws ApiError {
        Account me = r.me();
        Account target = r.state.account(r.lng("targetUserId"));
        JsonObject rep = r.body.deepCopy();
        rep.remove("loginKey");
        rep.addProperty("reporterId", me.uid);
        rep.addProperty("time", System.currentTimeMillis());
        r.state.reports.add(rep);
        if (r.bool("reportBlack") && target != me) {
            r.state.black(me, target, true);
        }
        return null;
    }

    /** Search by short id: the user's uid. */
    private static Object searchShortId(Req r) throws ApiError {
        Account me = r.me();
        Account a = r.state.byShortId(r.lng("shortId"));
        if (a == null) {
            throw new ApiError(F_NOT_FOUND, "No user has this ID");
        }
        if (r.state.blocked(me, a)) {
            throw new ApiError(F_BLACK, "Blocked");
        }
        return a.uid;
    }

    private static Object position(Req r) throws ApiError {
        Account me = r.me();
        me.lat = r.dbl("latitude");
        me.lon = r.dbl("longitude");
        me.city = r.str("city");
        return null;
    }

    private static Object onlineNumber(Req r) {
        int n = 0;
        for (Account a : r.state.accounts.values()) {
            if (a.isOnline()) {
                n++;
            }
        }
        return obj("lineNumber", n);
    }

    /** Phrasebook translation (seed "phrasebook" by language); unknown text comes back as it is. */
    private static Object translate(Req r) throws ApiError {
        String text = r.need("content");
        String lang = r.str("targetLanguage") == null ? "" : r.str("targetLanguage").toLowerCase(Locale.ROOT);
        JsonObject book = r.state.seed.getAsJsonObject("phrasebook").getAsJsonObject(lang);
        String key = text.trim().toLowerCase(Locale.ROOT);
        return book != null && book.has(key) ? book.get(key).getAsString() : text;
    }

    private static Object attribution(Req r) throws ApiError {
        Account me = r.me();
        me.afStatus = r.str("afStatus");
        me.mediaSource = r.str("mediaSource");
        me.campaign = r.str("campaign");
        return null;
    }

    private static Object foreground(Req r) throws ApiError {
        r.me().lastSeen = System.currentTimeMillis();
        return null;
    }

    /** GET /i18n/get/conf?region=..&language=..: a flat JSON object of i18n key to text (English fills gaps). */
    private static void i18n(HttpExchange ex, ApiServer server) throws IOException {
        String language = "en";
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("language=")) {
                    language = URLDecoder.decode(part.substring(9), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
                }
            }
        }
        JsonObject all = server.state.seed.getAsJsonObject("i18n");
        JsonObject out = all.getAsJsonObject("en").deepCopy();
        if (all.has(language)) {
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject(language).entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        ApiServer.send(ex, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(out));
    }
}
